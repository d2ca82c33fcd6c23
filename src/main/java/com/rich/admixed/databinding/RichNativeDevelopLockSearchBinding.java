/*
 * Binds the rich_native_develop_lock_search layout, which has the same shape as the bubble
 * variant, to public final fields. Its ConstraintLayout root holds an RcAdaptiveView and an
 * RcLeagueLogoLayout. inflate leads to bind, which requires both children under their IDs before
 * it constructs the binding.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.admixed.R;

public final class RichNativeDevelopLockSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  public RichNativeDevelopLockSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo) {
    this.rootView = rootView;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeDevelopLockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeDevelopLockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_native_develop_lock_search, parent, false);
    // A true flag with a null parent fails at addView. The root is attached before bind runs, so
    // it remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeDevelopLockSearchBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, which is reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.uikit_iv_ad_big_image;
      missingId = "uikitIvAdBigImage";
      // The search covers rootView and its descendants, and the first view found with this ID is
      // the one bound.
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      id = R.id.uikit_iv_league_logo;
      missingId = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      return new RichNativeDevelopLockSearchBinding((ConstraintLayout) rootView, uikitIvAdBigImage,
          uikitIvLeagueLogo);
    }
    // Example: with both IDs absent, the first lookup already fails, so the message names
    // "uikitIvAdBigImage" and the logo ID is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
