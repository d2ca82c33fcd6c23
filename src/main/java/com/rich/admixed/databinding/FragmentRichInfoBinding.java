/*
 * Binds the four widgets of the fragment_rich_info layout under a ConstraintLayout root into
 * final, non-null fields. Callers either inflate the layout, which ends in bind, or pass an
 * existing root to bind. bind fails with an exception naming the first absent view, so every
 * binding it returns has all four views.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;
import com.rich.advert.baiqingteng.cpu.widget.CustomViewPager;
import com.rich.advert.baiqingteng.cpu.widget.RcRichBottomExistView;
import com.rich.advert.baiqingteng.cpu.widget.RcRichTopTitleView;
import com.rich.advert.baiqingteng.cpu.widget.smartindicator.SmartIndicator;

public final class FragmentRichInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RcRichBottomExistView richTmpExistView;

  @NonNull
  public final SmartIndicator richTmpIndicator;

  @NonNull
  public final RcRichTopTitleView richTmpTitleView;

  @NonNull
  public final CustomViewPager richTmpViewPager;

  /**
   * Keeps the views as passed, with no checks; bind is the path that guarantees each one was
   * found.
   */
  public FragmentRichInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RcRichBottomExistView richTmpExistView, @NonNull SmartIndicator richTmpIndicator,
      @NonNull RcRichTopTitleView richTmpTitleView, @NonNull CustomViewPager richTmpViewPager) {
    this.rootView = rootView;
    this.richTmpExistView = richTmpExistView;
    this.richTmpIndicator = richTmpIndicator;
    this.richTmpTitleView = richTmpTitleView;
    this.richTmpViewPager = richTmpViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-based layout params; the caller attaches
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent rather than the
    // new root; parent only supplies layout params, and adding it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_rich_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and leave at the first miss, so an absent richTmpIndicator is
    // reported even if later views are missing too.
    missingId: {
      id = R.id.rich_tmp_exist_view;
      RcRichBottomExistView richTmpExistView = rootView.findViewById(id);
      if (richTmpExistView == null) {
        missingId = "richTmpExistView";
        break missingId;
      }

      id = R.id.rich_tmp_indicator;
      SmartIndicator richTmpIndicator = rootView.findViewById(id);
      if (richTmpIndicator == null) {
        missingId = "richTmpIndicator";
        break missingId;
      }

      id = R.id.rich_tmp_title_view;
      RcRichTopTitleView richTmpTitleView = rootView.findViewById(id);
      if (richTmpTitleView == null) {
        missingId = "richTmpTitleView";
        break missingId;
      }

      id = R.id.rich_tmp_viewPager;
      CustomViewPager richTmpViewPager = rootView.findViewById(id);
      if (richTmpViewPager == null) {
        missingId = "richTmpViewPager";
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new FragmentRichInfoBinding((ConstraintLayout) rootView, richTmpExistView,
          richTmpIndicator, richTmpTitleView, richTmpViewPager);
    }
    // Reached only when a lookup broke out of the block; the text names the field, e.g.
    // "richTmpViewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
