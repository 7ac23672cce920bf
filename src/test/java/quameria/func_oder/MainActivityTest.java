/*
 * Robolectric tests for how MainActivity logs its lifecycle callbacks into a text view, keeps that
 * log through recreation, and clears it back to its starting message when a second finger touches.
 * Each test calls start() before anything else, and log() reads the text view of the activity that
 * start() built.
 */
package quameria.func_oder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String RESUMED = "onPostCreate\nonResume\nonPostResume\n";

    ActivityController<MainActivity> c;

    String log() {
        return c.get()._textview.getText().toString();
    }

    void start() {
        // Resets the static log, which outlives activity instances, so text from an earlier test
        // cannot carry over.
        MainActivity.str = MainActivity.msg;
        c = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void logsEachCallbackInOrderAndKeepsItAcrossRecreation() {
        start();
        String first = MainActivity.msg + "onCreate\nonStart\n" + RESUMED;
        assertEquals(first, log());
        c.recreate();
        // The rebuilt activity must show the old log followed by teardown and re-creation
        // callbacks; startsWith lets further lines follow.
        assertTrue(log().startsWith(first + "onPause\nonStop\nonSaveInstanceState\nonDestroy\n"
                + "onCreate\nonStart\nonRestoreInstanceState\n" + RESUMED));
    }

    void touch(int action, int fingers) {
        PointerProperties[] ids = {new PointerProperties(), new PointerProperties()};
        // Gives the second pointer its own id; with one finger only the first pointer is read.
        ids[1].id = 1;
        PointerCoords[] at = {new PointerCoords(), new PointerCoords()};
        at[0].x = at[0].y = at[1].x = at[1].y = 200; // below the action bar
        c.get().getWindow().getDecorView().dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, fingers, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void secondFingerResetsTheLog() {
        start();
        String before = log();
        touch(MotionEvent.ACTION_DOWN, 1);
        assertEquals(before, log());
        // Pointer-down for index 1, the second finger: 5 | (1 << 8) gives 261.
        touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2);
        assertEquals(MainActivity.msg, log());
    }
}
