/*
 * Hosts a three-page ViewPager with home, 3D panorama and profile fragments, and keeps three
 * bottom tab layouts in step with it. A tab click sets the pager's current item. Each page change,
 * from a click or a swipe, flows back through updateTabSelection so exactly one tab is marked
 * selected. The back key must be pressed twice within the exit interval to close the activity.
 */
package com.norralin.map.activitys;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norralin.map.R;
import com.norralin.map.base.BaseActivity;
import com.norralin.map.fragments.HomeFragment;
import com.norralin.map.fragments.MeFragment;
import com.norralin.map.fragments.VR3DFragment;

import org.xutils.view.annotation.ViewInject;

public class MainActivity extends BaseActivity {

    @ViewInject(R.id.tab_home)
    private LinearLayout tab_home;
    @ViewInject(R.id.tab_3d)
    private LinearLayout tab_3d;
    @ViewInject(R.id.tab_me)
    private LinearLayout tab_me;
    @ViewInject(R.id.viewPager)
    private ViewPager viewPager;
    private long lastBackPressedTime = 0;
    /**
     * Milliseconds allowed between two back presses for the second press to exit.
     */
    private static final int EXIT_INTERVAL = 2000;

    @Override
    public void init() {
        setupViewPager();
        setupNavigation();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onBackPressed() {
        // Example: lastBackPressedTime starts at 0, so the first press toasts and stores, say,
        // 10000. A press at 11500 passes because 12000 > 11500, and the activity exits. A press at
        // 12500 toasts again and restarts the window.
        if (lastBackPressedTime + EXIT_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            showToast("再按一次退出应用");
        }
        lastBackPressedTime = System.currentTimeMillis();
    }

    private void setupViewPager() {
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive. With the resume-only-current
        // behavior set in the adapter, only the visible fragment is resumed.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is not called for the page shown at startup, so the first tab is marked
        // here by hand.
        updateTabSelection(0);
    }

    private void setupNavigation() {
        tab_home.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tab_3d.setOnClickListener(v -> viewPager.setCurrentItem(1));
        tab_me.setOnClickListener(v -> viewPager.setCurrentItem(2));

    }

    private void updateTabSelection(int position) {
        tab_home.setSelected(position == 0);
        tab_3d.setSelected(position == 1);
        tab_me.setSelected(position == 2);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    private static class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return HomeFragment.getInstance();
                case 1:
                    return VR3DFragment.getInstance();
                case 2:
                    return MeFragment.getInstance();
                default:
                    // The pager asks only for positions below getCount, so this branch only guards
                    // against other values.
                    return HomeFragment.getInstance();
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
