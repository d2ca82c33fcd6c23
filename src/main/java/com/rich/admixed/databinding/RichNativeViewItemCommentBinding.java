/*
 * Exposes the rich_native_view_item_comment layout as a ConstraintLayout root plus four typed
 * children: one ImageView, two TextViews and a plain View. inflate creates the tree and bind finds
 * each child by resource ID, failing with a NullPointerException that names the first absent one.
 * Each inflate call yields a fresh tree and a fresh binding, so separately inflated rows never
 * share views.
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

public final class RichNativeViewItemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView uikitIvCommentItemAvatar;

  @NonNull
  public final TextView uikitTvCommentItemContent;

  @NonNull
  public final TextView uikitTvCommentItemName;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View uikitViewCommentItemDivide;

  /**
   * Keeps the references exactly as passed. Only bind guarantees they are non-null.
   */
  public RichNativeViewItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView uikitIvCommentItemAvatar, @NonNull TextView uikitTvCommentItemContent,
      @NonNull TextView uikitTvCommentItemName, @NonNull View uikitViewCommentItemDivide) {
    this.rootView = rootView;
    this.uikitIvCommentItemAvatar = uikitIvCommentItemAvatar;
    this.uikitTvCommentItemContent = uikitTvCommentItemContent;
    this.uikitTvCommentItemName = uikitTvCommentItemName;
    this.uikitViewCommentItemDivide = uikitViewCommentItemDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeViewItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so layout parameters must come from wherever
    // the root is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeViewItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The return value is therefore the layout root, and parent, when
    // given, supplies only its layout parameters.
    View root = inflater.inflate(R.layout.rich_native_view_item_comment, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeViewItemCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    // Lookups run avatar, content, name, divider. If the avatar and content are present but
    // uikit_tv_comment_item_name is missing, the message is "Missing required view with ID:
    // uikitTvCommentItemName" and the divider is never searched.
    missingId: {
      missingId = "uikitIvCommentItemAvatar";
      ImageView uikitIvCommentItemAvatar = rootView.findViewById(R.id.uikit_iv_comment_item_avatar);
      if (uikitIvCommentItemAvatar == null) {
        break missingId;
      }

      missingId = "uikitTvCommentItemContent";
      TextView uikitTvCommentItemContent = rootView.findViewById(R.id.uikit_tv_comment_item_content);
      if (uikitTvCommentItemContent == null) {
        break missingId;
      }

      missingId = "uikitTvCommentItemName";
      TextView uikitTvCommentItemName = rootView.findViewById(R.id.uikit_tv_comment_item_name);
      if (uikitTvCommentItemName == null) {
        break missingId;
      }

      missingId = "uikitViewCommentItemDivide";
      View uikitViewCommentItemDivide = rootView.findViewById(R.id.uikit_view_comment_item_divide);
      if (uikitViewCommentItemDivide == null) {
        break missingId;
      }

      // Reached only after all four children are found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new RichNativeViewItemCommentBinding((ConstraintLayout) rootView,
          uikitIvCommentItemAvatar, uikitTvCommentItemContent, uikitTvCommentItemName,
          uikitViewCommentItemDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
