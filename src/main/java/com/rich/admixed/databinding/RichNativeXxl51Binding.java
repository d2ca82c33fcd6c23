/*
 * Binds the rich_native_xxl_51 layout to eleven final, typed view references: the root and ten
 * children looked up by ID. Callers get a binding from either inflate overload, or by passing an
 * already inflated tree to bind. On every path bind performs the lookups, and the constructor is
 * reached only after all ten were found, so no field is ever null. The binding is tied to that
 * single view tree.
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

public final class RichNativeXxl51Binding implements ViewBinding {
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

  public RichNativeXxl51Binding(@NonNull RadiusConstraintLayout rootView,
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
  public static RichNativeXxl51Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl51Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater only uses parent to build the root's layout
    // params, and the explicit addView then attaches once. A true attachToParent with a null
    // parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.rich_native_xxl_51, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl51Binding bind(@NonNull View rootView) {
    // Name of the binding field whose view was not found
    String name;
    // Each step records the field name first, then looks up its ID within rootView and its
    // descendants, and a null result breaks out, skipping the rest. The ten steps run in
    // declaration order, so only the first absent view is reported. With nine views found and
    // uikit_tv_ad_title_rlyt missing, name is uikitTvAdTitleRlyt.
    missingId: {
      name = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      name = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(R.id.uikit_iv_ad_big_image);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      name = "uikitIvAdIcon";
      RichRadiusImageView uikitIvAdIcon = rootView.findViewById(R.id.uikit_iv_ad_icon);
      if (uikitIvAdIcon == null) {
        break missingId;
      }

      name = "uikitIvLeagueLogo";
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(R.id.uikit_iv_league_logo);
      if (uikitIvLeagueLogo == null) {
        break missingId;
      }

      name = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(R.id.uikit_layout_ad_container);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      name = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      name = "uikitTvAdOperateAction";
      RadiusTextView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      // A view of a type other than TextView under this ID would fail with a ClassCastException at
      // this assignment, not with the missing-view error.
      name = "uikitTvAdSource";
      TextView uikitTvAdSource = rootView.findViewById(R.id.uikit_tv_ad_source);
      if (uikitTvAdSource == null) {
        break missingId;
      }

      name = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      name = "uikitTvAdTitleRlyt";
      RelativeLayout uikitTvAdTitleRlyt = rootView.findViewById(R.id.uikit_tv_ad_title_rlyt);
      if (uikitTvAdTitleRlyt == null) {
        break missingId;
      }

      // The root must itself be a RadiusConstraintLayout for this cast to succeed, even after all
      // ten lookups pass.
      return new RichNativeXxl51Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdDesc,
          uikitTvAdOperateAction, uikitTvAdSource, uikitTvAdTitle, uikitTvAdTitleRlyt);
    }
    // This line is reached only via a break. The message names the binding field, not the XML
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
