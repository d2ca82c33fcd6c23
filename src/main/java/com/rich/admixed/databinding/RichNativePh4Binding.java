/*
 * Holds typed references to the ten required child views of the rich_native_ph_4 layout, so ad
 * code can fill them without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind on a view that is already
 * inflated. bind resolves every child before the constructor runs, so an instance exists only when
 * all lookups succeeded. All fields are final and set once.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativePh4Binding implements ViewBinding {
  /**
   * The root view passed to bind, cast to its layout class; getRoot returns this same reference.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  /**
   * Declared as a plain TextView. In bind, the result of findViewById is cast to this type on
   * assignment, so a view of an unrelated class under that id fails there with ClassCastException.
   */
  @NonNull
  public final TextView uikitTvAdCountDown;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final ConstraintLayout uikitTvAdTempClyt;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativePh4Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdCountDown, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull ConstraintLayout uikitTvAdTempClyt, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdCountDown = uikitTvAdCountDown;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdTempClyt = uikitTvAdTempClyt;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativePh4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its own layout_* attributes are not
    // turned into layout parameters; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativePh4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs;
    // the parent, if given, only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.rich_native_ph_4, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativePh4Binding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing by its field name.
    String missingId;
    // Each failed lookup breaks straight to the throw below with missingId still naming it, and
    // later lookups never run; reaching the return means all ten were found. For example, if the
    // close and big-image views exist but uikit_iv_ad_icon does not, the third check breaks and
    // the message ends in "uikitIvAdIcon".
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

      missingId = "uikitIvAdIcon";
      RichRadiusImageView uikitIvAdIcon = rootView.findViewById(R.id.uikit_iv_ad_icon);
      if (uikitIvAdIcon == null) {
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
      TextView uikitTvAdCountDown = rootView.findViewById(R.id.uikit_tv_ad_count_down);
      if (uikitTvAdCountDown == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      missingId = "uikitTvAdOperateAction";
      RadiusTextView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      missingId = "uikitTvAdTempClyt";
      ConstraintLayout uikitTvAdTempClyt = rootView.findViewById(R.id.uikit_tv_ad_temp_clyt);
      if (uikitTvAdTempClyt == null) {
        break missingId;
      }

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // The passed view itself must be a RadiusConstraintLayout; another root class throws
      // ClassCastException here even after all children were found.
      return new RichNativePh4Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitTvAdCountDown, uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdTempClyt,
          uikitTvAdTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
