/*
 * Gives typed access to the ConstraintLayout root and eleven descendant views of the
 * rich_native_xxl_patch_bottom_common layout. Both inflate overloads build the tree and hand it to
 * bind. bind searches for each child by resource ID and constructs the object only when none is
 * missing. It can also wrap a tree the caller inflated some other way. The fields are final and
 * assigned once, so the object holds no state that changes after construction.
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

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeXxlPatchBottomCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can use constraint APIs without casting.
   */
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout linAdCommon;
  @NonNull
  public final LinearLayout linCommom;
  @NonNull
  public final LinearLayout relDownAppinfo;
  @NonNull
  public final TextView tvAdPermission;
  @NonNull
  public final TextView tvDownAgreement;
  @NonNull
  public final TextView tvLine;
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
  /**
   * Assigns the arguments as they are and validates none of them; bind is the path that guarantees
   * they exist.
   */
  public RichNativeXxlPatchBottomCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linAdCommon, @NonNull LinearLayout linCommom,
      @NonNull LinearLayout relDownAppinfo, @NonNull TextView tvAdPermission,
      @NonNull TextView tvDownAgreement, @NonNull TextView tvLine,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo, @NonNull TextView uikitTvAdBrowseCount,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.linAdCommon = linAdCommon;
    this.linCommom = linCommom;
    this.relDownAppinfo = relDownAppinfo;
    this.tvAdPermission = tvAdPermission;
    this.tvDownAgreement = tvDownAgreement;
    this.tvLine = tvLine;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxlPatchBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the returned root is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxlPatchBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than the parent,
    // which is what bind needs. The parent still contributes layout params when it is non-null.
    View root = inflater.inflate(R.layout.rich_native_xxl_patch_bottom_common, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxlPatchBottomCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Lookups run in the order the fields are declared, and missingId is updated before each one.
    // Example: if lin_ad_common itself is absent, the break happens at once and the exception
    // names linAdCommon, with none of the other ten IDs searched.
    missingId: {
      missingId = "linAdCommon";
      LinearLayout linAdCommon = rootView.findViewById(R.id.lin_ad_common);
      if (linAdCommon == null) {
        break missingId;
      }

      missingId = "linCommom";
      LinearLayout linCommom = rootView.findViewById(R.id.lin_commom);
      if (linCommom == null) {
        break missingId;
      }

      missingId = "relDownAppinfo";
      LinearLayout relDownAppinfo = rootView.findViewById(R.id.rel_down_appinfo);
      if (relDownAppinfo == null) {
        break missingId;
      }

      missingId = "tvAdPermission";
      TextView tvAdPermission = rootView.findViewById(R.id.tv_ad_permission);
      if (tvAdPermission == null) {
        break missingId;
      }

      missingId = "tvDownAgreement";
      TextView tvDownAgreement = rootView.findViewById(R.id.tv_down_agreement);
      if (tvDownAgreement == null) {
        break missingId;
      }

      missingId = "tvLine";
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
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

      // Runs only when every one of the eleven lookups succeeds. The cast requires the passed root
      // to be a ConstraintLayout; any other view type throws ClassCastException.
      return new RichNativeXxlPatchBottomCommonBinding((ConstraintLayout) rootView, linAdCommon,
          linCommom, relDownAppinfo, tvAdPermission, tvDownAgreement, tvLine, uikitIvLeagueLogo,
          uikitTvAdBrowseCount, uikitTvAdOperateAction, uikitTvAdProgressAction, uikitTvAdTitle);
    }
    // Only a break from the labeled block gets here, and it reports the field name, for example
    // linCommom, not the resource name lin_commom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
