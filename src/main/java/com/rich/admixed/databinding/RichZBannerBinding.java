/*
 * Binds the rich_z_banner layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up the three child views by id and wraps them with the root in one immutable
 * object. bind fails fast with a NullPointerException naming the first missing field, so a layout
 * edit that drops or renames one of these ids surfaces at bind time rather than on first use.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.adaptive.RcBannerViewPager;
import com.rich.admixed.R;

public final class RichZBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uikitBannerContainer;

  @NonNull
  public final RcBannerViewPager uikitBannerViewPager;

  @NonNull
  public final LinearLayout uikitCircleIndicator;

  public RichZBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uikitBannerContainer,
      @NonNull RcBannerViewPager uikitBannerViewPager,
      @NonNull LinearLayout uikitCircleIndicator) {
    this.rootView = rootView;
    this.uikitBannerContainer = uikitBannerContainer;
    this.uikitBannerViewPager = uikitBannerViewPager;
    this.uikitCircleIndicator = uikitCircleIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichZBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichZBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching stays false
    // here and is done by hand below, so the same bind path runs whether or not the view is
    // attached.
    View root = inflater.inflate(R.layout.rich_z_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichZBannerBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup breaks out with missingId already set to the absent field.
    // For example, a missing uikit_bannerViewPager exits with "uikitBannerViewPager" and reaches
    // the throw. Reaching the return means all three were found.
    missingId: {
      missingId = "uikitBannerContainer";
      ConstraintLayout uikitBannerContainer = rootView.findViewById(R.id.uikit_bannerContainer);
      if (uikitBannerContainer == null) {
        break missingId;
      }

      missingId = "uikitBannerViewPager";
      RcBannerViewPager uikitBannerViewPager = rootView.findViewById(R.id.uikit_bannerViewPager);
      if (uikitBannerViewPager == null) {
        break missingId;
      }

      missingId = "uikitCircleIndicator";
      LinearLayout uikitCircleIndicator = rootView.findViewById(R.id.uikit_circleIndicator);
      if (uikitCircleIndicator == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new RichZBannerBinding((ConstraintLayout) rootView, uikitBannerContainer,
          uikitBannerViewPager, uikitCircleIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
