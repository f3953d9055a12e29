/*
 * Checks the main screen under Robolectric: the splash giving way to a 56-entry list, the options
 * menu and its reshaped titles, the about dialog, quitting, and the Settings screen turning
 * reshaping on and off. Each test starts WesiyetMain through start(), which idles past the splash,
 * and reads rows by asking the adapter for a fresh view, so the text follows the adapter's current
 * state rather than what is on screen.
 */
package com.galrelia.wesiyet55;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WesiyetMainTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();
    private final String[] captions = res.getStringArray(R.array.wesiyetler);

    /** Starts the main screen as the launcher does and lets the 1.5 s splash pass. */
    private WesiyetMain start() {
        WesiyetMain main = Robolectric.buildActivity(WesiyetMain.class).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return main;
    }

    private static String caption(WesiyetMain main, int row) {
        ListView list = main.findViewById(R.id.listnames);
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.wesiyetcap)).getText().toString();
    }

    @Test
    public void splashGivesWayToTheList() {
        WesiyetMain main = start();
        assertEquals(View.GONE, main.findViewById(R.id.splashimage).getVisibility());
        ListView list = main.findViewById(R.id.listnames);
        assertEquals(56, list.getAdapter().getCount());
        assertEquals(captions[0], caption(main, 0));
        View row = list.getAdapter().getView(0, null, list);
        // Row numbers are one-based: position 0 shows 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.WesiyetNo)).getText().toString());
    }

    @Test
    public void optionsMenuTitlesPassThroughTheReshaper() {
        // The setting is stored before start() so the menu is built with reshaping on.
        app.getSharedPreferences("wesiyet55", Context.MODE_PRIVATE).edit().putInt("DORESHAPE", 1).commit();
        Menu menu = shadowOf(start()).getOptionsMenu();
        int[] titles = {R.string.settings, R.string.about, R.string.quit};
        // The menu must hold exactly these three items, in this order, each title run through the
        // shared reshaper.
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++)
            assertEquals(WesiyetMain.UyReshaper.reshapeIt(res.getString(titles[i])), menu.getItem(i).getTitle());
    }

    @Test
    public void aboutShowsTheAppAndOkClosesIt() {
        shadowOf(start()).clickMenuItem(R.id.about);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(about).getMessage().toString();
        for (int id : new int[] {R.string.app_name, R.string.progdesc, R.string.email, R.string.builddate})
            assertTrue(message.contains(res.getString(id)));
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling processes queued main-thread work, so the dialog state is settled before
        // isShowing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(about.isShowing());
    }

    @Test
    public void quitFinishesTheMainScreen() {
        WesiyetMain main = start();
        shadowOf(main).clickMenuItem(R.id.quit);
        assertTrue(main.isFinishing());
    }

    /** Picks choice {@code index} of the reshape setting as a user would: its row, then the dialog. */
    private static void choose(Settings settings, int index) {
        // Position 0 of the Settings list is taken to be the reshape preference; clicking it opens
        // its choice dialog, where choice 1 turns reshaping on and choice 0 turns it off in the
        // test below.
        settings.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void settingTurnsReshapingOnAndOff() {
        WesiyetMain main = start();
        shadowOf(main).clickMenuItem(R.id.settings);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), open.getComponent().getClassName());
        Settings settings = Robolectric.buildActivity(Settings.class, open).setup().get();

        String reshaped = WesiyetMain.UyReshaper.reshapeIt(captions[0]);
        choose(settings, 1);
        // Each read uses the opposite of the expected value as its default, so the check fails if
        // the key was never written.
        assertEquals(1, app.getSharedPreferences("wesiyet55", 0).getInt("DORESHAPE", 0));
        // The main screen, still running, shows reshaped captions without being restarted.
        assertEquals("the list turns at once", reshaped, caption(main, 0));
        choose(settings, 0);
        assertEquals(0, app.getSharedPreferences("wesiyet55", 0).getInt("DORESHAPE", 1));
        assertEquals(captions[0], caption(main, 0));
        choose(settings, 1);
        // A second WesiyetMain built after the change reads the stored value and shows reshaped
        // captions.
        assertEquals("a new start keeps the setting", reshaped, caption(start(), 0));
    }
}
