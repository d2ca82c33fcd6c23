/*
 * Gives typed access to the views of the rich_native_xp_1 layout, so callers need no lookups of
 * their own. Callers either inflate the layout through one of the inflate overloads, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up twenty-one child
 * views by resource id in a fixed order. Only when every one is found does it pass them, with the
 * root, to the constructor. The first view that is not found stops the lookups with a
 * NullPointerException naming its field; each instance holds only these final references, set
 * once.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcDownLoadProgressView;
import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated root through getRoot without
 * knowing this layout's fields.
 */
public final class RichNativeXp1Binding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to ConstraintLayout there, and the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linCommom;

  @NonNull
  public final LinearLayout linDownAppInfo;

  @NonNull
  public final RelativeLayout relDownAppinfo;

  @NonNull
  public final LinearLayout richXpBottomLayout;

  @NonNull
  public final TextView tvAdDownInfo;

  @NonNull
  public final TextView tvAdPermission;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAdVersion;

  @NonNull
  public final TextView tvDownAgreement;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdBrowseCount;

  @NonNull
  public final RadiusTextView uikitTvAdCountDown;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final RadiusTextView uikitTvAdOperateAction;

  @NonNull
  public final RcDownLoadProgressView uikitTvAdProgressAction;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeXp1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linCommom,
      @NonNull LinearLayout linDownAppInfo, @NonNull RelativeLayout relDownAppinfo,
      @NonNull LinearLayout richXpBottomLayout, @NonNull TextView tvAdDownInfo,
      @NonNull TextView tvAdPermission, @NonNull TextView tvAdTitle, @NonNull TextView tvAdVersion,
      @NonNull TextView tvDownAgreement, @NonNull TextView tvLine, @NonNull ImageView uikitAdIvClose,
      @NonNull RcAdaptiveView uikitIvAdBigImage, @NonNull RichRadiusImageView uikitIvAdIcon,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdBrowseCount, @NonNull RadiusTextView uikitTvAdCountDown,
      @NonNull TextView uikitTvAdDesc, @NonNull RadiusTextView uikitTvAdOperateAction,
      @NonNull RcDownLoadProgressView uikitTvAdProgressAction, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.linCommom = linCommom;
    this.linDownAppInfo = linDownAppInfo;
    this.relDownAppinfo = relDownAppinfo;
    this.richXpBottomLayout = richXpBottomLayout;
    this.tvAdDownInfo = tvAdDownInfo;
    this.tvAdPermission = tvAdPermission;
    this.tvAdTitle = tvAdTitle;
    this.tvAdVersion = tvAdVersion;
    this.tvDownAgreement = tvDownAgreement;
    this.tvLine = tvLine;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdBrowseCount = uikitTvAdBrowseCount;
    this.uikitTvAdCountDown = uikitTvAdCountDown;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdOperateAction = uikitTvAdOperateAction;
    this.uikitTvAdProgressAction = uikitTvAdProgressAction;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root every time; any attachment to a parent was already done by inflate.
    return rootView;
  }

  @NonNull
  public static RichNativeXp1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the inflater builds no layout
    // parameters for the root, so whoever adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // for that parent type but defers the add to the next step. Because of this, bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.rich_native_xp_1, parent, false);
    if (attachToParent) {
      // Adds the root with the layout parameters created above; this is the only place the binding
      // changes the view tree.
      parent.addView(root);
    }
    // Lookups run after any attachment, so when attachToParent is true and an id is missing, the
    // exception is thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static RichNativeXp1Binding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error below.
    String missingId;
    // The labeled block is the single exit for failures. Each failed lookup breaks out to the
    // throw below with missingId naming that view. A full success returns from inside the block
    // and never reaches the throw.
    missingId: {
      missingId = "linCommom";
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If the same id appears twice in the tree, whichever view that search meets first is bound.
      LinearLayout linCommom = rootView.findViewById(R.id.lin_commom);
      if (linCommom == null) {
        break missingId;
      }

      missingId = "linDownAppInfo";
      LinearLayout linDownAppInfo = rootView.findViewById(R.id.lin_down_app_info);
      if (linDownAppInfo == null) {
        break missingId;
      }

      missingId = "relDownAppinfo";
      RelativeLayout relDownAppinfo = rootView.findViewById(R.id.rel_down_appinfo);
      if (relDownAppinfo == null) {
        break missingId;
      }

      missingId = "richXpBottomLayout";
      LinearLayout richXpBottomLayout = rootView.findViewById(R.id.rich_xp_bottom_layout);
      if (richXpBottomLayout == null) {
        break missingId;
      }

      missingId = "tvAdDownInfo";
      TextView tvAdDownInfo = rootView.findViewById(R.id.tv_ad_down_info);
      if (tvAdDownInfo == null) {
        break missingId;
      }

      missingId = "tvAdPermission";
      TextView tvAdPermission = rootView.findViewById(R.id.tv_ad_permission);
      if (tvAdPermission == null) {
        break missingId;
      }

      missingId = "tvAdTitle";
      TextView tvAdTitle = rootView.findViewById(R.id.tv_ad_title);
      if (tvAdTitle == null) {
        break missingId;
      }

      missingId = "tvAdVersion";
      TextView tvAdVersion = rootView.findViewById(R.id.tv_ad_version);
      if (tvAdVersion == null) {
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

      missingId = "uikitAdIvClose";
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with this id but another class throws ClassCastException here rather than breaking to
      // the missing-id message.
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

      missingId = "uikitTvAdCountDown";
      RadiusTextView uikitTvAdCountDown = rootView.findViewById(R.id.uikit_tv_ad_count_down);
      if (uikitTvAdCountDown == null) {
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

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      // Argument order must follow the constructor's parameter list exactly: many arguments share
      // the type TextView, so swapping two of them would still compile but bind the wrong views.
      return new RichNativeXp1Binding((ConstraintLayout) rootView, linCommom, linDownAppInfo,
          relDownAppinfo, richXpBottomLayout, tvAdDownInfo, tvAdPermission, tvAdTitle, tvAdVersion,
          tvDownAgreement, tvLine, uikitAdIvClose, uikitIvAdBigImage, uikitIvAdIcon,
          uikitIvLeagueLogo, uikitLayoutAdContainer, uikitTvAdBrowseCount, uikitTvAdCountDown,
          uikitTvAdDesc, uikitTvAdOperateAction, uikitTvAdProgressAction, uikitTvAdTitle);
    }
    // Reached only through a break, and lookups after the failing one never run. For example, if
    // R.id.lin_commom is found but R.id.lin_down_app_info is not, the message reads "Missing
    // required view with ID: linDownAppInfo", using the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
