/*
 * Gives typed, final references to the views of layout rich_native_xxl_28. The inflate methods
 * build that layout and pass its root to bind. bind looks up five required children by ID and,
 * once all are found, passes them with the root cast to RadiusConstraintLayout to the constructor;
 * a missing child makes bind throw instead.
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

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeXxl28Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLlLayout;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  /**
   * Same class as the root but held in its own field, filled from the uikit_layout_ad_container
   * lookup in bind.
   */
  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  public RichNativeXxl28Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull LinearLayout topLlLayout, @NonNull ImageView uikitAdIvClose,
      @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc) {
    this.rootView = rootView;
    this.topLlLayout = topLlLayout;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater whatever attachToParent is; parent, if given, only shapes
    // the root's layout params at this step.
    View root = inflater.inflate(R.layout.rich_native_xxl_28, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl28Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String name;
    // A null lookup breaks out past the return, with name still naming the view that was missing.
    missingId: {
      id = R.id.top_ll_layout;
      name = "topLlLayout";
      LinearLayout topLlLayout = rootView.findViewById(id);
      if (topLlLayout == null) {
        break missingId;
      }

      id = R.id.uikit_ad_iv_close;
      name = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_big_image;
      name = "uikitIvAdBigImage";
      RcAdaptiveView uikitIvAdBigImage = rootView.findViewById(id);
      if (uikitIvAdBigImage == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      name = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      name = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      // Requires the root given to bind to be a RadiusConstraintLayout, else ClassCastException
      // after all five lookups succeed.
      return new RichNativeXxl28Binding((RadiusConstraintLayout) rootView, topLlLayout,
          uikitAdIvClose, uikitIvAdBigImage, uikitLayoutAdContainer, uikitTvAdDesc);
    }
    // For example, a tree lacking top_ll_layout stops at the first lookup, and the message ends
    // with topLlLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
