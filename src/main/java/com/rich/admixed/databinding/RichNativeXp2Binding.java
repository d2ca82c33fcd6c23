/*
 * Gives typed access to five child views of the rich_native_xp_2 layout and its ConstraintLayout
 * root. Both inflate overloads finish in bind, which looks the views up in field order and builds
 * the binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first field whose view is missing.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeXp2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final RadiusTextView uikitTvAdCountDown;

  /**
   * Stores the references unchecked; only bind guarantees that they are non-null and come from one
   * inflated tree.
   */
  public RichNativeXp2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RadiusTextView uikitTvAdCountDown) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdCountDown = uikitTvAdCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXp2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout parameters for the root, so the caller
    // must supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment, if requested, happens on the
    // next line, so bind always sees the layout root, not parent.
    View root = inflater.inflate(R.layout.rich_native_xp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXp2Binding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    String missingId;
    // The first failed lookup breaks to the throw and later ids go unchecked. For example, with
    // both R.id.uikit_ad_iv_close and R.id.uikit_tv_ad_count_down absent, the message names only
    // uikitAdIvClose.
    missingId: {
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      missingId = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(R.id.uikit_iv_ad_big_image);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      missingId = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(R.id.uikit_iv_league_logo);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(R.id.uikit_layout_ad_container);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      missingId = "uikitTvAdCountDown";
      RadiusTextView uikitTvAdCountDown = rootView.findViewById(R.id.uikit_tv_ad_count_down);
      if (uikitTvAdCountDown == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout, since getRoot
      // promises that type.
      return new RichNativeXp2Binding((ConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdCountDown);
    }
    // Reached only after a break; the message carries the field name recorded just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
