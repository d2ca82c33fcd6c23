/*
 * Binds layout rich_native_xxl_9 to a ConstraintLayout root and seven child views, one of them an
 * RcOperateActionView. The inflate overloads inflate the layout, attach it only on request, and
 * pass it to bind. bind resolves each child by id in turn and throws on the first absent one.
 * Otherwise it constructs the binding, which then only exposes the stored references.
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
import com.rich.adcore.widget.RcOperateActionView;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

/**
 * Any references, even nulls, can be passed to the public constructor; only bind checks that each
 * view exists.
 */
public final class RichNativeXxl9Binding implements ViewBinding {
  /**
   * Typed as plain ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdSmallImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RcOperateActionView uikitTvAdOperateAction;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeXxl9Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdSmallImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull RcOperateActionView uikitTvAdOperateAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdSmallImage = uikitIvAdSmallImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  /**
   * Returns the root as ConstraintLayout rather than View, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching; layout parameters written on the layout's root element
   * are then not applied.
   */
  @NonNull
  public static RichNativeXxl9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent makes addView throw NullPointerException; with false,
   * the parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static RichNativeXxl9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_native_xxl_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl9Binding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so a missing one is named in the error.
    String missingId;
    // The seven checks run in this order, and the first failure breaks out with missingId naming
    // it; for example, missing close and title views report uikitAdIvClose.
    missingId: {
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      missingId = "uikitIvAdSmallImage";
      RcAdaptiveView uikitIvAdSmallImage = rootView.findViewById(R.id.uikit_iv_ad_small_image);
      if (uikitIvAdSmallImage == null) {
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

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      missingId = "uikitTvAdOperateAction";
      // Assignment casts the found view, so if R.id.uikit_tv_ad_operate_action belongs to some
      // class other than RcOperateActionView, a ClassCastException is thrown instead of the
      // missing-view error.
      RcOperateActionView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // Reached only once all seven views are found; casting rootView throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RichNativeXxl9Binding((ConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdSmallImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdDesc,
          uikitTvAdOperateAction, uikitTvAdTitle);
    }
    // Example: without R.id.uikit_tv_ad_operate_action the message is Missing required view with
    // ID: uikitTvAdOperateAction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
