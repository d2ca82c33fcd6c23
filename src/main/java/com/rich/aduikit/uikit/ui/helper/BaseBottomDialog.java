/*
 * Bottom-anchored dialog that wraps a caller-supplied layout in one of two shells:
 * ts_dialog_base_bottom when a background is wanted, ts_dialog_base_bottom_noblur otherwise. The
 * constructor inflates the shell, nests the caller's layout into its content container, sets it as
 * content and wires a tap on the root_view child to dismiss. show then applies bottom gravity,
 * full width, a slide animation and the cancel flags, so setTouchOutside and setCancel must be
 * called before show to take effect. getView, setText and setImageResource look only inside the
 * caller's layout.
 */
package com.rich.aduikit.uikit.ui.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rich.admixed.R;

public class BaseBottomDialog extends Dialog {


  public final Context mContext;
  /**
   * Always WRAP_CONTENT, so the window is as tall as its content needs. It is applied both during
   * construction and in show.
   */
  public final int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
  public final View dialogView;
  public FrameLayout rootView;
  public View mLayoutContainer;
  public FrameLayout imageBg;
  public boolean touchOutside = true;
  public boolean isCancel = true;

  public interface OnClickListener {
    void buttonClick(View view);
  }

  public BaseBottomDialog(Context context, int dialogLayoutResId) {
    super(context, R.style.BottomDialogTheme);
    mContext = context;
    // The two-argument form always uses the noblur shell; only the three-argument constructor can
    // choose the background variant.
    dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
    initDialog(dialogLayoutResId);
  }

  public BaseBottomDialog(Context context, int dialogLayoutResId, boolean showBg) {
    super(context, R.style.BottomDialogTheme);
    mContext = context;
    if (showBg) {
      dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom, null);
    } else {
      dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
    }
    initDialog(dialogLayoutResId);
  }

  public void setWindow(Window win) {

  }

  public BaseBottomDialog setCancel(boolean cancel) {
    isCancel = cancel;
    return this;
  }

  private void initDialog(int dialogLayoutResId) {
    // Without an inflated shell or a window there is nothing to set up, so the dialog is dismissed
    // at once and the view fields stay null.
    if (dialogView != null && getWindow() != null) {
      imageBg = dialogView.findViewById(R.id.image_background);
      FrameLayout dialogContainer = dialogView
          .findViewById(R.id.base_dialog_bottom_container);
      // A value of 0 or less means no caller layout. mLayoutContainer then stays null, so getView,
      // setText, setImageResource and setDialogContentHeight all do nothing.
      if (dialogLayoutResId > 0) {
        mLayoutContainer = LayoutInflater.from(getContext()).inflate(dialogLayoutResId, null);
        // Consume touches so they do not reach the dismissing root view
        mLayoutContainer.setOnTouchListener((view, motionEvent) -> true);
        dialogContainer.addView(mLayoutContainer);
      }
      // Can be null when the inflated shell has no root_view, hence the null check before the
      // dismiss listener is attached.
      rootView = dialogView.findViewById(R.id.root_view);
      setContentView(dialogView);
      Window dialogWindow = getWindow();
      if (dialogWindow != null) {
        WindowManager wm = dialogWindow.getWindowManager();
        Display display = wm.getDefaultDisplay();
        // 设置宽度
        dialogWindow.setLayout(display.getWidth(), mHeight);
      }
      if (rootView != null) {
        rootView.setOnClickListener(this::dismissOnRootClick);
      }

    } else {
      dismiss();
    }
  }

  private void dismissOnRootClick(View v) {
    dismiss();
  }

  private void dismissOnImageClick(View v) {
    dismiss();
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  public View getDialogView() {
    return dialogView;
  }

  public View getView(int id) {
    if (mLayoutContainer == null) {
      return null;
    }
    return mLayoutContainer.findViewById(id);
  }

  public void setText(int id, String content) {
    if (mLayoutContainer == null) {
      return;
    }
    try {
      // A missing id, or a view that is not a TextView, throws here and is swallowed, leaving the
      // dialog unchanged.
      TextView textView = mLayoutContainer.findViewById(id);
      textView.setText(content);
    } catch (Exception ex) {
    }
  }

  public void setImageResource(int id, int resourceId) {
    if (mLayoutContainer == null) {
      return;
    }
    try {
      ImageView imageView = mLayoutContainer.findViewById(id);
      imageView.setImageResource(resourceId);
    } catch (Exception ex) {
    }
  }

  public void setTouchOutside(boolean touchOutside) {
    this.touchOutside = touchOutside;
  }

  @Override
  public void show() {
    Window dialogWindow = this.getWindow();
    WindowManager.LayoutParams mLayoutParams = dialogWindow.getAttributes();
    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
    mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    // The background tap listener is added only here. Turning touchOutside off after show does not
    // remove a listener that was already attached.
    if (touchOutside && imageBg != null) {
      imageBg.setOnClickListener(this::dismissOnImageClick);
    }
    mLayoutParams.height = mHeight;
    dialogWindow.setGravity(Gravity.BOTTOM);
    dialogWindow.setAttributes(mLayoutParams);
    setCanceledOnTouchOutside(touchOutside);
    setCancelable(isCancel);
    super.show();
  }

  public void setDialogContentHeight(int height) {
    if (mLayoutContainer != null) {
      // These params exist because addView in initDialog gave the nested layout default
      // FrameLayout params. The height is in pixels or a LayoutParams constant.
      ViewGroup.LayoutParams params = mLayoutContainer.getLayoutParams();
      params.height = height;
      mLayoutContainer.setLayoutParams(params);
    }
  }

}
