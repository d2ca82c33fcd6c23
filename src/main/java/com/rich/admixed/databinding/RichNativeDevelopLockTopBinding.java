/*
 * Binds the rich_native_develop_lock_top layout to public final fields; its ConstraintLayout root
 * holds an RcAdaptiveView, an RcLeagueLogoLayout and a TextView. inflate leads to bind, which
 * looks the three children up in the order image, logo, title. It constructs the binding only
 * after all are found, and the first absent one ends bind with a NullPointerException naming it.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.admixed.R;

public final class RichNativeDevelopLockTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  /**
   * The title view is required by bind along with the image and logo views, so a layout without
   * uikit_tv_ad_title cannot be bound.
   */
  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeDevelopLockTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RcAdaptiveView uikitIvAdBigImage, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeDevelopLockTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeDevelopLockTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; it is applied below, after inflation.
    View root = inflater.inflate(R.layout.rich_native_develop_lock_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeDevelopLockTopBinding bind(@NonNull View rootView) {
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
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      missingId = "uikitTvAdTitle";
      // Reached only when both earlier lookups succeeded, so a missing title is reported as
      // "uikitTvAdTitle".
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout, and other root types throw ClassCastException
      // here.
      return new RichNativeDevelopLockTopBinding((ConstraintLayout) rootView, uikitIvAdBigImage,
          uikitIvLeagueLogo, uikitTvAdTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
