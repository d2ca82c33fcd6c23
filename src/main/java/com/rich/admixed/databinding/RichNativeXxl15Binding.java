/*
 * Binds the rich_native_xxl_15 layout to a root RadiusConstraintLayout and twelve children. One
 * child is a nested RichNativeXxlBottomWithCloseCommonBinding built from an included sub-layout,
 * and the rest are views: two linear layouts, a big adaptive image, an inner ad container, four
 * texts (confirm-exit, continue-browsing, description, exit tip) and three plain divider views.
 * The inflate overloads feed bind, which resolves the included root first and binds it through its
 * own bind. It then resolves the remaining views by resource ID and only constructs the binding
 * once every lookup has succeeded.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

public final class RichNativeXxl15Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  /**
   * Holds a separate binding object rather than a View; the included sub-layout's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final RichNativeXxlBottomWithCloseCommonBinding richNativeExistBottomLayout;

  @NonNull
  public final LinearLayout richUikitExistAdContainer;

  @NonNull
  public final LinearLayout richUikitExistTopLl;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  /**
   * Typed as plain TextView in this binding, so code shared with the rich_native_xxl_14 binding,
   * where the same id is a RadiusTextView, cannot assume the rounded subtype.
   */
  @NonNull
  public final TextView uikitTvAdConfirmExit;

  @NonNull
  public final TextView uikitTvAdContinueBrowsing;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final TextView uikitTvTipsSureExist;

  @NonNull
  public final View uikitViewExistLineOne;

  @NonNull
  public final View uikitViewExistLineThree;

  @NonNull
  public final View uikitViewExistLineTwo;

  /**
   * Takes the nested binding already built, plus the views, and stores them without checks. bind
   * is what ensures each argument is present.
   */
  public RichNativeXxl15Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RichNativeXxlBottomWithCloseCommonBinding richNativeExistBottomLayout,
      @NonNull LinearLayout richUikitExistAdContainer, @NonNull LinearLayout richUikitExistTopLl,
      @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull TextView uikitTvAdConfirmExit, @NonNull TextView uikitTvAdContinueBrowsing,
      @NonNull TextView uikitTvAdDesc, @NonNull TextView uikitTvTipsSureExist,
      @NonNull View uikitViewExistLineOne, @NonNull View uikitViewExistLineThree,
      @NonNull View uikitViewExistLineTwo) {
    this.rootView = rootView;
    this.richNativeExistBottomLayout = richNativeExistBottomLayout;
    this.richUikitExistAdContainer = richUikitExistAdContainer;
    this.richUikitExistTopLl = richUikitExistTopLl;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdConfirmExit = uikitTvAdConfirmExit;
    this.uikitTvAdContinueBrowsing = uikitTvAdContinueBrowsing;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitTvTipsSureExist = uikitTvTipsSureExist;
    this.uikitViewExistLineOne = uikitViewExistLineOne;
    this.uikitViewExistLineThree = uikitViewExistLineThree;
    this.uikitViewExistLineTwo = uikitViewExistLineTwo;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl15Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller receives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, which limits parent's role to supplying layout params. The
    // manual attach that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rich_native_xxl_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already placed in
    // parent.
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl15Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // All twelve lookups sit inside this labelled block. A break from any of them skips the
    // constructor and reaches the throw, carrying the name stored just before that lookup.
    missingId: {
      missingId = "richNativeExistBottomLayout";
      // The include's id resolves to the included layout's root, fetched as a plain View because
      // its concrete type is left to the nested binding.
      View richNativeExistBottomLayout = rootView.findViewById(R.id.rich_native_exist_bottom_layout);
      if (richNativeExistBottomLayout == null) {
        break missingId;
      }
      // Called only after the null check passes, so the nested bind always receives a non-null
      // root. missingId still reads "richNativeExistBottomLayout" during this call.
      RichNativeXxlBottomWithCloseCommonBinding binding_richNativeExistBottomLayout = RichNativeXxlBottomWithCloseCommonBinding.bind(richNativeExistBottomLayout);

      missingId = "richUikitExistAdContainer";
      LinearLayout richUikitExistAdContainer = rootView.findViewById(R.id.rich_uikit_exist_ad_container);
      if (richUikitExistAdContainer == null) {
        break missingId;
      }

      missingId = "richUikitExistTopLl";
      LinearLayout richUikitExistTopLl = rootView.findViewById(R.id.rich_uikit_exist_top_ll);
      if (richUikitExistTopLl == null) {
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

      missingId = "uikitTvAdConfirmExit";
      TextView uikitTvAdConfirmExit = rootView.findViewById(R.id.uikit_tv_ad_confirm_exit);
      if (uikitTvAdConfirmExit == null) {
        break missingId;
      }

      missingId = "uikitTvAdContinueBrowsing";
      TextView uikitTvAdContinueBrowsing = rootView.findViewById(R.id.uikit_tv_ad_continue_browsing);
      if (uikitTvAdContinueBrowsing == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      missingId = "uikitTvTipsSureExist";
      TextView uikitTvTipsSureExist = rootView.findViewById(R.id.uikit_tv_tips_sure_exist);
      if (uikitTvTipsSureExist == null) {
        break missingId;
      }

      missingId = "uikitViewExistLineOne";
      // The three divider views are looked up as plain View, so any widget carrying these ids is
      // accepted.
      View uikitViewExistLineOne = rootView.findViewById(R.id.uikit_view_exist_line_one);
      if (uikitViewExistLineOne == null) {
        break missingId;
      }

      missingId = "uikitViewExistLineThree";
      View uikitViewExistLineThree = rootView.findViewById(R.id.uikit_view_exist_line_three);
      if (uikitViewExistLineThree == null) {
        break missingId;
      }

      missingId = "uikitViewExistLineTwo";
      View uikitViewExistLineTwo = rootView.findViewById(R.id.uikit_view_exist_line_two);
      if (uikitViewExistLineTwo == null) {
        break missingId;
      }

      // The root cast means the top element of rich_native_xxl_15 must be a
      // RadiusConstraintLayout, or this line throws ClassCastException.
      return new RichNativeXxl15Binding((RadiusConstraintLayout) rootView,
          binding_richNativeExistBottomLayout, richUikitExistAdContainer, richUikitExistTopLl,
          uikitIvAdBigImage, uikitLayoutAdContainer, uikitTvAdConfirmExit, uikitTvAdContinueBrowsing,
          uikitTvAdDesc, uikitTvTipsSureExist, uikitViewExistLineOne, uikitViewExistLineThree,
          uikitViewExistLineTwo);
    }
    // For example, if R.id.uikit_view_exist_line_two is absent, the first eleven lookups,
    // including the nested bind, succeed before missingId becomes "uikitViewExistLineTwo". The
    // thrown message then ends with that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
