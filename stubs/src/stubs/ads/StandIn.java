// Stand-in helper for the CSJ and Kuaishou ad SDKs: the plain ad view and main-looper helpers their ad objects share, and the picture of every network's self-render ad.
package stubs.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandIn {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The one picture of every network's self-render ad: an 8x8 solid blue PNG, inline so that no network is needed. */
    public static final String PICTURE = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOQ63iKFTEMLQkAZEJiwYEopnIAAAAASUVORK5CYII=";

    private StandIn() {
    }

    /** A solid block labelled 广告; a tap runs onClick, and a corner closeLabel (when given) runs onClose. */
    public static FrameLayout adView(Context context, Runnable onClick, String closeLabel, Runnable onClose) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFF455A64);
        root.addView(label(context, "广告"), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (onClick != null) {
            root.setOnClickListener(v -> onClick.run());
        }
        if (closeLabel != null) {
            TextView close = label(context, closeLabel);
            close.setOnClickListener(v -> onClose.run());
            root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return root;
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setPadding(24, 24, 24, 24);
        return label;
    }

    /** Runs onShow once, when the view is first attached to a window. */
    public static void onShown(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            MAIN.post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Shows a full-screen ad over the activity; its close button removes it and runs onClose. */
    public static void cover(Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View[] root = new View[1];
        root[0] = adView(activity, onClick, "关闭", () -> {
            content.removeView(root[0]);
            onClose.run();
        });
        onShown(root[0], onShow);
        content.addView(root[0], new FrameLayout.LayoutParams(-1, -1));
    }
}
