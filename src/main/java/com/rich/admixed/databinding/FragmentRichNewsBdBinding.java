/*
 * Binds the fragment_rich_news_bd layout: a RelativeLayout root, a refreshable list view, and an
 * included empty-state view. The empty-state view is wrapped in its own binding type instead of
 * being held as a plain view. inflate creates the tree and hands it to bind. bind resolves both
 * children or throws with the name of the first missing one.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;
import com.rich.advert.baiqingteng.cpu.widget.xrecycleview.SwipeRefreshRecycleView;

public final class FragmentRichNewsBdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshRecycleView richNewsBdRefreshView;

  @NonNull
  public final LayoutRichSvEmptyLayoutBinding tmpEmptyLayout;

  public FragmentRichNewsBdBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshRecycleView richNewsBdRefreshView,
      @NonNull LayoutRichSvEmptyLayoutBinding tmpEmptyLayout) {
    this.rootView = rootView;
    this.richNewsBdRefreshView = richNewsBdRefreshView;
    this.tmpEmptyLayout = tmpEmptyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRichNewsBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRichNewsBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the new root for bind; parent only sets layout
    // params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_rich_news_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRichNewsBdBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rich_news_bd_refresh_view;
      SwipeRefreshRecycleView richNewsBdRefreshView = rootView.findViewById(id);
      if (richNewsBdRefreshView == null) {
        missingId = "richNewsBdRefreshView";
        break missingId;
      }

      // The included layout is found as a plain View first; the null check here covers only its
      // outer id, and its inner views are left to its own binding class.
      id = R.id.tmp_empty_layout;
      View tmpEmptyLayout = rootView.findViewById(id);
      if (tmpEmptyLayout == null) {
        missingId = "tmpEmptyLayout";
        break missingId;
      }
      // Runs only once the outer view exists; this method catches nothing, so anything the nested
      // bind throws reaches the caller unchanged.
      LayoutRichSvEmptyLayoutBinding binding_tmpEmptyLayout = LayoutRichSvEmptyLayoutBinding.bind(tmpEmptyLayout);

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout.
      return new FragmentRichNewsBdBinding((RelativeLayout) rootView, richNewsBdRefreshView,
          binding_tmpEmptyLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
