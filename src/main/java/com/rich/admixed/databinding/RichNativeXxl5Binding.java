/*
 * Holds final, typed references to the rich_native_xxl_5 layout: a ConstraintLayout root and six
 * children, one of which is a RadiusConstraintLayout container. The inflate overloads create the
 * tree and pass its root to bind. bind resolves each child by ID in order and constructs the
 * binding only when all six exist. bind can also wrap a tree inflated elsewhere from this layout.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.RcOperateActionView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;
import com.rich.aduikit.uikit.widget.RcTwoLinesEndLogoTextView;

public final class RichNativeXxl5Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final RcTwoLinesEndLogoTextView uikitTvAdDesc;

  @NonNull
  public final RcOperateActionView uikitTvAdOperateAction;

  public RichNativeXxl5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RcTwoLinesEndLogoTextView uikitTvAdDesc,
      @NonNull RcOperateActionView uikitTvAdOperateAction) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdIcon = uikitIvAdIcon;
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
  public static RichNativeXxl5Binding inflate(@NonNull LayoutInflater inflater) {
    // Omits a parent, so the root carries no layout params from its XML until a caller attaches it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params without
    // attaching it. Attachment follows only on request, and then parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.rich_native_xxl_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl5Binding bind(@NonNull View rootView) {
    // Name of the binding field whose view was not found
    String name;
    // The name assignment comes before each lookup, so a break leaves it on the failing field. For
    // instance, if uikit_ad_iv_close and uikit_iv_ad_icon are found but uikit_iv_league_logo is
    // not, the exception message ends in uikitIvLeagueLogo and the last three IDs are never
    // searched.
    missingId: {
      name = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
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
      RcTwoLinesEndLogoTextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      name = "uikitTvAdOperateAction";
      RcOperateActionView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root that is not a ConstraintLayout raises a
      // ClassCastException here even though all six children were found.
      return new RichNativeXxl5Binding((ConstraintLayout) rootView, uikitAdIvClose, uikitIvAdIcon,
          uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdDesc, uikitTvAdOperateAction);
    }
    // Success returns from inside the labeled block, so this throw runs only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
