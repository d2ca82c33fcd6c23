/*
 * Maps the rich_native_view_comment layout to typed fields: a ConstraintLayout root and seven
 * children, which include an EditText, two ImageViews, a RecyclerView, a RadiusTextView and a
 * TextView. The inflate overloads build the tree and call bind. bind resolves each child by
 * resource ID in a fixed order and throws a NullPointerException naming the first one absent. The
 * binding holds only references, so changes made through the fields act directly on the live
 * views.
 */
package com.rich.admixed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rich.adcore.widget.corners.widget.RadiusTextView;
import com.rich.admixed.R;

public final class RichNativeViewCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout uikitCommentBottomCylt;

  /**
   * Input field inside the layout. Any text it holds lives in the view, not in this binding.
   */
  @NonNull
  public final EditText uikitEtCommentInput;

  @NonNull
  public final ImageView uikitIvCommentAvatar;

  @NonNull
  public final ImageView uikitIvCommentSpread;

  /**
   * Exposed as found. Attaching an adapter or layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView uikitRvCommentRecyclerview;

  @NonNull
  public final RadiusTextView uikitTvCommentAdd;

  @NonNull
  public final TextView uikitTvCommentTitle;

  /**
   * Assigns all eight references without lookups or checks. bind passes it only non-null views.
   */
  public RichNativeViewCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout uikitCommentBottomCylt, @NonNull EditText uikitEtCommentInput,
      @NonNull ImageView uikitIvCommentAvatar, @NonNull ImageView uikitIvCommentSpread,
      @NonNull RecyclerView uikitRvCommentRecyclerview, @NonNull RadiusTextView uikitTvCommentAdd,
      @NonNull TextView uikitTvCommentTitle) {
    this.rootView = rootView;
    this.uikitCommentBottomCylt = uikitCommentBottomCylt;
    this.uikitEtCommentInput = uikitEtCommentInput;
    this.uikitIvCommentAvatar = uikitIvCommentAvatar;
    this.uikitIvCommentSpread = uikitIvCommentSpread;
    this.uikitRvCommentRecyclerview = uikitRvCommentRecyclerview;
    this.uikitTvCommentAdd = uikitTvCommentAdd;
    this.uikitTvCommentTitle = uikitTvCommentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichNativeViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root carries no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichNativeViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps its return value the layout root that
    // bind expects. A non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.rich_native_view_comment, parent, false);
    // With attachToParent true, parent has to be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichNativeViewCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    // Any null lookup breaks to the throw with the current missingId. If the tree lacks
    // uikit_rv_comment_recyclerview, the four views before it are found, the message ends in
    // "uikitRvCommentRecyclerview", and the last two IDs are not searched.
    missingId: {
      missingId = "uikitCommentBottomCylt";
      ConstraintLayout uikitCommentBottomCylt = rootView.findViewById(R.id.uikit_comment_bottom_cylt);
      if (uikitCommentBottomCylt == null) {
        break missingId;
      }

      missingId = "uikitEtCommentInput";
      EditText uikitEtCommentInput = rootView.findViewById(R.id.uikit_et_comment_input);
      if (uikitEtCommentInput == null) {
        break missingId;
      }

      missingId = "uikitIvCommentAvatar";
      ImageView uikitIvCommentAvatar = rootView.findViewById(R.id.uikit_iv_comment_avatar);
      if (uikitIvCommentAvatar == null) {
        break missingId;
      }

      missingId = "uikitIvCommentSpread";
      ImageView uikitIvCommentSpread = rootView.findViewById(R.id.uikit_iv_comment_spread);
      if (uikitIvCommentSpread == null) {
        break missingId;
      }

      missingId = "uikitRvCommentRecyclerview";
      RecyclerView uikitRvCommentRecyclerview = rootView.findViewById(R.id.uikit_rv_comment_recyclerview);
      if (uikitRvCommentRecyclerview == null) {
        break missingId;
      }

      missingId = "uikitTvCommentAdd";
      RadiusTextView uikitTvCommentAdd = rootView.findViewById(R.id.uikit_tv_comment_add);
      if (uikitTvCommentAdd == null) {
        break missingId;
      }

      missingId = "uikitTvCommentTitle";
      TextView uikitTvCommentTitle = rootView.findViewById(R.id.uikit_tv_comment_title);
      if (uikitTvCommentTitle == null) {
        break missingId;
      }

      // Runs only when all seven children were found. The root is cast to ConstraintLayout at this
      // point, and a root of another type throws ClassCastException.
      return new RichNativeViewCommentBinding((ConstraintLayout) rootView, uikitCommentBottomCylt,
          uikitEtCommentInput, uikitIvCommentAvatar, uikitIvCommentSpread,
          uikitRvCommentRecyclerview, uikitTvCommentAdd, uikitTvCommentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
