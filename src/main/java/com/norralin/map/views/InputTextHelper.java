/*
 * Watches a set of text views and, after each edit in any of them, sets the main view's enabled
 * state from the listener's answer. The Builder collects the views, the main view and the
 * listener. build attaches the watcher and applies the first answer at once.
 */
package com.norralin.map.views;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Enables the main view only while the listener says the watched inputs are complete. */
public class InputTextHelper implements TextWatcher {
    private final List<TextView> views;
    private final View main;
    private final OnInputTextListener listener;

    public interface OnInputTextListener {
        boolean onInputChange(InputTextHelper helper);
    }

    private InputTextHelper(Builder builder) {
        views = builder.views;
        main = builder.main;
        listener = builder.listener;
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        // Checked once at build, so the main view matches the text already present.
        notifyChanged();
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public void notifyChanged() {
        if (main != null) {
            // With no listener the main view is always enabled. A null main view makes this call
            // do nothing.
            main.setEnabled(listener == null || listener.onInputChange(this));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    public static class Builder {
        /**
         * Views are watched in the order they were added. A view added twice gets two watchers and
         * two calls per edit.
         */
        private final List<TextView> views = new ArrayList<>();
        private View main;
        private OnInputTextListener listener;

        public Builder addView(TextView view) {
            views.add(view);
            return this;
        }

        public Builder setMain(View main) {
            this.main = main;
            return this;
        }

        public Builder setListener(OnInputTextListener listener) {
            this.listener = listener;
            return this;
        }

        public InputTextHelper build() {
            return new InputTextHelper(this);
        }
    }
}
