/*
 * A single tick Runnable, posted again on the view every 1000 ms, updates the text and the
 * listener once per second. start resets the state and runs the first tick at once.
 */
package com.norralin.map.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The "get code" button: start() counts 60 seconds down on its own text, then hands back to the listener. */
public class CountdownView extends AppCompatTextView {
    private static final int TOTAL_SECONDS = 60;
    public boolean isTiming;
    private int remaining;
    private CharSequence idleText;
    private OnTimeListener listener;

    public interface OnTimeListener {
        void time(int time);

        void stop();
    }

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimelistener(OnTimeListener listener) {
        this.listener = listener;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Trace: start sets 60 and shows 60s at once, then 59s down to 1s, one second apart.
            // The 61st run, 60 seconds in, finds 0, restores the saved text and calls stop.
            if (remaining == 0) {
                isTiming = false;
                setText(idleText);
                if (listener != null) {
                    listener.stop();
                }
                return;
            }
            setText(remaining + "s");
            if (listener != null) {
                listener.time(remaining);
            }
            remaining--;
            postDelayed(this, 1000);
        }
    };

    public void start() {
        idleText = getText();
        isTiming = true;
        remaining = TOTAL_SECONDS;
        setEnabled(false);
        // Any pending tick is cleared first, so a restart does not run two chains at once.
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so that no posted callback keeps running for a detached view.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
