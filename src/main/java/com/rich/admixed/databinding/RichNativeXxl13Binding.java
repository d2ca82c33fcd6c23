/*
 * Binds the rich_native_xxl_13 layout to a root RadiusConstraintLayout and five child views: a top
 * linear layout, a close icon, a big adaptive image, an inner ad container and a description text.
 * Both inflate overloads funnel into bind, which resolves each child by resource ID before
 * constructing the binding. A missing child aborts with an exception instead of producing a partly
 * filled binding.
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

public final class RichNativeXxl13Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLlLayout;

  @NonNull
  public final ImageView uikitAdIvClose;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdDesc;

  /**
   * Plain field assignment with no validation, so the non-null promise on each field rests on bind
   * having checked every view first.
   */
  public RichNativeXxl13Binding(@NonNull RadiusConstraintLayout rootView,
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
  public static RichNativeXxl13Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. With attachToParent true, parent must be
    // non-null, because the code below calls parent.addView itself.
    View root = inflater.inflate(R.layout.rich_native_xxl_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl13Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Code inside this block reaches the constructor only when no lookup breaks out, so the throw
    // after the block runs only on a failed lookup.
    missingId: {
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

      // The root is cast to RadiusConstraintLayout, so binding a view of another type fails here
      // with ClassCastException even when all five children exist.
      return new RichNativeXxl13Binding((RadiusConstraintLayout) rootView, topLlLayout,
          uikitAdIvClose, uikitIvAdBigImage, uikitLayoutAdContainer, uikitTvAdDesc);
    }
    // The message carries the field name held in missingId, for example "topLlLayout" when
    // R.id.top_ll_layout is absent. Because that is the first lookup, nothing else has been
    // checked at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
