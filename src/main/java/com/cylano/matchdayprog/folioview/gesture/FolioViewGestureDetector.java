package com.cylano.matchdayprog.folioview.gesture;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FolioViewGestureDetector extends GestureDetector {
    private FolioViewGestureListener _gestureListener;
    private FolioViewScaleGestureDetector _scaleGestureDetector;
    private boolean _dpsHandlingPointer = false;
    private boolean _isScaling = false;

    // Shared so that a pending reset posted on ACTION_UP can be cancelled on the next ACTION_DOWN.
    private final Handler _handler = new Handler(Looper.getMainLooper());

    private Runnable _resetIsScaling = new Runnable() {
        @Override
        public void run() {
            _isScaling = false;
        }
    };

    /**
     * Creates a GestureDetector with the supplied listener.
     *
     * @param context  the application's context
     * @param listener the listener invoked for all the callbacks, this must
     *                 not be null.
     * @throws IllegalArgumentException if {@code listener} is null.
     */
    @Inject
    public FolioViewGestureDetector(Context context, FolioViewGestureListener listener) {
        super(context, listener);

        // Checked only after super, since the super call must come first.
        if (listener == null) {
            throw new IllegalArgumentException("Listener must not be null.");
        }

        // Long presses are turned off, so a held finger never produces a long-press callback.
        setIsLongpressEnabled(false);
        _gestureListener = listener;

        _scaleGestureDetector = new FolioViewScaleGestureDetector(context, _gestureListener);
    }

    /**
     * Analyze the given motion event and if applicable triggers the
     * appropriate callbacks on the GestureDetector.OnGestureListener supplied.
     *
     * @param ev The current motion event.
     * @return true if the {@link com.cylano.matchdayprog.folioview.gesture.FolioViewGestureListener} consumed the event,
     * false otherwise.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consumed = false;

        // The scale detector must see every event first so that isInProgress reflects this
        // event.
        _scaleGestureDetector.onTouchEvent(ev);
        // Only two-pointer events during an active pinch are withheld from the base detector,
        // so a pinch never also produces scroll or fling callbacks. Other pointer counts fall
        // through.
        if (_scaleGestureDetector.isInProgress() && ev.getPointerCount() == 2) {
            _isScaling = true;
            consumed = true;
        } else {
            consumed |= super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                _dpsHandlingPointer = true;
                _isScaling = false;
                // A new gesture cancels any reset still pending from the last ACTION_UP, so it
                // cannot clear a flag set by this gesture's pinch.
                _handler.removeCallbacks(_resetIsScaling);
                break;
            case MotionEvent.ACTION_UP:
                consumed |= _gestureListener.onUp(ev);
                _dpsHandlingPointer = false;
                // Reset the scaling flag after a short delay.
                _handler.postDelayed(_resetIsScaling, 100L);
                break;
            case MotionEvent.ACTION_CANCEL:
                _dpsHandlingPointer = false;
                break;
        }
        return consumed;
    }

    public boolean isDpsHandlingPointer() {
        return _dpsHandlingPointer;
    }

    public void setDpsHandlingPointer(boolean dpsHandlingPointer) {
        _dpsHandlingPointer = dpsHandlingPointer;
    }

    public boolean isScaling() {
        return _isScaling;
    }
}
