/*
 * Holds typed references to the six required child views of the rich_native_tp_11 layout,
 * including a RichRadiusImageView icon, a title text and a second text view found under
 * uikit_tv_operate_hotareas. inflate inflates the layout and hands its root to bind, and bind can
 * also wrap a view inflated elsewhere. Construction happens only after bind has found every child,
 * so no field is null in a built instance.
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
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

/**
 * Implements ViewBinding so that code handling bindings generically can reach the root through
 * getRoot.
 */
public final class RichNativeTp11Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdTitle;

  @NonNull
  public final TextView uikitTvOperateHotareas;

  /**
   * Stores the arguments directly; beyond the annotations, nothing here checks that they are
   * non-null or share one tree.
   */
  public RichNativeTp11Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdTitle,
      @NonNull TextView uikitTvOperateHotareas) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdTitle = uikitTvAdTitle;
    this.uikitTvOperateHotareas = uikitTvOperateHotareas;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeTp11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeTp11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot flag keeps the returned view the layout root for bind; attaching with
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.rich_native_tp_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeTp11Binding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing by its field name.
    String missingId;
    // Lookups stop at the first absent view. For a layout lacking only uikit_tv_operate_hotareas,
    // five checks pass and the exception names "uikitTvOperateHotareas".
    missingId: {
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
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

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      missingId = "uikitTvOperateHotareas";
      TextView uikitTvOperateHotareas = rootView.findViewById(R.id.uikit_tv_operate_hotareas);
      if (uikitTvOperateHotareas == null) {
        break missingId;
      }

      // Requires the root to be a RadiusConstraintLayout; any other root class throws
      // ClassCastException here.
      return new RichNativeTp11Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdIcon, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdTitle,
          uikitTvOperateHotareas);
    }
    // The reported name is the field name set just before the failed lookup, not the resource id
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
