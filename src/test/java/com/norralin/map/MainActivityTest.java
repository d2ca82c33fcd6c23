/*
 * Opens the main screen and checks its three-page pager and tab bar: home starts selected, and a
 * tap on the me tab must move both the pager and the selection.
 */
package com.norralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.norralin.map.activitys.MainActivity;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void mainShowsThreeTabsAndSwitchesByTab() {
        MainActivity activity = open(MainActivity.class, null);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        LinearLayout home = activity.findViewById(R.id.tab_home);
        LinearLayout me = activity.findViewById(R.id.tab_me);
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(home.isSelected());

        me.performClick();
        idle(100);
        // Index 2 is the last of the three pages, so the me tab maps to the final page.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(me.isSelected());
        assertSideBySide(home, activity.findViewById(R.id.tab_3d), me);
    }
}
