/*
 * Holds typed references to the seven required child views of the rich_native_push_1 layout,
 * including a browse-count text view and an RcOperateActionView. inflate inflates the layout
 * detached and passes the root to bind, which also serves views inflated elsewhere. bind looks up
 * every child before calling the constructor, so no instance is built with a null field.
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
import com.rich.adcore.widget.RcOperateActionView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativePush1Binding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is the view given to bind, not one found by id.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdBrowseCount;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RcOperateActionView uikitTvAdOperateAction;

  /**
   * Assigns the arguments unchanged, without lookups or null checks; only bind ties them to one
   * inflated tree.
   */
  public RichNativePush1Binding(@NonNull RadiusConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView uikitAdIvClose, @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdBrowseCount, @NonNull TextView uikitTvAdDesc,
      @NonNull RcOperateActionView uikitTvAdOperateAction) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativePush1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container before it can
    // appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativePush1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout parameters yet keeps the returned
    // view the layout root that bind expects; attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rich_native_push_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativePush1Binding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing by its field name.
    String missingId;
    // Lookups run in field order starting with ivHot. If only uikit_tv_ad_browse_count is absent,
    // four checks pass, the fifth breaks, and the exception names "uikitTvAdBrowseCount".
    missingId: {
      missingId = "ivHot";
      ImageView ivHot = rootView.findViewById(R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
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

      missingId = "uikitTvAdBrowseCount";
      TextView uikitTvAdBrowseCount = rootView.findViewById(R.id.uikit_tv_ad_browse_count);
      if (uikitTvAdBrowseCount == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      missingId = "uikitTvAdOperateAction";
      RcOperateActionView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RadiusConstraintLayout, or ClassCastException
      // follows.
      return new RichNativePush1Binding((RadiusConstraintLayout) rootView, ivHot, uikitAdIvClose,
          uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdBrowseCount, uikitTvAdDesc,
          uikitTvAdOperateAction);
    }
    // Despite its wording, the message gives the field name, not the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
