/*
 * Builds StorageLocation objects either from a directory, creating marker files on disk, or from a
 * volume id and size without touching disk.
 */
package com.cylano.matchdayprog.utils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Seam for creating StorageLocation instances
 */
@Singleton
public class StorageLocationFactory {

    @Inject
    public StorageLocationFactory() { }

    StorageLocation createStorageLocation(File folioOutputPath) {
        StorageLocation result = null;
        try {
            // An IOException, such as failing to write the .volumeid or .nomedia file, yields
            // null, so callers must check.
            result = new StorageLocation(folioOutputPath);
        } catch (IOException e) {
            //ignore
        }
        return result;
    }

    StorageLocation createStorageLocation(String volumeId, long totalBytes) {
        return new StorageLocation(volumeId, totalBytes);
    }
}
