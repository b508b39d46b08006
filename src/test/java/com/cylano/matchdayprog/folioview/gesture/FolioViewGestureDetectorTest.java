/*
 * Robolectric tests that feed synthetic touch events to the folio gesture detector and check which
 * callbacks reach the listener, in which order. The recording listener logs each callback by a
 * short name, and the touch helper builds multi-finger MotionEvents on a test clock that advances
 * 20 ms per event. The first test checks the callbacks for a tap and for a drag. The second test
 * checks that a two-finger spread is reported as a scale and never as a scroll, and that the
 * scaling state ends only after the main looper advances.
 */
package com.cylano.matchdayprog.folioview.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolioViewGestureDetectorTest {

    /** The folio view's part: records the callbacks that reach it. */
    private static class RecordingListener implements FolioViewGestureListener {
        /**
         * Callback names in arrival order; the tests compare its toString, such as "[down, tap,
         * up]".
         */
        final List<String> calls = new ArrayList<String>();

        private boolean record(String call) {
            calls.add(call);
            // Every callback reports the event as handled, so the detector never falls back to
            // other handling because of a false return.
            return true;
        }

        @Override public boolean onDown(MotionEvent e) { return record("down"); }
        @Override public void onShowPress(MotionEvent e) { record("showPress"); }
        @Override public boolean onSingleTapUp(MotionEvent e) { return record("tap"); }
        @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) { return record("scroll"); }
        @Override public void onLongPress(MotionEvent e) { record("longPress"); }
        @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) { return record("fling"); }
        @Override public boolean onScale(ScaleGestureDetector detector) { return record("scale"); }
        @Override public boolean onScaleBegin(ScaleGestureDetector detector) { return record("scaleBegin"); }
        @Override public void onScaleEnd(ScaleGestureDetector detector) { record("scaleEnd"); }
        @Override public boolean onUp(MotionEvent e) { return record("up"); }
    }

    private final RecordingListener _listener = new RecordingListener();
    /**
     * One detector and one listener per test instance; JUnit creates a new instance for each test,
     * so the state starts fresh.
     */
    private final FolioViewGestureDetector _detector = new FolioViewGestureDetector(RuntimeEnvironment.getApplication(), _listener);
    /**
     * Event clock in milliseconds, shared by every event of a test.
     */
    private long _time = 0;

    /** A touch event of one or more fingers, at x, y pairs. */
    private boolean touch(int action, float... xy) {
        // Arguments come in x, y pairs: (100, 100) is one finger and (150, 150, 250, 250) is two.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int index = 0; index < count; index++) {
            properties[index] = new MotionEvent.PointerProperties();
            // Pointer ids run 0, 1, ..., matching the finger's position in the argument list.
            properties[index].id = index;
            properties[index].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[index] = new MotionEvent.PointerCoords();
            coords[index].x = xy[2 * index];
            coords[index].y = xy[2 * index + 1];
        }
        // Each event comes 20 ms after the previous one, which keeps a down-up pair well inside
        // tap timing.
        _time += 20;
        // All events share downTime 0, with no meta or button state, precision 1, device 0, no
        // edge flags and touchscreen as the source.
        return _detector.onTouchEvent(MotionEvent.obtain(0, _time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    @Test
    public void tapAndScrollReachTheListener() {
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // The detector reports that it is handling the pointer from the down event until the up
        // event.
        assertTrue(_detector.isDpsHandlingPointer());
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertFalse(_detector.isDpsHandlingPointer());
        // A down and up at the same spot with no movement gives a tap, and the detector adds its
        // own up callback after the tap.
        assertEquals("[down, tap, up]", _listener.calls.toString());

        _listener.calls.clear();
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // Moving 100 pixels exceeds the touch slop, so the move is reported as a scroll.
        touch(MotionEvent.ACTION_MOVE, 100, 200);
        assertEquals("[down, scroll]", _listener.calls.toString());
    }

    @Test
    public void pinchScalesWithoutScrolling() {
        // Pointer index 1 is shifted into the action bits, so this event announces that the second
        // finger has gone down.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(MotionEvent.ACTION_DOWN, 150, 150);
        touch(secondDown, 150, 150, 250, 250);
        // The gap between the fingers grows from about 141 to about 283 and then to about 424
        // pixels, which the scale detector reads as a spread.
        touch(MotionEvent.ACTION_MOVE, 100, 100, 300, 300);
        touch(MotionEvent.ACTION_MOVE, 50, 50, 350, 350);

        assertTrue(_detector.isScaling());
        assertTrue(_listener.calls.toString(), _listener.calls.contains("scale"));
        // While two fingers scale, their movement must not also be reported as a scroll.
        assertFalse(_listener.calls.toString(), _listener.calls.contains("scroll"));

        // The up event carries only one pointer, and the listener must still get its up callback.
        touch(MotionEvent.ACTION_UP, 50, 50);
        assertTrue(_listener.calls.contains("up"));
        // Scaling is expected to stay on right after the finger lifts.
        assertTrue(_detector.isScaling());
        // Advancing the main looper clock by 100 ms runs the work the detector posted, after which
        // scaling is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(_detector.isScaling());
    }
}
