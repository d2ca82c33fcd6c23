/*
 * Gives typed access to the root LinearLayout and ten descendant views of the
 * rich_native_xxl_list_bottom_common layout, so callers need no findViewById calls of their own.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by
 * resource ID in a fixed order and creates the instance only after every lookup succeeds. It can
 * also be called directly on a tree inflated elsewhere. Every field is final and set once by the
 * constructor, so an instance never changes.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeXxlListBottomCommonBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers need no cast.
   */
  @NonNull
  public final LinearLayout rootView;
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
  public final TextView uikitTvAdPublishTime;
  @NonNull
  public final TextView uikitTvAdSource;
  /**
   * Stores the arguments as given and checks none of them; going through bind is what makes sure
   * each one was found in the same tree.
   */
  public RichNativeXxlListBottomCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relDownAppinfo, @NonNull TextView tvAdPermission,
      @NonNull TextView tvDownAgreement, @NonNull TextView tvLine,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo, @NonNull TextView uikitTvAdBrowseCount,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction,
      @NonNull TextView uikitTvAdPublishTime, @NonNull TextView uikitTvAdSource) {
    this.rootView = rootView;
    this.relDownAppinfo = relDownAppinfo;
    this.tvAdPermission = tvAdPermission;
    this.tvDownAgreement = tvDownAgreement;
    this.tvLine = tvLine;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitTvAdPublishTime = uikitTvAdPublishTime;
    this.uikitTvAdSource = uikitTvAdSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxlListBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxlListBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout's own root, not
    // the parent, and bind gets the tree it expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.rich_native_xxl_list_bottom_common, parent, false);
    // A true attachToParent needs a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxlListBottomCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // The field name goes into missingId before each search, so breaking out of this labeled block
    // keeps the name of the failed view. Example: if rel_down_appinfo, tv_ad_permission and
    // tv_down_agreement are found but tv_line is not, the exception names tvLine and the later IDs
    // are never searched.
    missingId: {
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

      missingId = "uikitTvAdPublishTime";
      TextView uikitTvAdPublishTime = rootView.findViewById(R.id.uikit_tv_ad_publish_time);
      if (uikitTvAdPublishTime == null) {
        break missingId;
      }

      missingId = "uikitTvAdSource";
      TextView uikitTvAdSource = rootView.findViewById(R.id.uikit_tv_ad_source);
      if (uikitTvAdSource == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast requires the tree's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new RichNativeXxlListBottomCommonBinding((LinearLayout) rootView, relDownAppinfo,
          tvAdPermission, tvDownAgreement, tvLine, uikitIvLeagueLogo, uikitTvAdBrowseCount,
          uikitTvAdOperateAction, uikitTvAdProgressAction, uikitTvAdPublishTime, uikitTvAdSource);
    }
    // Reached only by a break. The message holds the field name, such as uikitTvAdSource, not the
    // resource name uikit_tv_ad_source.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
