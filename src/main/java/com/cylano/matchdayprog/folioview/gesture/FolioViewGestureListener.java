package com.cylano.matchdayprog.folioview.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Listens to the taps, scrolls, flings and pinches of the folio view, and to the lifting of the
 * last finger.
 */
public interface FolioViewGestureListener extends GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {

    boolean onUp(MotionEvent event);
}
