/*
 * Binds the rich_native_xp_14 layout, whose root must be a ConstraintLayout, to eleven typed child
 * views. One view is the RadiusConstraintLayout container and another is the RelativeLayout around
 * the title. The inflate overloads build the tree and delegate to bind. bind looks up each view by
 * id in a fixed order and builds the binding only when all of them are found. After construction
 * the fields never change, so callers can read them freely without any further lookup cost.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * Each instance is tied to one inflated tree. Binding that tree again yields a second object that
 * points at the same views.
 */
public final class RichNativeXp14Binding implements ViewBinding {
  /**
   * Holds the same object that bind received, now typed as ConstraintLayout. getRoot hands it out.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final TextView uikitTvAdCountDown;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final TextView uikitTvAdSource;

  @NonNull
  public final TextView uikitTvAdTitle;

  @NonNull
  public final RelativeLayout uikitTvAdTitleRlyt;

  /**
   * Assigns the arguments without any checks. Callers that build the binding directly instead of
   * through bind must supply real views themselves.
   */
  public RichNativeXp14Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdCountDown,
      @NonNull TextView uikitTvAdDesc, @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull TextView uikitTvAdSource, @NonNull TextView uikitTvAdTitle,
      @NonNull RelativeLayout uikitTvAdTitleRlyt) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdCountDown = uikitTvAdCountDown;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdSource = uikitTvAdSource;
    this.uikitTvAdTitle = uikitTvAdTitle;
    this.uikitTvAdTitleRlyt = uikitTvAdTitleRlyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so layout attributes on the root are ignored and the returned
   * root is not attached to anything.
   */
  @NonNull
  public static RichNativeXp14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params can be generated for the root. Passing false
    // keeps the inflater from attaching it, which the next step does explicitly when asked.
    View root = inflater.inflate(R.layout.rich_native_xp_14, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs on every inflated tree, so a mismatch between this class and the layout resource
    // surfaces immediately as an exception.
    return bind(root);
  }

  @NonNull
  public static RichNativeXp14Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Breaking out of this block skips the rest of the lookups and the constructor, and continues
    // at the throw after it.
    missingId: {
      id = R.id.uikit_ad_iv_close;
      // The generic findViewById result is cast on assignment. A view with this id but a different
      // class throws ClassCastException rather than taking the missing-view path.
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        missingName = "uikitAdIvClose";
        break missingId;
      }

      id = R.id.uikit_iv_ad_big_image;
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        missingName = "uikitIvAdBigImage";
        break missingId;
      }

      id = R.id.uikit_iv_ad_icon;
      RichRadiusImageView uikitIvAdIcon = rootView.findViewById(id);
      if (uikitIvAdIcon == null) {
        missingName = "uikitIvAdIcon";
        break missingId;
      }

      id = R.id.uikit_iv_league_logo;
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        missingName = "uikitIvLeagueLogo";
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        missingName = "uikitLayoutAdContainer";
        break missingId;
      }

      id = R.id.uikit_tv_ad_count_down;
      TextView uikitTvAdCountDown = rootView.findViewById(id);
      if (uikitTvAdCountDown == null) {
        missingName = "uikitTvAdCountDown";
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        missingName = "uikitTvAdDesc";
        break missingId;
      }

      id = R.id.uikit_tv_ad_operate_action;
      RadiusTextView uikitTvAdOperateAction = rootView.findViewById(id);
      if (uikitTvAdOperateAction == null) {
        missingName = "uikitTvAdOperateAction";
        break missingId;
      }

      id = R.id.uikit_tv_ad_source;
      TextView uikitTvAdSource = rootView.findViewById(id);
      if (uikitTvAdSource == null) {
        missingName = "uikitTvAdSource";
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        missingName = "uikitTvAdTitle";
        break missingId;
      }

      // Example: a layout missing only uikit_tv_ad_title_rlyt passes the first ten lookups, fails
      // here, and throws with the message "Missing required view with ID: uikitTvAdTitleRlyt".
      id = R.id.uikit_tv_ad_title_rlyt;
      RelativeLayout uikitTvAdTitleRlyt = rootView.findViewById(id);
      if (uikitTvAdTitleRlyt == null) {
        missingName = "uikitTvAdTitleRlyt";
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown even though every child was found.
      return new RichNativeXp14Binding((ConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitTvAdCountDown, uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdSource, uikitTvAdTitle,
          uikitTvAdTitleRlyt);
    }
    // Reachable only through a break, which always sets missingName first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
