/*
 * Wraps the rm2 layout, whose root is a RelativeLayout holding an ImageView with id iv, in a typed
 * binding. inflate builds the tree and defers to bind, which throws a NullPointerException naming
 * "iv" if that view is absent.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.admixed.R;

public final class Rm2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  public Rm2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Rm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. Attachment, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.rm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Rm2Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "iv";
      ImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException unless the root view is a RelativeLayout.
      return new Rm2Binding((RelativeLayout) rootView, iv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
