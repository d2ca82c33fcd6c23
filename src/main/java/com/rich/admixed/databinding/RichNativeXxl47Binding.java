/*
 * Inflates the rich_native_xxl_47 layout, or wraps an inflated tree, and binds ten required child
 * views by id to final public fields. These include an icon, a title, a source label, a
 * description, an action label and a RelativeLayout. The two inflate overloads both finish in
 * bind. bind walks the ids in a fixed order and builds the binding only when every lookup
 * succeeds. Otherwise it throws on the first absent view with that field's name. Afterwards
 * callers fill in the views through the fields and attach the tree via getRoot. No state is shared
 * between instances: each bind call does fresh lookups and returns a new object.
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
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeXxl47Binding implements ViewBinding {
  /**
   * The same object passed to bind; getRoot hands back this field.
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
   * Fields are set straight from the arguments with no null checks; only bind guarantees that
   * every one was found.
   */
  public RichNativeXxl47Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction, @NonNull TextView uikitTvAdSource,
      @NonNull TextView uikitTvAdTitle, @NonNull RelativeLayout uikitTvAdTitleRlyt) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdSource = uikitTvAdSource;
    this.uikitTvAdTitle = uikitTvAdTitle;
    this.uikitTvAdTitleRlyt = uikitTvAdTitleRlyt;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl47Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl47Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a non-null parent only supplies layout params and
    // the tree is attached by the explicit addView. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.rich_native_xxl_47, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl47Binding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Labeled block: each step records the field name in missingId before looking it up, and a
    // null result breaks to the throw past the return. Lookup order decides the report. If both
    // uikit_iv_ad_icon and uikit_tv_ad_title are absent, only "uikitIvAdIcon" is named.
    missingId: {
      missingId = "uikitAdIvClose";
      // A view that has this id but a different class fails this cast with ClassCastException
      // rather than being reported as missing.
      ImageView uikitAdIvClose = (ImageView) rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      missingId = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = (RcAdaptiveView) rootView.findViewById(R.id.uikit_iv_ad_big_image);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      missingId = "uikitIvAdIcon";
      RichRadiusImageView uikitIvAdIcon = (RichRadiusImageView) rootView.findViewById(R.id.uikit_iv_ad_icon);
      if (uikitIvAdIcon == null) {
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

      missingId = "uikitTvAdOperateAction";
      RadiusTextView uikitTvAdOperateAction = (RadiusTextView) rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      missingId = "uikitTvAdSource";
      TextView uikitTvAdSource = (TextView) rootView.findViewById(R.id.uikit_tv_ad_source);
      if (uikitTvAdSource == null) {
        break missingId;
      }

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = (TextView) rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // Last required lookup; when it succeeds, all ten names have been checked and the block
      // falls through to the return.
      missingId = "uikitTvAdTitleRlyt";
      RelativeLayout uikitTvAdTitleRlyt = (RelativeLayout) rootView.findViewById(R.id.uikit_tv_ad_title_rlyt);
      if (uikitTvAdTitleRlyt == null) {
        break missingId;
      }

      // rootView must be a RadiusConstraintLayout itself, otherwise this cast throws
      // ClassCastException.
      return new RichNativeXxl47Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdSource, uikitTvAdTitle, uikitTvAdTitleRlyt
          );
    }
    // Reached only through a break, so missingId always holds the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
