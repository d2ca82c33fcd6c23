/*
 * Builds endless ValueAnimators for button effects: a pulsing scale, a sweep across a width and a
 * growing radius. animateRedEnvelope and animateGuide tie their animators to the view's window
 * attachment through runWhileAttached. animateAcross only feeds values to a ValueListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * RadiusTextView 的按钮动效：红包抖动、扫光、引导手指
 */
public class RedEnvelopeAnimHelper {
    public static final RedEnvelopeAnimHelper instance = new RedEnvelopeAnimHelper();

    public void startAnim(android.widget.ImageView view) {
        if (view != null) animateRedEnvelope(view);
    }

    public static void animateRedEnvelope(View view) {
        // Scales from 1 to 1.1 and back every 800 ms, repeating forever, to make a pulse.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float scale = (float) a.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        runWhileAttached(view, animator);
    }

    /** Starts the endless animator, stops it while the view is out of the window and starts it again when the view comes back. */
    private static void runWhileAttached(View view, ValueAnimator animator) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // isStarted keeps an animator that is already running from being started again on
                // attach.
                if (!animator.isStarted()) animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });
        animator.start();
    }

    public static void animateAcross(int width, ValueListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float fraction = a.getAnimatedFraction();
            listener.onStep((int) a.getAnimatedValue());
            // sin(PI * fraction) is 0 at both ends and 1 in the middle, so the scale swells from 1
            // to 1.1 and back once per pass; at a quarter it is 1.0707.
            listener.onScale(1f + 0.1f * (float) Math.sin(Math.PI * fraction));
            // Maps each 1.5 second pass onto 0 to 360 degrees.
            listener.onProgress(fraction * 360f);
        });
        animator.start();
    }

    public static void animateGuide(View view, int height, OnRadiusListener listener) {
        // The radius grows from 0 to half the given height each second; a height of 120 gives
        // radii up to 60.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, height / 2f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> listener.onRadiusChanged((float) a.getAnimatedValue()));
        runWhileAttached(view, animator);
    }
}
