/*
 * Gives typed access to the views of the rich_native_xp_13 layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree from that layout resource and pass
 * it to bind. bind finds eleven child views by id and passes them, with the root, to the
 * constructor. The binding only keeps those references in final fields, so it describes the tree
 * as it was at bind time and never looks anything up again.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

/**
 * An instance has no state beyond its view references, so two bindings made from the same tree
 * refer to the same view objects.
 */
public final class RichNativeXp13Binding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. getRoot returns it so a caller can
   * place the whole layout in a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final TextView uikitIvSource;

  @NonNull
  public final ConstraintLayout uikitTvAdContentClyt;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeXp13Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull CardView layoutContainer,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull TextView uikitIvSource, @NonNull ConstraintLayout uikitTvAdContentClyt,
      @NonNull TextView uikitTvAdDesc, @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.content = content;
    this.layoutContainer = layoutContainer;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitIvSource = uikitIvSource;
    this.uikitTvAdContentClyt = uikitTvAdContentClyt;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout params and the view
   * is left detached for the caller to add.
   */
  @NonNull
  public static RichNativeXp13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent set to false. The inflater can then build layout
    // params for the root from its layout attributes without adding it, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.rich_native_xp_13, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Any exception from bind propagates from here, so a layout that lacks an id fails at
    // inflation rather than when the field is first used.
    return bind(root);
  }

  @NonNull
  public static RichNativeXp13Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Each failed lookup uses this labeled block to jump straight to the throw, skipping the
    // remaining lookups and the constructor. The only normal exit from the block is the return.
    missingId: {
      id = R.id.content;
      // findViewById searches rootView and its descendants. A view that matches the id but has
      // another class fails with ClassCastException at this assignment instead of being reported
      // as missing.
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        missingName = "content";
        break missingId;
      }

      id = R.id.layout_container;
      CardView layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        missingName = "layoutContainer";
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

      id = R.id.uikit_iv_source;
      TextView uikitIvSource = rootView.findViewById(id);
      if (uikitIvSource == null) {
        missingName = "uikitIvSource";
        break missingId;
      }

      id = R.id.uikit_tv_ad_content_clyt;
      ConstraintLayout uikitTvAdContentClyt = rootView.findViewById(id);
      if (uikitTvAdContentClyt == null) {
        missingName = "uikitTvAdContentClyt";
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

      // Example: if every earlier id is present but uikit_tv_ad_title is not, ten lookups succeed,
      // this one returns null, and the message reads "Missing required view with ID:
      // uikitTvAdTitle".
      id = R.id.uikit_tv_ad_title;
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        missingName = "uikitTvAdTitle";
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new RichNativeXp13Binding((ConstraintLayout) rootView, content, layoutContainer,
          uikitAdIvClose, uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitIvSource,
          uikitTvAdContentClyt, uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdTitle);
    }
    // Only a break reaches this line, so missingName is always set. The message holds the field
    // name, not the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
