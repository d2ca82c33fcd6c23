/*
 * Wraps R.layout.rc_pop_definition, which binds only its LinearLayout root and no child views.
 * inflate builds the tree and bind wraps it after a null check and a cast.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class RcPopDefinitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RcPopDefinitionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPopDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPopDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, a non-null parent
    // is required for the addView call.
    View root = inflater.inflate(R.layout.rc_pop_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPopDefinitionBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only guard. It reports the
    // parameter name rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new RcPopDefinitionBinding((LinearLayout) rootView);
  }
}
