/*
 * Gives typed access to the LinearLayout root of the rich_xrecycleview_footer layout, its hint
 * TextView and its ProgressBar. Both inflate overloads pass the inflated tree to bind. bind finds
 * both children before building the object.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class RichXrecycleviewFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView loadHint;
  @NonNull
  public final ProgressBar loadProgress;
  public RichXrecycleviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadHint, @NonNull ProgressBar loadProgress) {
    this.rootView = rootView;
    this.loadHint = loadHint;
    this.loadProgress = loadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichXrecycleviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichXrecycleviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so this call returns the footer's root and not
    // the parent.
    View root = inflater.inflate(R.layout.rich_xrecycleview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichXrecycleviewFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // These resource IDs are camelCase, so each reported field name is spelled the same as its ID.
    // Example: a missing R.id.loadProgress gives the message ending in loadProgress.
    missingId: {
      missingId = "loadHint";
      TextView loadHint = rootView.findViewById(R.id.loadHint);
      if (loadHint == null) {
        break missingId;
      }

      missingId = "loadProgress";
      ProgressBar loadProgress = rootView.findViewById(R.id.loadProgress);
      if (loadProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new RichXrecycleviewFooterBinding((LinearLayout) rootView, loadHint, loadProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
