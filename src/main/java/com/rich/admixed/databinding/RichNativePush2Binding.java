/*
 * Gives typed access to the seven required child views of the rich_native_push_2 layout, among
 * them an RcAdaptiveView small image and an RcOperateActionView. Both inflate overloads end in
 * bind, which finds each child by id and only then constructs the binding, so every field is
 * non-null once an instance exists. Nothing changes after construction, because all references are
 * final.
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
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativePush2Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  /**
   * Typed as RcAdaptiveView. bind casts the found view to this class, so the layout must declare
   * that class or a subclass under uikit_iv_ad_small_image.
   */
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
  public final RcOperateActionView uikitTvAdOperateAction;

  /**
   * Assigns each argument without checks; the non-null guarantee of the fields comes from bind,
   * not from here.
   */
  public RichNativePush2Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdSmallImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdBrowseCount, @NonNull TextView uikitTvAdDesc,
      @NonNull RcOperateActionView uikitTvAdOperateAction) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdSmallImage = uikitIvAdSmallImage;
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
  public static RichNativePush2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout parameters from a parent; the caller still has to add the
    // result to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativePush2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given, and
    // bind must receive that root. addView then attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_native_push_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativePush2Binding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing by its field name.
    String missingId;
    // Each lookup first records the field name, so a break carries that name to the throw. When
    // uikit_iv_league_logo is the first absent view, two checks pass and the message ends in
    // "uikitIvLeagueLogo".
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
      RcOperateActionView uikitTvAdOperateAction = rootView.findViewById(R.id.uikit_tv_ad_operate_action);
      if (uikitTvAdOperateAction == null) {
        break missingId;
      }

      // The cast ties the root's class to RadiusConstraintLayout; a different root type throws
      // ClassCastException even after all seven lookups succeed.
      return new RichNativePush2Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdSmallImage, uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdBrowseCount,
          uikitTvAdDesc, uikitTvAdOperateAction);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
