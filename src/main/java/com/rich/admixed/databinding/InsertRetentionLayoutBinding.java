/*
 * Wraps the four views of the insert_retention_layout layout and its ConstraintLayout root in
 * final, non-null fields. Inflating goes through inflate, which always ends in bind, and bind can
 * also run on an existing tree. bind stops at the first id it cannot find and throws, so only
 * fully resolved bindings are ever returned.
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

public final class InsertRetentionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icInsertWarningTips;

  @NonNull
  public final ConstraintLayout insertRetentionClyt;

  @NonNull
  public final TextView insertRetentionTips;

  @NonNull
  public final TextView insertRetentionTxt;

  /**
   * Assigns without validation; callers other than bind must make sure every view is real.
   */
  public InsertRetentionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icInsertWarningTips, @NonNull ConstraintLayout insertRetentionClyt,
      @NonNull TextView insertRetentionTips, @NonNull TextView insertRetentionTxt) {
    this.rootView = rootView;
    this.icInsertWarningTips = icInsertWarningTips;
    this.insertRetentionClyt = insertRetentionClyt;
    this.insertRetentionTips = insertRetentionTips;
    this.insertRetentionTxt = insertRetentionTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertRetentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params come only from the layout itself and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertRetentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; the parent still shapes the
    // root's layout params, and any attaching happens on the following lines.
    View root = inflater.inflate(R.layout.insert_retention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertRetentionLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup skip straight to the throw; lookups happen in field
    // order, so only the earliest absent view is named.
    missingId: {
      id = R.id.ic_insert_warning_tips;
      ImageView icInsertWarningTips = rootView.findViewById(id);
      if (icInsertWarningTips == null) {
        missingId = "icInsertWarningTips";
        break missingId;
      }

      // Because findViewById also checks the receiver itself, this can return the root when the
      // root has the insert_retention_clyt id.
      id = R.id.insert_retention_clyt;
      ConstraintLayout insertRetentionClyt = rootView.findViewById(id);
      if (insertRetentionClyt == null) {
        missingId = "insertRetentionClyt";
        break missingId;
      }

      id = R.id.insert_retention_tips;
      TextView insertRetentionTips = rootView.findViewById(id);
      if (insertRetentionTips == null) {
        missingId = "insertRetentionTips";
        break missingId;
      }

      id = R.id.insert_retention_txt;
      TextView insertRetentionTxt = rootView.findViewById(id);
      if (insertRetentionTxt == null) {
        missingId = "insertRetentionTxt";
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new InsertRetentionLayoutBinding((ConstraintLayout) rootView, icInsertWarningTips,
          insertRetentionClyt, insertRetentionTips, insertRetentionTxt);
    }
    // Only a break reaches this line; the message names the field, e.g. "insertRetentionTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
