/*
 * Wraps the view tree of R.layout.rc_dialog_volume, with a LinearLayout root and a TextView, an
 * ImageView and a ProgressBar as required children. The inflate overloads produce the tree and
 * call bind. bind fetches each child by id, stopping at the first one that is missing, and
 * otherwise builds the binding from the cast root and the three views.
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

public final class RcDialogVolumeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final ImageView volumeImageTip;

  @NonNull
  public final ProgressBar volumeProgressbar;

  /**
   * Stores the views unchecked. bind is the route that guarantees they are non-null.
   */
  public RcDialogVolumeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVolume,
      @NonNull ImageView volumeImageTip, @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.tvVolume = tvVolume;
    this.volumeImageTip = volumeImageTip;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDialogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent is consulted only for layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rc_dialog_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDialogVolumeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_volume;
      // The lookup order is tv_volume, volume_image_tip, volume_progressbar. It decides which name
      // is reported when several are missing.
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        missingId = "tvVolume";
        break missingId;
      }

      id = R.id.volume_image_tip;
      ImageView volumeImageTip = rootView.findViewById(id);
      if (volumeImageTip == null) {
        missingId = "volumeImageTip";
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = rootView.findViewById(id);
      if (volumeProgressbar == null) {
        missingId = "volumeProgressbar";
        break missingId;
      }

      // Runs only after every lookup succeeded. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new RcDialogVolumeBinding((LinearLayout) rootView, tvVolume, volumeImageTip,
          volumeProgressbar);
    }
    // For example, a tree with tv_volume but no volume_image_tip reports "volumeImageTip" and
    // never searches for volume_progressbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
