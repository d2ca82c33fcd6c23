/*
 * Binds the rich_native_develop_lock_bubble layout to public final fields; its ConstraintLayout
 * root holds an RcAdaptiveView and an RcLeagueLogoLayout. inflate defers to bind, which finds the
 * adaptive view first and the logo layout second and throws if either is absent, so a binding it
 * returns always carries both.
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

public final class RichNativeDevelopLockBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  /**
   * Assigns the views as given and does not check them against any layout.
   */
  public RichNativeDevelopLockBubbleBinding(@NonNull ConstraintLayout rootView,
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
  public static RichNativeDevelopLockBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeDevelopLockBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only fixes the type of the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.rich_native_develop_lock_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeDevelopLockBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name of its view, which is reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.uikit_iv_ad_big_image;
      missingId = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      id = R.id.uikit_iv_league_logo;
      missingId = "uikitIvLeagueLogo";
      // Reached only after uikit_iv_ad_big_image was found, so a missing logo is reported as
      // "uikitIvLeagueLogo" only when the image exists.
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and another root type throws
      // ClassCastException.
      return new RichNativeDevelopLockBubbleBinding((ConstraintLayout) rootView, uikitIvAdBigImage,
          uikitIvLeagueLogo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
