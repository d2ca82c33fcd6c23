/*
 * Binds the rich_native_xxl_11 layout, whose root is a rounded constraint layout, to fields for a
 * top row, a close icon, three image slots, a container and a description. inflate creates the
 * layout and passes its root to bind. bind finds the seven children by id in order and then
 * constructs the binding. The first absent child ends the lookup with an exception naming it.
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

public final class RichNativeXxl11Binding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RadiusConstraintLayout, and both bind and
   * getRoot rely on that type.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLlLayout;

  @NonNull
  public final ImageView uikitAdIvClose;

  /**
   * The three image slots come from three separate ids, and each must be present for bind to
   * succeed.
   */
  @NonNull
  public final RcAdaptiveView uikitIvAdImage1;

  @NonNull
  public final RcAdaptiveView uikitIvAdImage2;

  @NonNull
  public final RcAdaptiveView uikitIvAdImage3;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  public RichNativeXxl11Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull LinearLayout topLlLayout, @NonNull ImageView uikitAdIvClose,
      @NonNull RcAdaptiveView uikitIvAdImage1, @NonNull RcAdaptiveView uikitIvAdImage2,
      @NonNull RcAdaptiveView uikitIvAdImage3,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdDesc) {
    this.rootView = rootView;
    this.topLlLayout = topLlLayout;
    this.uikitAdIvClose = uikitAdIvClose;
    this.uikitIvAdImage1 = uikitIvAdImage1;
    this.uikitIvAdImage2 = uikitIvAdImage2;
    this.uikitIvAdImage3 = uikitIvAdImage3;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdDesc = uikitTvAdDesc;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout params. The root is attached afterwards, which
    // needs a non-null parent, so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.rich_native_xxl_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl11Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its id and name first, so a break from this block leaves missingId
    // naming the view that was not found.
    missingId: {
      id = R.id.top_ll_layout;
      missingId = "topLlLayout";
      LinearLayout topLlLayout = rootView.findViewById(id);
      if (topLlLayout == null) {
        break missingId;
      }

      id = R.id.uikit_ad_iv_close;
      missingId = "uikitAdIvClose";
      ImageView uikitAdIvClose = rootView.findViewById(id);
      if (uikitAdIvClose == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_image_1;
      missingId = "uikitIvAdImage1";
      RcAdaptiveView uikitIvAdImage1 = rootView.findViewById(id);
      if (uikitIvAdImage1 == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_image_2;
      missingId = "uikitIvAdImage2";
      RcAdaptiveView uikitIvAdImage2 = rootView.findViewById(id);
      if (uikitIvAdImage2 == null) {
        break missingId;
      }

      id = R.id.uikit_iv_ad_image_3;
      missingId = "uikitIvAdImage3";
      RcAdaptiveView uikitIvAdImage3 = rootView.findViewById(id);
      if (uikitIvAdImage3 == null) {
        break missingId;
      }

      id = R.id.uikit_layout_ad_container;
      missingId = "uikitLayoutAdContainer";
      RadiusConstraintLayout uikitLayoutAdContainer = rootView.findViewById(id);
      if (uikitLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_desc;
      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(id);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // RadiusConstraintLayout.
      return new RichNativeXxl11Binding((RadiusConstraintLayout) rootView, topLlLayout,
          uikitAdIvClose, uikitIvAdImage1, uikitIvAdImage2, uikitIvAdImage3,
          uikitLayoutAdContainer, uikitTvAdDesc);
    }
    // For example, if uikit_iv_ad_image_3 is missing, the first four lookups pass and the message
    // ends in uikitIvAdImage3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
