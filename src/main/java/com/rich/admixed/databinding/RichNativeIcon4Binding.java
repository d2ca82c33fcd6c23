/*
 * Wraps the rich_native_icon_4 layout in one object that holds its ConstraintLayout root, a
 * RichRadiusImageView icon and a TextView title. inflate creates the tree and passes the root to
 * bind. bind finds both children by id and builds the instance only when neither lookup comes back
 * null.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.corners.widget.RichRadiusImageView;
import com.rich.admixed.R;

public final class RichNativeIcon4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RichRadiusImageView uikitIvAdIcon;

  @NonNull
  public final TextView uikitTvAdTitle;

  public RichNativeIcon4Binding(@NonNull ConstraintLayout rootView,
      @NonNull RichRadiusImageView uikitIvAdIcon, @NonNull TextView uikitTvAdTitle) {
    this.rootView = rootView;
    this.uikitIvAdIcon = uikitIvAdIcon;
    this.uikitTvAdTitle = uikitTvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeIcon4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeIcon4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind instead of the
    // parent.
    View root = inflater.inflate(R.layout.rich_native_icon_4, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeIcon4Binding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.uikit_iv_ad_icon;
      missingId = "uikitIvAdIcon";
      // The result is cast to RichRadiusImageView on assignment, so a view with this id but
      // another class throws ClassCastException.
      RichRadiusImageView uikitIvAdIcon = rootView.findViewById(id);
      if (uikitIvAdIcon == null) {
        break missingId;
      }

      id = R.id.uikit_tv_ad_title;
      missingId = "uikitTvAdTitle";
      TextView uikitTvAdTitle = rootView.findViewById(id);
      if (uikitTvAdTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout.
      return new RichNativeIcon4Binding((ConstraintLayout) rootView, uikitIvAdIcon, uikitTvAdTitle);
    }
    // Names the first missing field. For example, if the icon is missing, the message ends in
    // "uikitIvAdIcon" and the title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
