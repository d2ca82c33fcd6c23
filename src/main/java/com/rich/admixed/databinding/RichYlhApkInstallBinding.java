/*
 * Gives typed access to the RadiusConstraintLayout root of the rich_ylh_apk_install layout and
 * five child views: a RadiusTextView, a TextView, two ImageViews and an RcRichRoundRectLayout.
 * Both inflate overloads build the tree and pass it to bind. bind checks the children in
 * declaration order and returns an object only when all five are found. All fields are final, so a
 * binding is fixed to the tree it was built from.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.RcRichRoundRectLayout;
import com.rich.adcore.widget.corners.widget.RadiusConstraintLayout;
import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichYlhApkInstallBinding implements ViewBinding {
  /**
   * getRoot returns this with its RadiusConstraintLayout type, so callers need no cast.
   */
  @NonNull
  public final RadiusConstraintLayout rootView;
  @NonNull
  public final RadiusTextView richYlhAppActionTv;
  @NonNull
  public final TextView richYlhAppDescTv;
  @NonNull
  public final ImageView richYlhAppIconIv;
  @NonNull
  public final RcRichRoundRectLayout richYlhAppIconLayout;
  @NonNull
  public final ImageView richYlhInstallCloseIv;
  /**
   * Accepts the views without checking them; bind is what ensures they come from one tree.
   */
  public RichYlhApkInstallBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView richYlhAppActionTv, @NonNull TextView richYlhAppDescTv,
      @NonNull ImageView richYlhAppIconIv, @NonNull RcRichRoundRectLayout richYlhAppIconLayout,
      @NonNull ImageView richYlhInstallCloseIv) {
    this.rootView = rootView;
    this.richYlhAppActionTv = richYlhAppActionTv;
    this.richYlhAppDescTv = richYlhAppDescTv;
    this.richYlhAppIconIv = richYlhAppIconIv;
    this.richYlhAppIconLayout = richYlhAppIconLayout;
    this.richYlhInstallCloseIv = richYlhInstallCloseIv;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichYlhApkInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichYlhApkInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.rich_ylh_apk_install, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichYlhApkInstallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Example: if rich_ylh_app_action_tv and rich_ylh_app_desc_tv are found but
    // rich_ylh_app_icon_iv is not, the exception names richYlhAppIconIv and the last two IDs are
    // never searched.
    missingId: {
      missingId = "richYlhAppActionTv";
      RadiusTextView richYlhAppActionTv = rootView.findViewById(R.id.rich_ylh_app_action_tv);
      if (richYlhAppActionTv == null) {
        break missingId;
      }

      missingId = "richYlhAppDescTv";
      TextView richYlhAppDescTv = rootView.findViewById(R.id.rich_ylh_app_desc_tv);
      if (richYlhAppDescTv == null) {
        break missingId;
      }

      missingId = "richYlhAppIconIv";
      ImageView richYlhAppIconIv = rootView.findViewById(R.id.rich_ylh_app_icon_iv);
      if (richYlhAppIconIv == null) {
        break missingId;
      }

      missingId = "richYlhAppIconLayout";
      RcRichRoundRectLayout richYlhAppIconLayout = rootView.findViewById(R.id.rich_ylh_app_icon_layout);
      if (richYlhAppIconLayout == null) {
        break missingId;
      }

      missingId = "richYlhInstallCloseIv";
      ImageView richYlhInstallCloseIv = rootView.findViewById(R.id.rich_ylh_install_close_iv);
      if (richYlhInstallCloseIv == null) {
        break missingId;
      }

      // The cast requires the root to be a RadiusConstraintLayout and throws ClassCastException
      // otherwise.
      return new RichYlhApkInstallBinding((RadiusConstraintLayout) rootView, richYlhAppActionTv,
          richYlhAppDescTv, richYlhAppIconIv, richYlhAppIconLayout, richYlhInstallCloseIv);
    }
    // The message holds the field name, not the resource name; for example a missing
    // rich_ylh_install_close_iv is reported as richYlhInstallCloseIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
