/*
 * Wraps the view tree of R.layout.rc_dialog_brightness, with a LinearLayout root and three
 * required children: a ProgressBar, a TextView and an ImageView. The inflate overloads create the
 * tree and pass it to bind. bind looks each child up by id in a fixed order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException with the field name of the
 * first absent view.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class RcDialogBrightnessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar brightnessProgressbar;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final ImageView volumeImageTip;

  /**
   * Assigns the views without validation. Callers normally reach it through bind, which passes
   * only views it has already found.
   */
  public RcDialogBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar brightnessProgressbar, @NonNull TextView tvBrightness,
      @NonNull ImageView volumeImageTip) {
    this.rootView = rootView;
    this.brightnessProgressbar = brightnessProgressbar;
    this.tvBrightness = tvBrightness;
    this.volumeImageTip = volumeImageTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDialogBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDialogBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for generating layout params because attachToRoot is false. If
    // attachToParent is true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.rc_dialog_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDialogBrightnessBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.brightness_progressbar;
      // The generic findViewById result is assigned to a ProgressBar. A view with this id but
      // another class raises ClassCastException rather than the missing-view error.
      ProgressBar brightnessProgressbar = rootView.findViewById(id);
      if (brightnessProgressbar == null) {
        missingId = "brightnessProgressbar";
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = rootView.findViewById(id);
      if (tvBrightness == null) {
        missingId = "tvBrightness";
        break missingId;
      }

      id = R.id.volume_image_tip;
      ImageView volumeImageTip = rootView.findViewById(id);
      if (volumeImageTip == null) {
        missingId = "volumeImageTip";
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new RcDialogBrightnessBinding((LinearLayout) rootView, brightnessProgressbar,
          tvBrightness, volumeImageTip);
    }
    // For example, a tree that lacks tv_brightness yields "Missing required view with ID:
    // tvBrightness", and volume_image_tip is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
