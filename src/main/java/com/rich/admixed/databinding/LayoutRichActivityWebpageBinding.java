/*
 * Binds the layout_rich_activity_webpage layout: a LinearLayout root holding a bar with two image
 * views and a title, an indicator, and a web view. Each of these becomes a final, non-null field.
 * inflate creates the tree and calls bind, and bind can wrap a tree built elsewhere. bind looks up
 * all six ids before constructing the binding and throws, naming the first absent one, if any
 * lookup fails.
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
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.wv.RcCoolIndicator;
import com.rich.adcore.wv.RcNxSpWebView;
import com.rich.admixed.R;

public final class LayoutRichActivityWebpageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RcCoolIndicator jsbridgeCoolIndicator;

  @NonNull
  public final RcNxSpWebView jsbridgeLwWebview;

  @NonNull
  public final RelativeLayout rlWebBar;

  @NonNull
  public final ImageView titlebarLeftIv;

  @NonNull
  public final ImageView titlebarRightIv;

  @NonNull
  public final TextView titlebarTitleTv;

  /**
   * Keeps the views as passed; only bind confirms that each one exists.
   */
  public LayoutRichActivityWebpageBinding(@NonNull LinearLayout rootView,
      @NonNull RcCoolIndicator jsbridgeCoolIndicator, @NonNull RcNxSpWebView jsbridgeLwWebview,
      @NonNull RelativeLayout rlWebBar, @NonNull ImageView titlebarLeftIv,
      @NonNull ImageView titlebarRightIv, @NonNull TextView titlebarTitleTv) {
    this.rootView = rootView;
    this.jsbridgeCoolIndicator = jsbridgeCoolIndicator;
    this.jsbridgeLwWebview = jsbridgeLwWebview;
    this.rlWebBar = rlWebBar;
    this.titlebarLeftIv = titlebarLeftIv;
    this.titlebarRightIv = titlebarRightIv;
    this.titlebarTitleTv = titlebarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichActivityWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichActivityWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value on the inflated root, which bind needs; with true, the
    // inflater would hand back the parent. parent still lets the root get suitable layout params.
    View root = inflater.inflate(R.layout.layout_rich_activity_webpage, parent, false);
    // Requires a non-null parent; with attachToParent true and parent null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichActivityWebpageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup stores the field name and breaks to the throw; the order is fixed, so a
    // missing jsbridgeCoolIndicator is reported before any later view is checked.
    missingId: {
      id = R.id.jsbridge_cool_indicator;
      RcCoolIndicator jsbridgeCoolIndicator = rootView.findViewById(id);
      if (jsbridgeCoolIndicator == null) {
        missingId = "jsbridgeCoolIndicator";
        break missingId;
      }

      id = R.id.jsbridge_lw_webview;
      RcNxSpWebView jsbridgeLwWebview = rootView.findViewById(id);
      if (jsbridgeLwWebview == null) {
        missingId = "jsbridgeLwWebview";
        break missingId;
      }

      // rlWebBar is looked up independently of the titlebar views, so bind does not check whether
      // those views sit inside it.
      id = R.id.rl_web_bar;
      RelativeLayout rlWebBar = rootView.findViewById(id);
      if (rlWebBar == null) {
        missingId = "rlWebBar";
        break missingId;
      }

      id = R.id.titlebar_left_iv;
      ImageView titlebarLeftIv = rootView.findViewById(id);
      if (titlebarLeftIv == null) {
        missingId = "titlebarLeftIv";
        break missingId;
      }

      id = R.id.titlebar_right_iv;
      ImageView titlebarRightIv = rootView.findViewById(id);
      if (titlebarRightIv == null) {
        missingId = "titlebarRightIv";
        break missingId;
      }

      id = R.id.titlebar_title_tv;
      TextView titlebarTitleTv = rootView.findViewById(id);
      if (titlebarTitleTv == null) {
        missingId = "titlebarTitleTv";
        break missingId;
      }

      // The cast is not checked in advance and throws ClassCastException if bind gets a root other
      // than a LinearLayout.
      return new LayoutRichActivityWebpageBinding((LinearLayout) rootView, jsbridgeCoolIndicator,
          jsbridgeLwWebview, rlWebBar, titlebarLeftIv, titlebarRightIv, titlebarTitleTv);
    }
    // The message names the field, e.g. "Missing required view with ID: titlebarTitleTv", not its
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
