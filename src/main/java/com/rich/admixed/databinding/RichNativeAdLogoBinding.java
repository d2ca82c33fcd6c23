/*
 * Binds the rich_native_ad_logo layout, whose root is an RcLeagueLogoLayout with no child views
 * bound, so the binding holds only that root.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.admixed.R;

public final class RichNativeAdLogoBinding implements ViewBinding {
  @NonNull
  public final RcLeagueLogoLayout rootView;

  public RichNativeAdLogoBinding(@NonNull RcLeagueLogoLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RcLeagueLogoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeAdLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeAdLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_native_ad_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeAdLogoBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the cast below, where a
    // root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RichNativeAdLogoBinding((RcLeagueLogoLayout) rootView);
  }
}
