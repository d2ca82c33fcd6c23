/*
 * Binds the views of the rich_native_xxl_16 layout to typed fields, so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an existing view tree straight to bind. bind looks up
 * twelve child views in a fixed order and throws at the first one it cannot find. Otherwise it
 * builds the binding with the root cast to ConstraintLayout. Each call yields a new instance whose
 * only state is these final view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.adaptive.RcAdaptiveView;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.admixed.R;

/**
 * All fields are final and set once in the constructor. When the binding is built through bind,
 * every child reference was found under the same root view.
 */
public final class RichNativeXxl16Binding implements ViewBinding {
  /**
   * Root of the layout. Here it is a plain ConstraintLayout, unlike the RadiusConstraintLayout
   * roots of the other bindings in this package.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout richExistAdLayout;

  @NonNull
  public final RadiusConstraintLayout richExistTopLayout;

  @NonNull
  public final View richSplitLineView;

  @NonNull
  public final TextView richTipsSureExistTv;

  @NonNull
  public final LinearLayout richUikitExistAdContainer;

  @NonNull
  public final RcAdaptiveView uikitIvAdBigImage;

  @NonNull
  public final RadiusConstraintLayout uikitLayoutAdContainer;

  @NonNull
  public final TextView uikitTvAdConfirmExit;

  @NonNull
  public final TextView uikitTvAdContinueBrowsing;

  @NonNull
  public final TextView uikitTvAdDesc;

  @NonNull
  public final ImageView uikitViewXxl16LeftLine;

  @NonNull
  public final ImageView uikitViewXxl16RightLine;

  /**
   * Stores the given views as they are, with no null checks. bind is the path that makes sure each
   * one was found, so any direct caller must give the same guarantee.
   */
  public RichNativeXxl16Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusConstraintLayout richExistAdLayout,
      @NonNull RadiusConstraintLayout richExistTopLayout, @NonNull View richSplitLineView,
      @NonNull TextView richTipsSureExistTv, @NonNull LinearLayout richUikitExistAdContainer,
      @NonNull RcAdaptiveView uikitIvAdBigImage,
      @NonNull RadiusConstraintLayout uikitLayoutAdContainer, @NonNull TextView uikitTvAdConfirmExit,
      @NonNull TextView uikitTvAdContinueBrowsing, @NonNull TextView uikitTvAdDesc,
      @NonNull ImageView uikitViewXxl16LeftLine, @NonNull ImageView uikitViewXxl16RightLine) {
    this.rootView = rootView;
    this.richExistAdLayout = richExistAdLayout;
    this.richExistTopLayout = richExistTopLayout;
    this.richSplitLineView = richSplitLineView;
    this.richTipsSureExistTv = richTipsSureExistTv;
    this.richUikitExistAdContainer = richUikitExistAdContainer;
    this.uikitIvAdBigImage = uikitIvAdBigImage;
    this.uikitLayoutAdContainer = uikitLayoutAdContainer;
    this.uikitTvAdConfirmExit = uikitTvAdConfirmExit;
    this.uikitTvAdContinueBrowsing = uikitTvAdContinueBrowsing;
    this.uikitTvAdDesc = uikitTvAdDesc;
    this.uikitViewXxl16LeftLine = uikitViewXxl16LeftLine;
    this.uikitViewXxl16RightLine = uikitViewXxl16RightLine;
  }

  /**
   * Returns the root the binding was built with, typed as ConstraintLayout so callers need no cast
   * when adding it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root then gets no layout params from a parent,
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static RichNativeXxl16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static RichNativeXxl16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout
    // attributes, while false keeps the inflater from attaching. Attaching happens below by hand,
    // so bind always gets the layout root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.rich_native_xxl_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, whether it was just inflated or is
   * already on screen. findViewById searches the root and all its descendants, so a matching id
   * anywhere in the tree is taken.
   */
  @NonNull
  public static RichNativeXxl16Binding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its field.
    String missingId;
    // Each step writes its field name to missingId before searching, so a break leaves the name of
    // the first view not found, and the lookups after it are skipped. For example, if both
    // RadiusConstraintLayouts are found but the split line view is not, the exception reads
    // Missing required view with ID: richSplitLineView.
    missingId: {
      missingId = "richExistAdLayout";
      RadiusConstraintLayout richExistAdLayout = rootView.findViewById(R.id.rich_exist_ad_layout);
      if (richExistAdLayout == null) {
        break missingId;
      }

      missingId = "richExistTopLayout";
      RadiusConstraintLayout richExistTopLayout = rootView.findViewById(R.id.rich_exist_top_layout);
      if (richExistTopLayout == null) {
        break missingId;
      }

      missingId = "richSplitLineView";
      View richSplitLineView = rootView.findViewById(R.id.rich_split_line_view);
      if (richSplitLineView == null) {
        break missingId;
      }

      missingId = "richTipsSureExistTv";
      TextView richTipsSureExistTv = rootView.findViewById(R.id.rich_tips_sure_exist_tv);
      if (richTipsSureExistTv == null) {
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

      missingId = "uikitViewXxl16LeftLine";
      ImageView uikitViewXxl16LeftLine = rootView.findViewById(R.id.uikit_view_xxl_16_left_line);
      if (uikitViewXxl16LeftLine == null) {
        break missingId;
      }

      missingId = "uikitViewXxl16RightLine";
      ImageView uikitViewXxl16RightLine = rootView.findViewById(R.id.uikit_view_xxl_16_right_line);
      if (uikitViewXxl16RightLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast to ConstraintLayout last,
      // so a root of another type passes every lookup and then fails here with ClassCastException
      // rather than the NullPointerException below.
      return new RichNativeXxl16Binding((ConstraintLayout) rootView, richExistAdLayout,
          richExistTopLayout, richSplitLineView, richTipsSureExistTv, richUikitExistAdContainer,
          uikitIvAdBigImage, uikitLayoutAdContainer, uikitTvAdConfirmExit,
          uikitTvAdContinueBrowsing, uikitTvAdDesc, uikitViewXxl16LeftLine, uikitViewXxl16RightLine);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
