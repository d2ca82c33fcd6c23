/*
 * Base for fragments that xUtils builds. It has empty init and initEvent hooks, plus helpers that
 * show toasts and start activities through the host activity.
 */
package com.norralin.map.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.xutils.x;

/** Inflates the layout its @ContentView names, injects its @ViewInject fields, then init and initEvent. */
public class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run from onViewCreated, so they run each time the view is created, such as on
        // return from the back stack. They always run after onCreateView.
        init();
        initEvent();
    }

    public void init() {
    }

    public void initEvent() {
    }

    /** Safe from any thread. */
    public void showToast(String msg) {
        // While the fragment is detached, getActivity returns null and the toast is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public void startActivity(Class<?> cls) {
        // The host activity is the Intent's context.
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }
}
