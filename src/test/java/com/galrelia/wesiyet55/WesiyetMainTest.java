package com.galrelia.wesiyet55;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WesiyetMainTest {
    @Test
    public void splashGivesWayToTheList() {
        WesiyetMain main = Robolectric.buildActivity(WesiyetMain.class).setup().get();
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, main.findViewById(R.id.splashimage).getVisibility());
        ListView list = main.findViewById(R.id.listnames);
        assertEquals(56, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(main.getResources().getStringArray(R.array.wesiyetler)[0],
                ((TextView) row.findViewById(R.id.wesiyetcap)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.WesiyetNo)).getText().toString());
    }
}
