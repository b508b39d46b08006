/*
 * A ScaleGestureDetector that accepts only a FolioViewGestureListener and passes it unchanged to
 * the platform detector for pinch callbacks.
 */
package com.cylano.matchdayprog.folioview.gesture;

import android.content.Context;
import android.view.ScaleGestureDetector;

public class FolioViewScaleGestureDetector extends ScaleGestureDetector {

    public FolioViewScaleGestureDetector(Context context, FolioViewGestureListener listener) {
        super(context, listener);
    }
}
