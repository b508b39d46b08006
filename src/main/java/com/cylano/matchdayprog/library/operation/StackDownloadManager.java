/*
 * Implements the empty DownloadManager interface, and its constructor takes a Context without
 * storing it.
 */
package com.cylano.matchdayprog.library.operation;

import android.content.Context;

public class StackDownloadManager implements DownloadManager {

    public StackDownloadManager(Context context) {
    }
}
