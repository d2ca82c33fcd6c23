/*
 * Wraps the rich_native_xxl_38 layout, the richest of these bindings, with ten child views: a play
 * icon, close icon, big image, small ad icon, league logo, inner container, browse count,
 * description, operate-action text and source text. inflate builds the tree and passes its root to
 * bind, and bind can also be used alone on an existing root. bind resolves the children by ID in
 * the order the fields are declared and constructs the binding only when every one is found,
 * throwing with the first missing field name otherwise.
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
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeXxl38Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView richXxl38PlayIv;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  /**
   * Typed as RichRadiusImageView, so the view behind uikit_iv_ad_icon must be that class or a
   * subclass, or the assignment inside bind fails at runtime.
   */
  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdBrowseCount;

  @NonNull
  public final TextView uikitTvAdDesc;

  /**
   * A RadiusTextView rather than a plain TextView; the lookup in bind is cast to this type.
   */
  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final TextView uikitTvAdSource;

  public RichNativeXxl38Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView richXxl38PlayIv, @NonNull ImageView uikitAdIvClose,
      @NonNull RcAdaptiveView uikitIvAdBigImage, @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdBrowseCount, @NonNull TextView uikitTvAdDesc,
      @NonNull RadiusTextView uikitTvAdOperateAction, @NonNull TextView uikitTvAdSource) {
    this.rootView = rootView;
    this.richXxl38PlayIv = richXxl38PlayIv;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdSource = uikitTvAdSource;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl38Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl38Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // casts, while a non-null parent still supplies layout params. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.rich_native_xxl_38, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl38Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run from the play icon to the source text; each one first stores its field name in
    // missingId, and a null result breaks to the throw. For example, a layout without
    // uikit_tv_ad_operate_action passes eight lookups, then stops with "uikitTvAdOperateAction",
    // and uikitTvAdSource is never looked up.
    missingId: {
      missingId = "richXxl38PlayIv";
      ImageView richXxl38PlayIv = rootView.findViewById(R.id.rich_xxl38_play_iv);
      if (richXxl38PlayIv == null) {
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

      missingId = "uikitTvAdSource";
      TextView uikitTvAdSource = rootView.findViewById(R.id.uikit_tv_ad_source);
      if (uikitTvAdSource == null) {
        break missingId;
      }

      // Reached only when all ten views were found, so the binding never holds a null field.
      return new RichNativeXxl38Binding((RadiusConstraintLayout) rootView, richXxl38PlayIv,
          uikitAdIvClose, uikitIvAdBigImage, uikitIvAdIcon, uikitIvLeagueLogo,
          uikitLayoutAdContainer, uikitTvAdBrowseCount, uikitTvAdDesc, uikitTvAdOperateAction,
          uikitTvAdSource);
    }
    // Only a break leads here, and every break follows an assignment to missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
