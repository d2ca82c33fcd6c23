/*
 * Binds the rich_native_xp_15 layout, whose root must be a ConstraintLayout, to eight typed child
 * views. This layout has no ad icon or operate-action button; it has uikitTvOperateHotareas and a
 * countdown text instead. inflate builds the tree and passes it to bind, and bind either returns a
 * fully populated binding or throws. Fields are final and are set once, in the constructor.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcLeagueLogoLayout;
import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.admixed.R;

/**
 * The object holds only references into the view tree, so all of its state lives in the views
 * themselves.
 */
public final class RichNativeXp15Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RcLeagueLogoLayout uikitIvLeagueLogo;

  @NonNull
  public final TextView uikitIvSource;

  @NonNull
  public final ConstraintLayout uikitTvAdContentClyt;

  @NonNull
  public final TextView uikitTvAdCountDown;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final TextView uikitTvOperateHotareas;

  /**
   * Does no validation of its own. bind is the path that ensures each argument was found in the
   * tree.
   */
  public RichNativeXp15Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RcLeagueLogoLayout uikitIvLeagueLogo, @NonNull TextView uikitIvSource,
      @NonNull ConstraintLayout uikitTvAdContentClyt, @NonNull TextView uikitTvAdCountDown,
      @NonNull TextView uikitTvAdDesc, @NonNull TextView uikitTvOperateHotareas) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitIvLeagueLogo = uikitIvLeagueLogo;
    this.uikitIvSource = uikitIvSource;
    this.uikitTvAdContentClyt = uikitTvAdContentClyt;
    this.uikitTvAdCountDown = uikitTvAdCountDown;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvOperateHotareas = uikitTvOperateHotareas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes yield no layout params and the view stays
   * detached.
   */
  @NonNull
  public static RichNativeXp15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXp15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive layout params matching
    // that parent's type.
    View root = inflater.inflate(R.layout.rich_native_xp_15, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXp15Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Every failed lookup breaks out of this block, which skips the constructor and reaches the
    // throw below.
    missingId: {
      id = R.id.uikit_ad_iv_close;
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        missingName = "uikitAdIvClose";
        break missingId;
      }

      id = R.id.uikit_iv_ad_big_image;
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        missingName = "uikitIvAdBigImage";
        break missingId;
      }

      // Example: if uikit_iv_league_logo is absent, the first two lookups succeed, this one
      // returns null, and the remaining five lookups never run. The message then names
      // uikitIvLeagueLogo.
      id = R.id.uikit_iv_league_logo;
      RcLeagueLogoLayout uikitIvLeagueLogo = rootView.findViewById(id);
      if (uikitIvLeagueLogo == null) {
        missingName = "uikitIvLeagueLogo";
        break missingId;
      }

      id = R.id.uikit_iv_source;
      TextView uikitIvSource = rootView.findViewById(id);
      if (uikitIvSource == null) {
        missingName = "uikitIvSource";
        break missingId;
      }

      id = R.id.uikit_tv_ad_content_clyt;
      ConstraintLayout uikitTvAdContentClyt = rootView.findViewById(id);
      if (uikitTvAdContentClyt == null) {
        missingName = "uikitTvAdContentClyt";
        break missingId;
      }

      id = R.id.uikit_tv_ad_count_down;
      TextView uikitTvAdCountDown = rootView.findViewById(id);
      if (uikitTvAdCountDown == null) {
        missingName = "uikitTvAdCountDown";
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        missingName = "uikitTvAdDesc";
        break missingId;
      }

      id = R.id.uikit_tv_operate_hotareas;
      TextView uikitTvOperateHotareas = rootView.findViewById(id);
      if (uikitTvOperateHotareas == null) {
        missingName = "uikitTvOperateHotareas";
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // children have been found.
      return new RichNativeXp15Binding((ConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdBigImage, uikitIvLeagueLogo, uikitIvSource, uikitTvAdContentClyt,
          uikitTvAdCountDown, uikitTvAdDesc, uikitTvOperateHotareas);
    }
    // missingName is always assigned before any break, so the message always contains a field
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
