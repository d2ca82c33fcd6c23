/*
 * Inflates the rich_native_xxl_49 layout, or wraps an inflated tree, and binds nine required child
 * views by id to final public fields. The views include an icon, a title, a description, an action
 * label and a ConstraintLayout. Both inflate overloads lead to bind, which looks the ids up in a
 * fixed order. It builds the binding only if every lookup succeeds, and otherwise throws naming
 * the first absent view. Callers use the fields to fill in the views and getRoot to attach the
 * tree. Each bind call does fresh lookups and returns a new, independent object.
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

public final class RichNativeXxl49Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RadiusConstraintLayout; getRoot returns it unchanged.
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
  public final ConstraintLayout uikitTvAdTempClyt;

  @NonNull
  public final TextView uikitTvAdTitle;

  /**
   * Assigns each argument without checking it, so anything other than bind must itself pass
   * non-null views.
   */
  public RichNativeXxl49Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RichRadiusImageView uikitIvAdIcon, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull ConstraintLayout uikitTvAdTempClyt, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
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
  public static RichNativeXxl49Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl49Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater: false lets a non-null parent supply layout params
    // only, and the addView below attaches. True with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rich_native_xxl_49, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl49Binding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each step writes its field name to missingId before the lookup, and a null breaks to the
    // throw. If uikit_tv_ad_temp_clyt is absent while the seven ids before it are present, the
    // message ends in "uikitTvAdTempClyt".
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

      missingId = "uikitTvAdTempClyt";
      // The cast happens before the null check, so a view with this id that is not a
      // ConstraintLayout raises ClassCastException, not the missing-view error.
      ConstraintLayout uikitTvAdTempClyt = (ConstraintLayout) rootView.findViewById(R.id.uikit_tv_ad_temp_clyt);
      if (uikitTvAdTempClyt == null) {
        break missingId;
      }

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = (TextView) rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // Requires rootView to be a RadiusConstraintLayout; otherwise this cast throws after all
      // nine lookups have passed.
      return new RichNativeXxl49Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdTempClyt, uikitTvAdTitle);
    }
    // Reached only by a break, so missingId holds the first absent view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
