/*
 * Wraps the rich_native_xxl_3 layout, which shows three ad images side by side under a top
 * LinearLayout, plus a close icon, inner container and description text, and has no league logo.
 * inflate creates the tree and passes its root to bind, which also serves roots inflated
 * elsewhere. bind checks the seven child IDs in a fixed order and builds the binding only if every
 * one is found.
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

public final class RichNativeXxl3Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLlLayout;

  @NonNull
  public final ImageView uikitAdIvClose;

  /**
   * The three image fields come from distinct IDs (image_1, image_2, image_3), each checked
   * separately in bind.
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

  public RichNativeXxl3Binding(@NonNull RadiusConstraintLayout rootView,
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
  public static RichNativeXxl3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // root is added to parent only when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.rich_native_xxl_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl3Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, and the first null breaks out to the throw. If only
    // uikit_iv_ad_image_2 is absent, topLlLayout, the close icon and image 1 are found, and the
    // exception names "uikitIvAdImage2".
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

      missingId = "uikitIvAdImage1";
      RcAdaptiveView uikitIvAdImage1 = rootView.findViewById(R.id.uikit_iv_ad_image_1);
      if (uikitIvAdImage1 == null) {
        break missingId;
      }

      missingId = "uikitIvAdImage2";
      RcAdaptiveView uikitIvAdImage2 = rootView.findViewById(R.id.uikit_iv_ad_image_2);
      if (uikitIvAdImage2 == null) {
        break missingId;
      }

      missingId = "uikitIvAdImage3";
      RcAdaptiveView uikitIvAdImage3 = rootView.findViewById(R.id.uikit_iv_ad_image_3);
      if (uikitIvAdImage3 == null) {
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

      // Runs only after all seven lookups succeed; the cast needs rootView to be a
      // RadiusConstraintLayout.
      return new RichNativeXxl3Binding((RadiusConstraintLayout) rootView, topLlLayout,
          uikitAdIvClose, uikitIvAdImage1, uikitIvAdImage2, uikitIvAdImage3,
          uikitLayoutAdContainer, uikitTvAdDesc);
    }
    // The message names the Java field of the first missing view, not its resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
