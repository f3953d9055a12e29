/*
 * Starts whichever activity the package manager names as the launch target for
 * com.galrelia.wesiyet55, passing it the launch intent, then idles past the splash and prints each
 * row of its list as the row number and caption separated by two spaces.
 */
package com.galrelia.wesiyet55;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as the launcher would and prints the list it shows.
 * Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galrelia.wesiyet55");
        // Resolving the class from the launch intent ties the run to the launcher entry rather
        // than to a fixed activity class.
        Class<? extends android.app.Activity> activity = Class.forName(launch.getComponent().getClassName())
                .asSubclass(android.app.Activity.class);
        android.app.Activity main = Robolectric.buildActivity(activity, launch).setup().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        ListView list = main.findViewById(R.id.listnames);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A new view is asked of the adapter for each position, so every entry is printed, not
            // only those the list has laid out.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println(((TextView) row.findViewById(R.id.WesiyetNo)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.wesiyetcap)).getText());
        }
    }
}
