/*
 * Gives typed access to the ConstraintLayout root of the rich_tmp_top_title_view layout, four
 * TextViews and a nested ConstraintLayout. Both inflate overloads build the tree and pass it to
 * bind. bind searches for the five children in turn and constructs the object only if all of them
 * are found. The object is not changed after construction.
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

import com.rich.admixed.R;

public final class RichTmpTopTitleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final TextView hotNewsTv;
  @NonNull
  public final TextView richTmpDateTv;
  @NonNull
  public final TextView richTmpTimeTv;
  @NonNull
  public final TextView richTmpWeekTv;
  /**
   * A separate reference from rootView. findViewById also checks the view it is called on, so if
   * the root itself carried tmp_news_top_bar, both fields would point to the same view.
   */
  @NonNull
  public final ConstraintLayout tmpNewsTopBar;
  public RichTmpTopTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotNewsTv, @NonNull TextView richTmpDateTv, @NonNull TextView richTmpTimeTv,
      @NonNull TextView richTmpWeekTv, @NonNull ConstraintLayout tmpNewsTopBar) {
    this.rootView = rootView;
    this.hotNewsTv = hotNewsTv;
    this.richTmpDateTv = richTmpDateTv;
    this.richTmpTimeTv = richTmpTimeTv;
    this.richTmpWeekTv = richTmpWeekTv;
    this.tmpNewsTopBar = tmpNewsTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichTmpTopTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichTmpTopTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so the call returns the inflated root that bind
    // expects; the parent supplies only layout params.
    View root = inflater.inflate(R.layout.rich_tmp_top_title_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichTmpTopTitleViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId names the current field before each search, so a break reports exactly which child
    // was absent. Example: with hot_news_tv and rich_tmp_date_tv present but rich_tmp_time_tv
    // missing, the exception names richTmpTimeTv and rich_tmp_week_tv is never searched.
    missingId: {
      missingId = "hotNewsTv";
      TextView hotNewsTv = rootView.findViewById(R.id.hot_news_tv);
      if (hotNewsTv == null) {
        break missingId;
      }

      missingId = "richTmpDateTv";
      TextView richTmpDateTv = rootView.findViewById(R.id.rich_tmp_date_tv);
      if (richTmpDateTv == null) {
        break missingId;
      }

      missingId = "richTmpTimeTv";
      TextView richTmpTimeTv = rootView.findViewById(R.id.rich_tmp_time_tv);
      if (richTmpTimeTv == null) {
        break missingId;
      }

      missingId = "richTmpWeekTv";
      TextView richTmpWeekTv = rootView.findViewById(R.id.rich_tmp_week_tv);
      if (richTmpWeekTv == null) {
        break missingId;
      }

      missingId = "tmpNewsTopBar";
      ConstraintLayout tmpNewsTopBar = rootView.findViewById(R.id.tmp_news_top_bar);
      if (tmpNewsTopBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new RichTmpTopTitleViewBinding((ConstraintLayout) rootView, hotNewsTv, richTmpDateTv,
          richTmpTimeTv, richTmpWeekTv, tmpNewsTopBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
