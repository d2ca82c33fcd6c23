/*
 * Placeholder tab screen that inflates the fragment_home layout with no behaviour of its own,
 * handed out as one lazily created shared instance.
 */
package com.norralin.map.fragments;

import com.norralin.map.R;
import com.norralin.map.base.BaseFragment;

import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.fragment_home)
public class DemoFragment extends BaseFragment {
    private static DemoFragment instance;

    public static DemoFragment getInstance() {
        if (instance == null) {
            instance = new DemoFragment();
        }
        return instance;
    }

}
