/*
 * Wraps an inflated rich_native_xxl_30 layout in an object whose final fields point at its root
 * and eleven child views. Either inflate overload inflates the layout, attaches it to a parent
 * only when asked, and hands the root to bind. bind can also be called directly on a view inflated
 * elsewhere. bind looks up each child by ID in a fixed order and either builds the object or
 * throws, naming the first view it could not find. After construction the fields never change.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeXxl30Binding implements ViewBinding {
  /**
   * The root of the layout, also returned by getRoot; bind casts the view it is given to this
   * type, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoBottomLayout;

  @NonNull
  public final LinearLayout topLlLayout;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdBrowseCount;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final RcDownLoadProgressView uikitTvAdProgressAction;

  @NonNull
  public final TextView uikitTvAdTitle;

  /**
   * Only stores the references it is given and checks nothing itself; bind makes sure every
   * argument is non-null before calling it.
   */
  public RichNativeXxl30Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull LinearLayout infoBottomLayout, @NonNull LinearLayout topLlLayout,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdBrowseCount, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.infoBottomLayout = infoBottomLayout;
    this.topLlLayout = topLlLayout;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl30Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout parameters for the
    // root; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.rich_native_xxl_30, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child view, in the same order as the fields, before building the binding, so a
   * returned binding never holds a null field.
   */
  @NonNull
  public static RichNativeXxl30Binding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first records its field name in missingId, and a null result breaks out of this
    // labelled block straight to the throw below. For example, if top_ll_layout is absent, the
    // lookups stop after infoBottomLayout and the exception reads "Missing required view with ID:
    // topLlLayout"; the message uses the field name, not the resource name.
    missingId: {
      missingId = "infoBottomLayout";
      LinearLayout infoBottomLayout = rootView.findViewById(R.id.info_bottom_layout);
      if (infoBottomLayout == null) {
        break missingId;
      }

      missingId = "topLlLayout";
      LinearLayout topLlLayout = rootView.findViewById(R.id.top_ll_layout);
      if (topLlLayout == null) {
        break missingId;
      }

      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(R.id.uikit_ad_iv_close);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      missingId = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(R.id.uikit_iv_ad_big_image);
      if (uikitIvAdBigImage == null) {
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
      RadiusTextView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      missingId = "uikitTvAdProgressAction";
      RcDownLoadProgressView uikitTvAdProgressAction = rootView.findViewById(R.id.uikit_tv_ad_progress_action);
      if (uikitTvAdProgressAction == null) {
        break missingId;
      }

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new RichNativeXxl30Binding((RadiusConstraintLayout) rootView, infoBottomLayout,
          topLlLayout, uikitAdIvClose, uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitTvAdBrowseCount, uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdProgressAction,
          uikitTvAdTitle);
    }
    // Runs only after a break, so missingId always holds the name of the failed lookup here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
