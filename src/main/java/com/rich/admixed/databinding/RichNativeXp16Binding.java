/*
 * Binds the rich_native_xp_16 layout, whose root must be a ConstraintLayout, to thirteen typed
 * child views. The set matches the container, title and countdown views used by the xp_14 binding,
 * plus a Space and the uikitLayoutTop ImageView. The inflate overloads create the tree and pass it
 * to bind. bind searches for each id in turn and stops at the first one it cannot find. The
 * resulting object stores the references in final fields and does no further work.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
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
 * A binding has no life cycle of its own. It stays valid as long as the caller keeps the views it
 * refers to.
 */
public final class RichNativeXp16Binding implements ViewBinding {
  /**
   * The view handed to bind, typed as ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Space is bound like any other view. Because it is looked up first, a layout without it
   * fails before any other id is checked.
   */
  @NonNull
  public final Space space;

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
  public final ImageView uikitLayoutTop;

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
   * Copies the fourteen references without checking them. Only bind ensures each one came from a
   * successful lookup.
   */
  public RichNativeXp16Binding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull ImageView uikitLayoutTop,
      @NonNull TextView uikitTvAdCountDown, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction, @NonNull TextView uikitTvAdSource,
      @NonNull TextView uikitTvAdTitle, @NonNull RelativeLayout uikitTvAdTitleRlyt) {
    this.rootView = rootView;
    this.space = space;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitLayoutTop = uikitLayoutTop;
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
   * Inflates with no container. The root gets no layout params from its attributes and is returned
   * detached.
   */
  @NonNull
  public static RichNativeXp16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, and false defers attaching to
    // the explicit step below.
    View root = inflater.inflate(R.layout.rich_native_xp_16, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    // Delegating to bind means every inflation checks that all thirteen ids exist in the layout.
    return bind(root);
  }

  @NonNull
  public static RichNativeXp16Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    // The labeled block gives every failed lookup one exit to the throw after it, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.space;
      // findViewById searches the root and its descendants. A match of another class throws
      // ClassCastException on this assignment instead of being reported as missing.
      Space space = rootView.findViewById(id);
      if (space == null) {
        missingName = "space";
        break missingId;
      }

      id = R.id.uikit_ad_iv_close;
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

      // Example: if uikit_layout_top is missing while the six ids before it exist, six lookups
      // succeed, this one returns null, and the message reads "Missing required view with ID:
      // uikitLayoutTop".
      id = R.id.uikit_layout_top;
      ImageView uikitLayoutTop = rootView.findViewById(id);
      if (uikitLayoutTop == null) {
        missingName = "uikitLayoutTop";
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

      id = R.id.uikit_tv_ad_title_rlyt;
      RelativeLayout uikitTvAdTitleRlyt = rootView.findViewById(id);
      if (uikitTvAdTitleRlyt == null) {
        missingName = "uikitTvAdTitleRlyt";
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root throws ClassCastException
      // here even though every lookup succeeded.
      return new RichNativeXp16Binding((ConstraintLayout) rootView, space, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitLayoutTop, uikitTvAdCountDown, uikitTvAdDesc, uikitTvAdOperateAction,
          uikitTvAdSource, uikitTvAdTitle, uikitTvAdTitleRlyt);
    }
    // Only a break reaches this line, and each break sets missingName to a field name first, never
    // a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
