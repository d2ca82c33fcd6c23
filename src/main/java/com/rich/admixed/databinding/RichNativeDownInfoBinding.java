/*
 * Wraps the rich_native_down_info layout in one object that holds its root ConstraintLayout and
 * three TextViews as final fields. Callers can pass a LayoutInflater to inflate, which builds the
 * view tree and hands it to bind. They can also pass an existing tree straight to bind. Either
 * way, bind finds each child by id and builds the instance only when all three are present.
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

public final class RichNativeDownInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDownAppAuthor;

  @NonNull
  public final TextView tvDownAppname;

  @NonNull
  public final TextView tvDownAppversion;

  public RichNativeDownInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDownAppAuthor, @NonNull TextView tvDownAppname,
      @NonNull TextView tvDownAppversion) {
    this.rootView = rootView;
    this.tvDownAppAuthor = tvDownAppAuthor;
    this.tvDownAppname = tvDownAppname;
    this.tvDownAppversion = tvDownAppversion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeDownInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeDownInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the layout's own root rather than the parent, which
    // is what bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.rich_native_down_info, parent, false);
    // The parent is dereferenced here, so attachToParent may be true only when parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeDownInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_down_app_author;
      missingId = "tvDownAppAuthor";
      TextView tvDownAppAuthor = rootView.findViewById(id);
      if (tvDownAppAuthor == null) {
        break missingId;
      }

      id = R.id.tv_down_appname;
      missingId = "tvDownAppname";
      TextView tvDownAppname = rootView.findViewById(id);
      if (tvDownAppname == null) {
        break missingId;
      }

      id = R.id.tv_down_appversion;
      missingId = "tvDownAppversion";
      TextView tvDownAppversion = rootView.findViewById(id);
      if (tvDownAppversion == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new RichNativeDownInfoBinding((ConstraintLayout) rootView, tvDownAppAuthor,
          tvDownAppname, tvDownAppversion);
    }
    // Only a break reaches this line. For example, if the author and name views exist but
    // tv_down_appversion does not, missingId is "tvDownAppversion" and the message ends with that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
