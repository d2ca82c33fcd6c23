/*
 * Binds the rich_native_xxl_12 layout to typed fields: a root RadiusConstraintLayout plus eleven
 * child views, including a close icon and its container, a small adaptive image, a league logo and
 * its container, title, description and browse-count texts, an action button and a
 * download-progress view. Callers either inflate the layout through one of the inflate overloads
 * or hand an already inflated root to bind. Both routes end in bind, which looks up every child by
 * resource ID before any binding object exists. The result is a binding whose fields are all
 * non-null.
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

public final class RichNativeXxl12Binding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts its argument to RadiusConstraintLayout, so the
   * layout's top element must be of that type or bind throws ClassCastException.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdSmallImage;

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

  @NonNull
  public final LinearLayout uikitViewCloseContainer;

  @NonNull
  public final LinearLayout uikitViewLeagueLogoContainer;

  /**
   * Stores the references exactly as given and performs no null or type checks of its own. The
   * non-null guarantee comes only from bind, so build instances through bind or inflate rather
   * than calling this directly with hand-picked views.
   */
  public RichNativeXxl12Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdSmallImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdBrowseCount, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction, @NonNull TextView uikitTvAdTitle,
      @NonNull LinearLayout uikitViewCloseContainer,
      @NonNull LinearLayout uikitViewLeagueLogoContainer) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdSmallImage = uikitIvAdSmallImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
    this.uikitViewCloseContainer = uikitViewCloseContainer;
    this.uikitViewLeagueLogoContainer = uikitViewLeagueLogoContainer;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and stays
   * detached, and the caller must add it to a view tree.
   */
  @NonNull
  public static RichNativeXxl12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to produce layout
    // params. Attaching happens explicitly on the next lines, which means a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rich_native_xxl_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl12Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // The labelled block works as a single failure exit. Reaching the return inside it means all
    // eleven lookups succeeded, while any break jumps past the return straight to the throw.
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

      missingId = "uikitViewCloseContainer";
      LinearLayout uikitViewCloseContainer = rootView.findViewById(R.id.uikit_view_close_container);
      if (uikitViewCloseContainer == null) {
        break missingId;
      }

      missingId = "uikitViewLeagueLogoContainer";
      LinearLayout uikitViewLeagueLogoContainer = rootView.findViewById(R.id.uikit_view_league_logo_container);
      if (uikitViewLeagueLogoContainer == null) {
        break missingId;
      }

      // Every local here has been checked against null, which is what lets the constructor's
      // @NonNull fields hold.
      return new RichNativeXxl12Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdSmallImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdBrowseCount,
          uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdProgressAction, uikitTvAdTitle,
          uikitViewCloseContainer, uikitViewLeagueLogoContainer);
    }
    // For example, if the layout lacks uikit_tv_ad_desc, the first five lookups succeed and
    // missingId is set to "uikitTvAdDesc" before the break. The message then reads "Missing
    // required view with ID: uikitTvAdDesc", which names the Java field, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
