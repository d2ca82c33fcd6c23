/*
 * Provides final, typed references to the rich_native_xxl_6 layout, whose ConstraintLayout root
 * contains six views found by ID, among them an RcAdaptiveView in the small-image slot. Either
 * inflate overload builds the tree and delegates to bind. bind resolves the children one after
 * another and calls the constructor only if none is missing. Callers that already hold a tree
 * inflated from this layout can call bind on it directly.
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

public final class RichNativeXxl6Binding implements ViewBinding {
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

  public RichNativeXxl6Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdSmallImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull RcOperateActionView uikitTvAdOperateAction) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdSmallImage = uikitIvAdSmallImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent discards the root's own layout_ attributes, and the returned
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because the inflater's attach flag is false.
    // The conditional addView does the attaching instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_native_xxl_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl6Binding bind(@NonNull View rootView) {
    // Name of the binding field whose view was not found
    String name;
    // Each step records the field name and then searches rootView's tree for the ID. On a null
    // result the break jumps past the return to the throw. With uikit_ad_iv_close found but
    // uikit_iv_ad_small_image absent, name is uikitIvAdSmallImage and the four remaining lookups
    // are skipped.
    missingId: {
      name = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      name = "uikitIvAdSmallImage";
      RcAdaptiveView uikitIvAdSmallImage = rootView.findViewById(R.id.uikit_iv_ad_small_image);
      if (uikitIvAdSmallImage == null) {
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
      RcOperateActionView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException even
      // though every child was found.
      return new RichNativeXxl6Binding((ConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdSmallImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdDesc,
          uikitTvAdOperateAction);
    }
    // The message carries the binding field name, for example uikitTvAdDesc, rather than the
    // resource ID name uikit_tv_ad_desc.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
