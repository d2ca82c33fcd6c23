/*
 * Wraps an inflated rich_native_xxl_31 layout in an object whose final fields point at its root
 * and twelve child views, including publish-time and source text views. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. bind can also be
 * used on its own for a view inflated elsewhere. bind finds each child by ID in a fixed order,
 * then either constructs the binding or throws with the name of the first view not found. The
 * fields are final, so the binding keeps the same views for its whole life.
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

public final class RichNativeXxl31Binding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts its argument to this type, so any
   * other root type raises a ClassCastException.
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
  public final TextView uikitTvAdPublishTime;

  @NonNull
  public final TextView uikitTvAdSource;

  /**
   * Assigns the given views without checks; bind has already rejected any null lookup before it
   * gets here.
   */
  public RichNativeXxl31Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull LinearLayout infoBottomLayout, @NonNull LinearLayout topLlLayout,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdBrowseCount, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction,
      @NonNull TextView uikitTvAdPublishTime, @NonNull TextView uikitTvAdSource) {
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
    this.uikitTvAdPublishTime = uikitTvAdPublishTime;
    this.uikitTvAdSource = uikitTvAdSource;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl31Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout parameters from the parent are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets it shape the root's layout parameters without
    // attaching it yet.
    View root = inflater.inflate(R.layout.rich_native_xxl_31, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl31Binding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Before each lookup the field name is written to missingId, and any null result jumps out of
    // this block to the throw. For example, if uikit_tv_ad_source is the only ID absent, all
    // eleven earlier lookups succeed and the exception reads "Missing required view with ID:
    // uikitTvAdSource". The message gives the field name rather than the resource name.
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

      // Reached only if all twelve lookups returned views; the cast requires the root passed to
      // bind to be a RadiusConstraintLayout.
      return new RichNativeXxl31Binding((RadiusConstraintLayout) rootView, infoBottomLayout,
          topLlLayout, uikitAdIvClose, uikitIvAdBigImage, uikitIvLeagueLogo, uikitLayoutAdContainer,
          uikitTvAdBrowseCount, uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdProgressAction,
          uikitTvAdPublishTime, uikitTvAdSource);
    }
    // Only reachable through a break, so missingId names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
