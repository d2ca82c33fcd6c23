/*
 * Binds layout rich_native_xxl_exist_bottom_common to a ConstraintLayout root and six child views.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks each child up by
 * id in order, throws on the first absent one, and otherwise constructs the binding with all six.
 * The binding only exposes these stored references.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

/**
 * Nothing in the constructor checks its arguments; bind is what ensures all six views exist.
 */
public final class RichNativeXxlExistBottomCommonBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linCommom;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final TextView uikitTvAdBrowseCount;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeXxlExistBottomCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linCommom, @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo, @NonNull TextView uikitTvAdBrowseCount,
      @NonNull RadiusTextView uikitTvAdOperateAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.linCommom = linCommom;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent, no attaching: the layout's root element then loses its XML layout parameters
   * during inflation.
   */
  @NonNull
  public static RichNativeXxlExistBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only reads layout parameters from the parent; addView attaches when
   * attachToParent is true and throws NullPointerException if the parent is null.
   */
  @NonNull
  public static RichNativeXxlExistBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rich_native_xxl_exist_bottom_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxlExistBottomCommonBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup, so a missing one is named in the error.
    String missingId;
    // Checks run from linCommom to uikitTvAdTitle, and the first failure breaks here with
    // missingId set to that field's name.
    missingId: {
      missingId = "linCommom";
      LinearLayout linCommom = rootView.findViewById(R.id.lin_commom);
      if (linCommom == null) {
        break missingId;
      }

      missingId = "uikitIvAdIcon";
      // The lookup covers rootView's subtree; assigning it to RichRadiusImageView casts the
      // result, so a mismatched class under this id throws ClassCastException.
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

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new RichNativeXxlExistBottomCommonBinding((ConstraintLayout) rootView, linCommom,
          uikitIvAdIcon, uikitIvLeagueLogo, uikitTvAdBrowseCount, uikitTvAdOperateAction,
          uikitTvAdTitle);
    }
    // Example: a layout missing R.id.uikit_tv_ad_browse_count passes the first three checks and
    // reports Missing required view with ID: uikitTvAdBrowseCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
