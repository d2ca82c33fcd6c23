/*
 * Gives typed access to the rich_native_view_apk layout: a ConstraintLayout root plus five
 * children, namely a nested layout, an image and three text views. Either inflate path creates the
 * tree and passes it to bind. bind finds each child by resource ID and throws a
 * NullPointerException naming the first one that is absent, so callers either get all five views
 * or none.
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

import com.rich.admixed.R;

public final class RichNativeViewApkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout apkBottomCylt;

  @NonNull
  public final ImageView apkIvIcon;

  @NonNull
  public final TextView apkTvAction;

  @NonNull
  public final TextView apkTvDesc;

  @NonNull
  public final TextView apkTvTitle;

  /**
   * Stores the views unchecked. Callers other than bind must supply non-null references
   * themselves.
   */
  public RichNativeViewApkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout apkBottomCylt, @NonNull ImageView apkIvIcon,
      @NonNull TextView apkTvAction, @NonNull TextView apkTvDesc, @NonNull TextView apkTvTitle) {
    this.rootView = rootView;
    this.apkBottomCylt = apkBottomCylt;
    this.apkIvIcon = apkIvIcon;
    this.apkTvAction = apkTvAction;
    this.apkTvDesc = apkTvDesc;
    this.apkTvTitle = apkTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeViewApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeViewApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching, if requested, follows explicitly
    // so bind still receives the layout root.
    View root = inflater.inflate(R.layout.rich_native_view_apk, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeViewApkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    // Lookups run in field order. For example, if apk_bottom_cylt and apk_iv_icon are found but
    // apk_tv_action is not, the exception names "apkTvAction" and the description and title are
    // never searched.
    missingId: {
      missingId = "apkBottomCylt";
      ConstraintLayout apkBottomCylt = rootView.findViewById(R.id.apk_bottom_cylt);
      if (apkBottomCylt == null) {
        break missingId;
      }

      missingId = "apkIvIcon";
      ImageView apkIvIcon = rootView.findViewById(R.id.apk_iv_icon);
      if (apkIvIcon == null) {
        break missingId;
      }

      missingId = "apkTvAction";
      TextView apkTvAction = rootView.findViewById(R.id.apk_tv_action);
      if (apkTvAction == null) {
        break missingId;
      }

      missingId = "apkTvDesc";
      TextView apkTvDesc = rootView.findViewById(R.id.apk_tv_desc);
      if (apkTvDesc == null) {
        break missingId;
      }

      missingId = "apkTvTitle";
      TextView apkTvTitle = rootView.findViewById(R.id.apk_tv_title);
      if (apkTvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. It is reached only after all five
      // lookups succeed.
      return new RichNativeViewApkBinding((ConstraintLayout) rootView, apkBottomCylt, apkIvIcon,
          apkTvAction, apkTvDesc, apkTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
