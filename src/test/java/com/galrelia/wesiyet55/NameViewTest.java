/*
 * Opens the detail screen NameView under Robolectric as a user would, by starting WesiyetMain,
 * tapping a list row and building NameView from the intent the tap started. The tests check the
 * caption and body shown, stepping by buttons and by swipes with wrapping between the first and
 * last entries, and the tatweel padding of the body rows. Bodies are compared with U+0640 removed,
 * since the padding inserts it.
 */
package com.galrelia.wesiyet55;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NameViewTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    private final String[] captions = res.getStringArray(R.array.wesiyetler);

    /** Starts the main screen, lets the splash pass and taps row {@code row} of its list. */
    private NameView open(int row) {
        WesiyetMain main = Robolectric.buildActivity(WesiyetMain.class).setup().get();
        // Idling the main looper for 1500 ms lets the splash step aside so the list is visible and
        // can take the tap.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        ((ListView) main.findViewById(R.id.listnames)).performItemClick(null, row, row);
        // NameView is built from the intent the tap recorded, so its extras, such as index, are
        // the ones the list set.
        return Robolectric.buildActivity(NameView.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(NameView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingARowShowsThatEntryThroughTheReshaper() {
        // Robolectric starts each test with a fresh application, so the reshape setting is written
        // before the screens start; the other tests leave it unset and compare unreshaped text.
        RuntimeEnvironment.getApplication().getSharedPreferences("wesiyet55", Context.MODE_PRIVATE)
                .edit().putInt("DORESHAPE", 1).commit();
        NameView view = open(4);
        assertEquals(4, view.getIntent().getIntExtra("index", -1));
        assertEquals(WesiyetMain.UyReshaper.reshapeIt(captions[4]), text(view, R.id.txtcap));
        assertEquals(WesiyetMain.UyReshaper.reshapeIt(res.getString(R.string.c05)), text(view, R.id.txtwesiyet).replace("\u0640", ""));
    }

    @Test
    public void buttonsStepAndWrapAtBothEnds() {
        // Row 55 is the last entry, so one step right wraps to entry 0, whose body is c01; two
        // steps left then go from 0 to 55 and on to 54.
        NameView view = open(55);
        view.findViewById(R.id.imageright).performClick();
        assertEquals(captions[0], text(view, R.id.txtcap));
        assertEquals(res.getString(R.string.c01), text(view, R.id.txtwesiyet).replace("\u0640", ""));
        view.findViewById(R.id.imageleft).performClick();
        assertEquals(captions[55], text(view, R.id.txtcap));
        view.findViewById(R.id.imageleft).performClick();
        assertEquals(captions[54], text(view, R.id.txtcap));
    }

    /** Swipes across the caption, which leaves the touch to the activity. */
    private static void swipe(NameView view, float fromX, float toX, long millis) {
        View caption = view.findViewById(R.id.txtcap);
        int[] at = new int[2];
        caption.getLocationInWindow(at);
        float y = at[1] + caption.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Moves come every 10 ms with x advanced in proportion to the time; for 250 to 50 over 100
        // ms the first move is at 250 + (50 - 250) * 10 / 100 = 230 and the last, at 90 ms, is at
        // 70.
        for (long step = 10; step < millis; step += 10) {
            float x = fromX + (toX - fromX) * step / millis;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void flingsStepAndShortOrSlowSwipesDoNot() {
        NameView view = open(0);
        swipe(view, 250, 50, 100);
        assertEquals("a leftward fling goes back, wrapping", captions[55], text(view, R.id.txtcap));
        swipe(view, 50, 250, 100);
        assertEquals("a rightward fling goes on, wrapping", captions[0], text(view, R.id.txtcap));
        // The 80 px swipe in 50 ms and the 200 px swipe over 2000 ms must both leave entry 0 in
        // place.
        swipe(view, 180, 100, 50);
        swipe(view, 50, 250, 2000);
        assertEquals(captions[0], text(view, R.id.txtcap));
    }

    @Test
    public void tatweelPadsEachFullRowToTheWidthAndNoFurther() {
        NameView view = open(3);
        TextView body = view.findViewById(R.id.txtwesiyet);
        assertTrue(body.getWidth() > 0);
        assertTrue("the first entry shown is padded", body.getText().toString().contains("\u0640"));
        for (ShadowLog.LogItem row : ShadowLog.getLogsForTag("TEST")) // "row:width" of each padded row
            assertTrue(row.msg, Float.parseFloat(row.msg.split(":")[1]) <= body.getWidth() - 10);
        view.findViewById(R.id.imageright).performClick();
        // Idling runs the work the click queued, so the new body is laid out before it is read.
        ShadowLooper.idleMainLooper();
        String shown = body.getText().toString();
        assertEquals("the last row is trimmed", res.getString(R.string.c05), shown.replace("\u0640", ""));
        Layout rows = body.getLayout();
        assertTrue(rows.getLineCount() > 1);
        for (int i = 0; i < rows.getLineCount(); i++) {
            String row = shown.substring(rows.getLineStart(i), rows.getLineEnd(i));
            // Each row except the last must contain a tatweel and the last must not; the row text
            // serves as the failure message.
            assertEquals(row, i < rows.getLineCount() - 1, row.contains("\u0640"));
        }
    }
}
