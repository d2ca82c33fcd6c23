/*
 * Dialog whose content view and window size are fixed when it is constructed. Sizes are in pixels.
 */
package com.norralin.map.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** A dialog showing the given view; a width or height of 0 keeps wrap_content. */
public class MyDialog extends Dialog {

    public MyDialog(Context context, int width, int height, View layout, int themeResId) {
        super(context, themeResId);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, 600 gives 600 px. MATCH_PARENT (-1) is not above 0, so it also becomes
        // wrap_content.
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
