/*
 * Wraps the view tree of R.layout.rc_dialog_progress, whose LinearLayout root holds five required
 * children: an ImageView, a ProgressBar and three TextViews. Both inflate overloads inflate the
 * layout and defer to bind. bind resolves the children by id in declaration order, casts the root
 * and calls the constructor. The first child that cannot be found ends the lookup with a
 * NullPointerException carrying that child's field name.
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

public final class RcDialogProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView durationImageTip;

  @NonNull
  public final ProgressBar durationProgressbar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvDuration;

  /**
   * Keeps references to the supplied views without checking them. Only bind ensures they all exist
   * under the same root.
   */
  public RcDialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView durationImageTip, @NonNull ProgressBar durationProgressbar,
      @NonNull TextView tvCurrent, @NonNull TextView tvDelta, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.durationImageTip = durationImageTip;
    this.durationProgressbar = durationProgressbar;
    this.tvCurrent = tvCurrent;
    this.tvDelta = tvDelta;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself. The parent only shapes the layout params, and
    // the explicit addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rc_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDialogProgressBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.duration_image_tip;
      // Lookups run in a fixed order: duration_image_tip, duration_progressbar, tv_current,
      // tv_delta, tv_duration. A later id is searched only if every earlier one was found.
      ImageView durationImageTip = rootView.findViewById(id);
      if (durationImageTip == null) {
        missingId = "durationImageTip";
        break missingId;
      }

      id = R.id.duration_progressbar;
      ProgressBar durationProgressbar = rootView.findViewById(id);
      if (durationProgressbar == null) {
        missingId = "durationProgressbar";
        break missingId;
      }

      id = R.id.tv_current;
      // A view carrying this id but not a TextView makes the assignment throw ClassCastException
      // instead of reporting it as missing.
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        missingId = "tvCurrent";
        break missingId;
      }

      id = R.id.tv_delta;
      TextView tvDelta = rootView.findViewById(id);
      if (tvDelta == null) {
        missingId = "tvDelta";
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        missingId = "tvDuration";
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new RcDialogProgressBinding((LinearLayout) rootView, durationImageTip,
          durationProgressbar, tvCurrent, tvDelta, tvDuration);
    }
    // For example, if tv_current and tv_delta are both absent, only "tvCurrent" is reported, since
    // the block is left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
