package com.norralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.norralin.map.activitys.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainShowsThreeTabsAndSwitchesByTab() {
        // the globe spins on every frame: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        LinearLayout home = activity.findViewById(R.id.tab_home);
        LinearLayout me = activity.findViewById(R.id.tab_me);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(home.isSelected());

        me.performClick();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(me.isSelected());
    }
}
