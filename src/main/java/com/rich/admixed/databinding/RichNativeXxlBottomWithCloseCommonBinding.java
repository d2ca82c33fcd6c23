/*
 * Binds layout rich_native_xxl_bottom_with_close_common to a ConstraintLayout root and thirteen
 * child views. These include two LinearLayout containers, two RichRadiusImageView images and two
 * separate title TextViews under different ids. The inflate overloads inflate the layout and hand
 * its root to bind, which resolves every child by id in a fixed order. bind throws on the first
 * child it cannot find, or else passes all of them to the constructor. The binding holds only
 * these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

/**
 * The public constructor stores its fourteen arguments as given; null checks happen only in bind.
 */
public final class RichNativeXxlBottomWithCloseCommonBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RichRadiusImageView ivDownAppIcon;

  @NonNull
  public final LinearLayout linCommom;

  @NonNull
  public final LinearLayout linDownAppInfo;

  @NonNull
  public final TextView tvAdPermission;

  /**
   * Resolved from R.id.tv_ad_title, a different id from the one used for uikitTvAdTitle, so the
   * two fields are separate lookups that each must succeed.
   */
  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvDownAgreement;

  @NonNull
  public final ImageView uikitAdIvClose;

  /**
   * Same view class as ivDownAppIcon but found under R.id.uikit_iv_ad_icon; each id is checked on
   * its own.
   */
  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final TextView uikitTvAdBrowseCount;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final RcDownLoadProgressView uikitTvAdProgressAction;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeXxlBottomWithCloseCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichRadiusImageView ivDownAppIcon, @NonNull LinearLayout linCommom,
      @NonNull LinearLayout linDownAppInfo, @NonNull TextView tvAdPermission,
      @NonNull TextView tvAdTitle, @NonNull TextView tvDownAgreement,
      @NonNull ImageView uikitAdIvClose, @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo, @NonNull TextView uikitTvAdBrowseCount,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.ivDownAppIcon = ivDownAppIcon;
    this.linCommom = linCommom;
    this.linDownAppInfo = linDownAppInfo;
    this.tvAdPermission = tvAdPermission;
    this.tvAdTitle = tvAdTitle;
    this.tvDownAgreement = tvDownAgreement;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  /**
   * Narrowed return type lets callers use the ConstraintLayout root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater does not apply the root
   * element's XML layout parameters.
   */
  @NonNull
  public static RichNativeXxlBottomWithCloseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not by the inflater, and only when attachToParent is true; that
   * case needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static RichNativeXxlBottomWithCloseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_native_xxl_bottom_with_close_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxlBottomWithCloseCommonBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so a missing one is named in the error.
    String missingId;
    // Thirteen lookups run in the order below, and a break at any one jumps past the return to the
    // throw. If several views are absent, the earliest is named; for example, missing tv_ad_title
    // and uikit_tv_ad_title report tvAdTitle.
    missingId: {
      missingId = "ivDownAppIcon";
      // findViewById searches rootView and all its descendants; the assignment casts the result,
      // so a view of another class under this id throws ClassCastException rather than being
      // reported missing.
      RichRadiusImageView ivDownAppIcon = rootView.findViewById(R.id.iv_down_app_icon);
      if (ivDownAppIcon == null) {
        break missingId;
      }

      missingId = "linCommom";
      LinearLayout linCommom = rootView.findViewById(R.id.lin_commom);
      if (linCommom == null) {
        break missingId;
      }

      missingId = "linDownAppInfo";
      LinearLayout linDownAppInfo = rootView.findViewById(R.id.lin_down_app_info);
      if (linDownAppInfo == null) {
        break missingId;
      }

      missingId = "tvAdPermission";
      TextView tvAdPermission = rootView.findViewById(R.id.tv_ad_permission);
      if (tvAdPermission == null) {
        break missingId;
      }

      // Checked before uikitTvAdTitle, so if both titles are absent only this one is reported.
      missingId = "tvAdTitle";
      TextView tvAdTitle = rootView.findViewById(R.id.tv_ad_title);
      if (tvAdTitle == null) {
        break missingId;
      }

      missingId = "tvDownAgreement";
      TextView tvDownAgreement = rootView.findViewById(R.id.tv_down_agreement);
      if (tvDownAgreement == null) {
        break missingId;
      }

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

      missingId = "uikitTvAdBrowseCount";
      TextView uikitTvAdBrowseCount = rootView.findViewById(R.id.uikit_tv_ad_browse_count);
      if (uikitTvAdBrowseCount == null) {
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

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new RichNativeXxlBottomWithCloseCommonBinding((ConstraintLayout) rootView,
          ivDownAppIcon, linCommom, linDownAppInfo, tvAdPermission, tvAdTitle, tvDownAgreement,
          uikitAdIvClose, uikitIvAdIcon, uikitIvLeagueLogo, uikitTvAdBrowseCount,
          uikitTvAdOperateAction, uikitTvAdProgressAction, uikitTvAdTitle);
    }
    // Example: if only R.id.lin_down_app_info is absent, the first two lookups succeed and the
    // third breaks, giving Missing required view with ID: linDownAppInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
