/*
 * Hosts two child list pages in a ViewPager and keeps the selected state of the two tab labels
 * matched to the current page. Tapping a label moves the pager. Every page change, by tap or
 * swipe, reaches select through onPageSelected.
 */
package com.norralin.map.fragments;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norralin.map.R;
import com.norralin.map.base.BaseFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/** Tab 2: the VR panorama list and the 3D street-view list, switched by their tabs or a swipe. */
@ContentView(R.layout.fragment_vr3d)
public class VR3DFragment extends BaseFragment {
    private static VR3DFragment instance;

    @ViewInject(R.id.tv_vr)
    private TextView tv_vr;
    @ViewInject(R.id.tv_3d)
    private TextView tv_3d;
    @ViewInject(R.id.vp_lists)
    private ViewPager vp_lists;

    public static VR3DFragment getInstance() {
        if (instance == null) {
            instance = new VR3DFragment();
        }
        return instance;
    }

    @Override
    public void init() {
        // With this behavior only the visible page is resumed, and the other page stays started.
        vp_lists.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is the VR list and page 1 is the 3D list, matching tv_vr and tv_3d.
                return position == 0 ? VRListFragment.getInstance() : V3DListFragment.getInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        vp_lists.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Setting the adapter does not fire onPageSelected for page 0, so the first tab is marked
        // here.
        select(0);
    }

    @Override
    public void initEvent() {
        tv_vr.setOnClickListener(v -> vp_lists.setCurrentItem(0));
        tv_3d.setOnClickListener(v -> vp_lists.setCurrentItem(1));
    }

    private void select(int position) {
        tv_vr.setSelected(position == 0);
        tv_3d.setSelected(position == 1);
    }
}
