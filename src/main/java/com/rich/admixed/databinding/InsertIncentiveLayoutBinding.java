/*
 * Gathers the five views of the insert_incentive_layout layout, under a ConstraintLayout root,
 * into final, non-null fields. inflate builds the tree and passes its root to bind, and bind can
 * also wrap a tree that already exists. bind checks every id before constructing the instance, so
 * an incomplete layout produces an exception rather than a binding with null fields.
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

public final class InsertIncentiveLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView icInsertMaxTxt;

  @NonNull
  public final ImageView icInsertPayTips;

  @NonNull
  public final ConstraintLayout insertIncentiveClyt;

  @NonNull
  public final TextView insertIncentiveTips;

  @NonNull
  public final TextView insertIncentiveTxt;

  /**
   * Stores the arguments directly; presence of each view is verified only by bind, not here.
   */
  public InsertIncentiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView icInsertMaxTxt, @NonNull ImageView icInsertPayTips,
      @NonNull ConstraintLayout insertIncentiveClyt, @NonNull TextView insertIncentiveTips,
      @NonNull TextView insertIncentiveTxt) {
    this.rootView = rootView;
    this.icInsertMaxTxt = icInsertMaxTxt;
    this.icInsertPayTips = icInsertPayTips;
    this.insertIncentiveClyt = insertIncentiveClyt;
    this.insertIncentiveTips = insertIncentiveTips;
    this.insertIncentiveTxt = insertIncentiveTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertIncentiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container-derived layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertIncentiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater returning the inflated root; with true it would return the
    // parent, and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.insert_incentive_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertIncentiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every failed lookup records the field name and breaks to the throw below; since the checks
    // run top to bottom, a missing icInsertMaxTxt hides any later gaps.
    missingId: {
      id = R.id.ic_insert_max_txt;
      TextView icInsertMaxTxt = rootView.findViewById(id);
      if (icInsertMaxTxt == null) {
        missingId = "icInsertMaxTxt";
        break missingId;
      }

      id = R.id.ic_insert_pay_tips;
      ImageView icInsertPayTips = rootView.findViewById(id);
      if (icInsertPayTips == null) {
        missingId = "icInsertPayTips";
        break missingId;
      }

      // findViewById also matches the view it is called on, so if the root carries the
      // insert_incentive_clyt id, this field is the root itself.
      id = R.id.insert_incentive_clyt;
      ConstraintLayout insertIncentiveClyt = rootView.findViewById(id);
      if (insertIncentiveClyt == null) {
        missingId = "insertIncentiveClyt";
        break missingId;
      }

      id = R.id.insert_incentive_tips;
      TextView insertIncentiveTips = rootView.findViewById(id);
      if (insertIncentiveTips == null) {
        missingId = "insertIncentiveTips";
        break missingId;
      }

      id = R.id.insert_incentive_txt;
      TextView insertIncentiveTxt = rootView.findViewById(id);
      if (insertIncentiveTxt == null) {
        missingId = "insertIncentiveTxt";
        break missingId;
      }

      // The unchecked cast fails with ClassCastException for a root that is not a
      // ConstraintLayout.
      return new InsertIncentiveLayoutBinding((ConstraintLayout) rootView, icInsertMaxTxt,
          icInsertPayTips, insertIncentiveClyt, insertIncentiveTips, insertIncentiveTxt);
    }
    // The message carries the field name, e.g. "Missing required view with ID:
    // insertIncentiveTxt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
