package com.cylano.matchdayprog.utils;

import com.cylano.matchdayprog.MainApplication;
import com.cylano.matchdayprog.debug.log.DpsLog;
import com.cylano.matchdayprog.debug.log.DpsLogCategory;
import com.google.common.base.Charsets;
import com.google.common.base.Objects;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Represents a storage location to assist in selecting a location to store folio files.
 */
public class StorageLocation {

    @Inject StorageUtils _storageUtils;
    @Inject FileUtils _fileUtils;

    /**
     * Name of a file at the top-level of the storage location that acts as a volume id.
     */
    private static final String VOLUME_ID_FILENAME = ".volumeid";

    /**
     * Name of a file that, if present in a location, will prevent the OS from indexing the contents for searching and
     * display as media in the media apps
     */
    private static final String NOMEDIA_FILENAME = ".nomedia";

    /**
     * Volume id used for the internal location.
     */
    private static final String INTERNAL_VOLUME_ID = "internal";

    private final File _file;
    private final boolean _isInternal;
    private String _volumeId = null;
    private Long _totalBytes = null;

    /**
     * Injection must come first because _fileUtils is used below. A null file throws
     * NullPointerException.
     */
    StorageLocation(File folioOutputFile) throws IOException {
        MainApplication.getApplication().getApplicationGraph().inject(this);

        if (null == folioOutputFile) {
            throw new NullPointerException("file must not be null");
        }
        _file = folioOutputFile;
        // A location counts as internal only when its file equals the app's external files
        // directory.
        _isInternal = _file.equals(MainApplication.getAppContext().getExternalFilesDir(null));
        _fileUtils.ensureDirExists(_file);

        if (!_isInternal) {
            // Ensure the volume id file exists
            File volumeIdFile = _fileUtils.createFile(_file, VOLUME_ID_FILENAME);
            boolean volumeIdExists = volumeIdFile.exists();
            if (volumeIdExists) {
                try {
                    String fileVolId = _fileUtils.readFirstLine(volumeIdFile, Charsets.UTF_8);
                    if(fileVolId == null) {
                        // An empty id file is treated as missing and gets a new id written over
                        // it.
                        volumeIdExists = false;
                    } else {
                        _volumeId = fileVolId;
                    }
                } catch (IOException e) {
                    DpsLog.e(DpsLogCategory.UTILS, "Can't read volume id file");
                    // An unreadable id file is also regenerated, so the old id is lost.
                    volumeIdExists = false;
                }
            }

            if (!volumeIdExists) {
                // Write volume id file
                String localVolumeId = UUID.randomUUID().toString();
                try {
                    _fileUtils.write(localVolumeId.getBytes(Charsets.UTF_8), volumeIdFile);
                    _volumeId = localVolumeId;
                } catch (IOException e) {
                    DpsLog.e(DpsLogCategory.UTILS, "Can't write .volumeid file");
                    // Write failures propagate, so construction fails rather than leaving
                    // _volumeId null.
                    throw e;
                }
            }
            // Add .nomedia file to hide from media apps
            File nomediaFile = _fileUtils.createFile(_file, NOMEDIA_FILENAME);
            if (!nomediaFile.exists()) {
                try {
                    _fileUtils.touch(nomediaFile);
                } catch (IOException e) {
                    DpsLog.e(DpsLogCategory.UTILS, "Can't write .nomedia file");
                    // A .nomedia failure also aborts construction even though the volume id was
                    // already written.
                    throw e;
                }
            }
        }
        else {
            _volumeId = INTERNAL_VOLUME_ID;
        }
    }

    /**
     * Creates a location without a backing file; no volume id file is written.
     */
    StorageLocation(String volumeId, long totalBytes) {
        // _file is null here, so getFreeBytes returns 0 and getTotalBytes returns the given value.
        MainApplication.getApplication().getApplicationGraph().inject(this);

        _volumeId = volumeId;
        _totalBytes = totalBytes;
        _isInternal = false;
        _file = null;
    }

    /**
     * True if were able to write to the folderPath; else false.
     *
     * @return boolean indicating folder access
     */
    public boolean canWrite() {
        return _fileUtils.canWriteCompat(_file);
    }

    /**
     * Returns a unique identifier for the volume, read from a file at the root of the volume that
     * contains a uuid created once, or "internal" for the internal location.
     *
     * @return the id of the backing volume
     */
    public String getVolumeId() {
        return _volumeId;
    }

    /**
     * Returns the total size of the storage in bytes
     * @return the size of the backing storage
     */
    public  long getTotalBytes() {
        if(_totalBytes == null) {
            // Computed once and cached; later calls never re-read the file system.
            _totalBytes = (_file == null) ? 0 : _file.getTotalSpace();
        }
        return _totalBytes;
    }

    /**
     *
     * @return the number of free bytes at the time of the call. Since the call is not synchronized with the actual
     * filesystem bytes could be lost or freed.
     */
    public long getFreeBytes() {
        return (_file == null) ? 0 : _file.getUsableSpace();
    }

    public File getFile() {
        return _file;
    }

    public boolean isInternal() {
        return _isInternal;
    }

    @Override
    public int hashCode() {
        // Uses file and volume id only, so two file-less locations with the same id are equal
        // whatever their total bytes.
        return Objects.hashCode(_file, _volumeId);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof StorageLocation) {
            StorageLocation other = (StorageLocation) o;
            result = Objects.equal(_file, other._file) && Objects.equal(_volumeId, other._volumeId);
        }
        return result;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add("file", _file)
                .add("volumedId", _volumeId)
                .toString();
    }
}
