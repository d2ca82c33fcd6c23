/*
 * Wraps an inflated rich_native_xxl_1 layout and exposes five of its children as final typed
 * fields under a RadiusConstraintLayout root. Callers go through inflate or bind. inflate always
 * ends in bind, and bind is the only place that checks the children exist before the constructor
 * runs.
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

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeXxl1Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdSmallImage;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final TextView uikitTvAdTitle;

  /**
   * Assigns the views without checking them, relying on bind to pass only views it found.
   */
  public RichNativeXxl1Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView uikitAdIvClose, @NonNull RcAdaptiveView uikitIvAdSmallImage,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc,
      @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdSmallImage = uikitIvAdSmallImage;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The inflated root has no parent layout params and is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done afterwards. That way the value
    // given to bind is always the inflated root and not the parent.
    View root = inflater.inflate(R.layout.rich_native_xxl_1, parent, false);
    // This branch calls addView on parent directly, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated. findViewById looks through the whole subtree, so the
   * ids may sit at any depth below the root.
   */
  @NonNull
  public static RichNativeXxl1Binding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // The close view is searched first and the title view last. A tree missing both the
    // description and the title reports only uikitTvAdDesc, because the block is left at the first
    // failure.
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

      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(R.id.uikit_layout_ad_container);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(R.id.uikit_tv_ad_title);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast throws ClassCastException if the
      // layout root is some other type.
      return new RichNativeXxl1Binding((RadiusConstraintLayout) rootView, uikitAdIvClose,
          uikitIvAdSmallImage, uikitLayoutAdContainer, uikitTvAdDesc, uikitTvAdTitle);
    }
    // The message joins the fixed prefix with the name of the first missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
