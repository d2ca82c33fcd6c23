/*
 * Binds the rich_native_xxl_14 layout to a root RadiusConstraintLayout and ten child views. These
 * include a constraint-layout ad section with its top text, a Space and a plain View used as a
 * divider, a linear container, a big adaptive image, an inner ad container, two rounded text
 * buttons for confirming exit or continuing, and a description text. Every construction path goes
 * through bind, which resolves all ten children by resource ID. It either returns a fully
 * populated binding or throws, naming the first child it could not find.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeXxl14Binding implements ViewBinding {
  @NonNull
  public final RadiusConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout richExistAdLayout;

  @NonNull
  public final TextView richExistTopIv;

  @NonNull
  public final Space richSpaceView;

  /**
   * Typed as a bare View, so the layout can use any widget for this divider without changing the
   * binding.
   */
  @NonNull
  public final View richSplitLineView;

  @NonNull
  public final LinearLayout richUikitExistAdContainer;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final RadiusTextView uikitTvAdConfirmExit;

  @NonNull
  public final RadiusTextView uikitTvAdContinueBrowsing;

  @NonNull
  public final TextView uikitTvAdDesc;

  /**
   * Assigns fields without checks. Callers that skip bind lose the guarantee that none of these
   * references is null.
   */
  public RichNativeXxl14Binding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ConstraintLayout richExistAdLayout, @NonNull TextView richExistTopIv,
      @NonNull Space richSpaceView, @NonNull View richSplitLineView,
      @NonNull LinearLayout richUikitExistAdContainer,
      @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer,
      @NonNull RadiusTextView uikitTvAdConfirmExit,
      @NonNull RadiusTextView uikitTvAdContinueBrowsing, @NonNull TextView uikitTvAdDesc) {
    this.rootView = rootView;
    this.richExistAdLayout = richExistAdLayout;
    this.richExistTopIv = richExistTopIv;
    this.richSpaceView = richSpaceView;
    this.richSplitLineView = richSplitLineView;
    this.richUikitExistAdContainer = richUikitExistAdContainer;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdConfirmExit = uikitTvAdConfirmExit;
    this.uikitTvAdContinueBrowsing = uikitTvAdContinueBrowsing;
    this.uikitTvAdDesc = uikitTvAdDesc;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeXxl14Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeXxl14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater; parent contributes only layout params
    // here. Attaching is done manually below and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.rich_native_xxl_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind surfaces after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static RichNativeXxl14Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Breaking out of this labelled block skips the constructor call and lands on the throw.
    // missingId is assigned before each lookup so that it always holds the name of the lookup that
    // failed.
    missingId: {
      missingId = "richExistAdLayout";
      ConstraintLayout richExistAdLayout = rootView.findViewById(R.id.rich_exist_ad_layout);
      if (richExistAdLayout == null) {
        break missingId;
      }

      missingId = "richExistTopIv";
      TextView richExistTopIv = rootView.findViewById(R.id.rich_exist_top_iv);
      if (richExistTopIv == null) {
        break missingId;
      }

      missingId = "richSpaceView";
      Space richSpaceView = rootView.findViewById(R.id.rich_space_view);
      if (richSpaceView == null) {
        break missingId;
      }

      missingId = "richSplitLineView";
      // findViewById is called on the View type with no cast, so any widget carrying this id
      // satisfies the lookup.
      View richSplitLineView = rootView.findViewById(R.id.rich_split_line_view);
      if (richSplitLineView == null) {
        break missingId;
      }

      missingId = "richUikitExistAdContainer";
      LinearLayout richUikitExistAdContainer = rootView.findViewById(R.id.rich_uikit_exist_ad_container);
      if (richUikitExistAdContainer == null) {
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
      RadiusTextView uikitTvAdConfirmExit = rootView.findViewById(R.id.uikit_tv_ad_confirm_exit);
      if (uikitTvAdConfirmExit == null) {
        break missingId;
      }

      missingId = "uikitTvAdContinueBrowsing";
      RadiusTextView uikitTvAdContinueBrowsing = rootView.findViewById(R.id.uikit_tv_ad_continue_browsing);
      if (uikitTvAdContinueBrowsing == null) {
        break missingId;
      }

      missingId = "uikitTvAdDesc";
      TextView uikitTvAdDesc = rootView.findViewById(R.id.uikit_tv_ad_desc);
      if (uikitTvAdDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RadiusConstraintLayout. Any other root
      // type raises ClassCastException here, after all ten children were found.
      return new RichNativeXxl14Binding((RadiusConstraintLayout) rootView, richExistAdLayout,
          richExistTopIv, richSpaceView, richSplitLineView, richUikitExistAdContainer,
          uikitIvAdBigImage, uikitLayoutAdContainer, uikitTvAdConfirmExit,
          uikitTvAdContinueBrowsing, uikitTvAdDesc);
    }
    // Worked case: if only R.id.uikit_tv_ad_continue_browsing is absent, eight lookups pass and
    // missingId becomes "uikitTvAdContinueBrowsing". The exception text is then "Missing required
    // view with ID: uikitTvAdContinueBrowsing".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
