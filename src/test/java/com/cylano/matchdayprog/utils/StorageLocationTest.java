/*
 * Tests StorageLocationFactory. Given a folder path, it makes the folder, writes .nomedia and a
 * .volumeid file, and takes the location's id from that file. The app's external files folder is
 * treated as internal, with id "internal" and no marker files. A location made from an id and a
 * size has no folder, no free bytes and can't be written.
 */
package com.cylano.matchdayprog.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cylano.matchdayprog.MainApplication;
import com.google.common.base.Charsets;
import com.google.common.io.Files;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageLocationTest {

    /**
     * JUnit creates a new temporary root for each test and deletes it afterwards.
     */
    @Rule public TemporaryFolder _temporaryFolder = new TemporaryFolder();

    private StorageLocationFactory _factory;

    @Before
    public void setUp() {
        _factory = MainApplication.getApplication().getApplicationGraph().get(StorageLocationFactory.class);
    }

    /**
     * The volume id is the first line of .volumeid, read as UTF-8.
     */
    private static String readVolumeId(File dir) throws Exception {
        return Files.readFirstLine(new File(dir, ".volumeid"), Charsets.UTF_8);
    }

    @Test
    public void newFolderGetsItsFilesAndKeepsItsId() throws Exception {
        // The folder does not exist yet; the assertions show the factory creates it along with
        // both marker files.
        File dir = new File(_temporaryFolder.getRoot(), "folios");
        StorageLocation location = _factory.createStorageLocation(dir);

        assertFalse(location.isInternal());
        assertTrue(new File(dir, ".nomedia").exists());
        assertEquals(readVolumeId(dir), location.getVolumeId());
        assertTrue(location.canWrite());
        assertEquals(dir.getTotalSpace(), location.getTotalBytes());
        // A second location for the same folder reads back the id already stored there.
        assertEquals(location.getVolumeId(), _factory.createStorageLocation(dir).getVolumeId());
    }

    @Test
    public void emptyVolumeIdGetsANewOneAndAFolderThatCantBeMadeGivesNone() throws Exception {
        File dir = _temporaryFolder.newFolder("folios");
        // An empty .volumeid makes the factory write a new, non-empty id into the file.
        new File(dir, ".volumeid").createNewFile();

        StorageLocation location = _factory.createStorageLocation(dir);

        assertTrue(location.getVolumeId().length() > 0);
        assertEquals(readVolumeId(dir), location.getVolumeId());
        // .nomedia is a file, so no folder can be made beneath it and the factory returns null.
        assertNull(_factory.createStorageLocation(new File(new File(dir, ".nomedia"), "folios")));
    }

    @Test
    public void externalFilesFolderIsInternal() {
        File dir = MainApplication.getAppContext().getExternalFilesDir(null);
        StorageLocation location = _factory.createStorageLocation(dir);

        assertTrue(location.isInternal());
        assertEquals("internal", location.getVolumeId());
        assertFalse(new File(dir, ".volumeid").exists());
        assertFalse(new File(dir, ".nomedia").exists());
    }

    @Test
    public void locationFromIdAndSizeHasNoFolder() {
        // With no folder, free bytes are 0 and writing is refused; locations with different ids
        // are not equal even when their sizes match.
        StorageLocation location = _factory.createStorageLocation("volume-1", 1234L);

        assertEquals("volume-1", location.getVolumeId());
        assertEquals(1234L, location.getTotalBytes());
        assertNull(location.getFile());
        assertEquals(0L, location.getFreeBytes());
        assertFalse(location.canWrite());
        assertNotEquals(location, _factory.createStorageLocation("volume-2", 1234L));
    }
}
