/*
 * Declares a public interface that declares no methods.
 */
package com.cylano.matchdayprog.library.operation;

public interface DownloadManager {
}
