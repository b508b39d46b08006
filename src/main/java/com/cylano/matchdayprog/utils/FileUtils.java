package com.cylano.matchdayprog.utils;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileUtils {

    @Inject
    public FileUtils() {
    }

    /**
     * Makes the folder and its parents where they are missing.
     *
     * @throws IOException when the folder can't be made
     */
    public void ensureDirExists(File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create folder " + dir);
        }
    }

    public File createFile(File dir, String name) {
        return new File(dir, name);
    }

    /**
     * The first line of the file, or null for an empty file.
     */
    public String readFirstLine(File file, Charset charset) throws IOException {
        return Files.readFirstLine(file, charset);
    }

    public void write(byte[] bytes, File file) throws IOException {
        Files.write(bytes, file);
    }

    public void touch(File file) throws IOException {
        Files.touch(file);
    }

    /**
     * True when a file can be made in the folder; false for no folder.
     */
    public boolean canWriteCompat(File dir) {
        if (dir == null) {
            return false;
        }
        try {
            return File.createTempFile("write", ".tmp", dir).delete();
        } catch (IOException e) {
            return false;
        }
    }
}
