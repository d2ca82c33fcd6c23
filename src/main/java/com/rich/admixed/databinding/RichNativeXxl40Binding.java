/*
 * Inflates the rich_native_xxl_40 layout, or takes a view tree that is already inflated, and finds
 * five child views by id. It keeps them in final public fields next to the root. Both inflate
 * overloads end in bind, which checks each required child in a fixed order. It builds the object
 * only when all five are found, and otherwise throws an exception naming the first one that is
 * absent. Callers then work with the views through the fields and attach the tree through getRoot.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeXxl40Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  public RichNativeXxl40Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl40Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: false still lets a non-null parent supply
    // layout params, and attaching is done by hand below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.rich_native_xxl_40, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl40Binding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each step sets missingId before its lookup and breaks out on null, which skips the return
    // and reaches the throw. For example, a tree without uikit_ad_iv_close reports
    // "uikitAdIvClose" even if later views are also absent.
    missingId: {
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = (ImageView) rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      missingId = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = (RcAdaptiveView) rootView.findViewById(R.id.uikit_iv_ad_big_image);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      missingId = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = (RcLeagueLogoLayout) rootView.findViewById(R.id.uikit_iv_league_logo);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = (RadiusConstraintLayout) rootView.findViewById(R.id.uikit_layout_ad_container);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = (TextView) rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      // rootView must itself be a RadiusConstraintLayout, or this cast throws ClassCastException
      // instead of the NullPointerException below.
      return new RichNativeXxl40Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
