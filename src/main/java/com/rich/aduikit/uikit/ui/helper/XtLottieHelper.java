/*
 * Wraps one LottieAnimationView, plus an optional icon ImageView and TextView, so callers can
 * load, play, pause, resume and cancel an animation while the view's visibility follows playback.
 * Animations come from an asset file through start or startRepeat, or from a JSON file and image
 * folder on storage through showSdcardLottieEffects. In each path the composition is built by a
 * Lottie factory callback that rewinds to progress 0, plays, and makes the view visible. Play and
 * resume act only when the view is idle, and cancel only when it is running, so repeated calls
 * neither restart nor re-hide the animation.
 */
package com.rich.aduikit.uikit.ui.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieImageAsset;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class XtLottieHelper {
    public final Constraint startLottieVoice = null;
    public final Constraint startIconVoice = null;
    public final Constraint endLottieVoice = null;
    public final Constraint endIconVoice = null;
    /**
     * The view that all Lottie calls target; most methods return without effect when it is null.
     */
    public LottieAnimationView mLottieView = null;

    /** ConstraintSet.Constraint (constraintlayout 2.x); 1.1.3 keeps it private */
    public static class Constraint {
        public final PropertySet propertySet = new PropertySet();

        /**
         * Holds the visibility value that setImageVisible and setLottieVisible copy in alongside
         * the real view visibility.
         */
        public static class PropertySet {
            public int visibility;
        }
    }
    /**
     * Optional companion views that stay null with the shorter constructors; setImageVisible skips
     * whichever is null.
     */
    public ImageView mVoiceIv;
    public TextView mTextView;

    public XtLottieHelper(LottieAnimationView lottieAnimationView) {
        mLottieView = lottieAnimationView;
    }

    public XtLottieHelper(LottieAnimationView lottieAnimationView, ImageView imageView) {
        mLottieView = lottieAnimationView;
        mVoiceIv = imageView;
    }

    public XtLottieHelper(LottieAnimationView lottieAnimationView, ImageView imageView, TextView textView) {
        mLottieView = lottieAnimationView;
        mVoiceIv = imageView;
        mTextView = textView;
    }

    public void setImageAssetsFolder(String str) {
        if (mLottieView != null) {
            mLottieView.setImageAssetsFolder(str);
        }
    }

    /**
     * Does nothing unless isAnimating is true, which also covers a null view. INVISIBLE hides the
     * animation but keeps its layout space.
     */
    public void cancelAnimation() {
        if (isAnimating()) {
            mLottieView.cancelAnimation();
            setLottieVisible(View.INVISIBLE);
        }
    }

    /**
     * This is the View animation clear, not a Lottie stop; Lottie playback state is left as it is.
     */
    public void clearAnimation() {
        if (mLottieView != null) {
            mLottieView.clearAnimation();
        }
    }

    public void clearColorFilter() {
        if (mLottieView != null) {
            mLottieView.clearColorFilter();
        }
    }

    /**
     * Returns the wrapped view unchanged, so the result is null exactly when no view was given.
     */
    public LottieAnimationView getLottie() {
        if (mLottieView != null) {
            return mLottieView;
        }
        return null;
    }

    public boolean isAnimating() {
        if (mLottieView == null || !mLottieView.isAnimating()) {
            return false;
        }
        return true;
    }

    public void pauseAnimation() {
        if (isAnimating()) {
            mLottieView.pauseAnimation();
        }
    }

    /**
     * Skipping a running view keeps a second call from restarting the animation from its current
     * state.
     */
    public void playAnimation() {
        if (mLottieView != null && !mLottieView.isAnimating()) {
            mLottieView.playAnimation();
            setLottieVisible(View.VISIBLE);
        }
    }

    /**
     * Rewinds to the first frame without stopping playback or changing visibility.
     */
    public void resetAnimation() {
        if (mLottieView != null) {
            mLottieView.setProgress(0);
        }
    }

    /**
     * Continues from the current progress rather than from the start, unlike playAnimation.
     */
    public void resumeAnimation() {
        if (mLottieView != null && !mLottieView.isAnimating()) {
            mLottieView.resumeAnimation();
            setLottieVisible(View.VISIBLE);
        }
    }

    /**
     * Applies one visibility value (View.VISIBLE, INVISIBLE or GONE) to both the icon and the text
     * view.
     */
    public void setImageVisible(int visible) {
        if (mVoiceIv != null) {
            mVoiceIv.setVisibility(visible);
        }
        if (mTextView != null) {
            mTextView.setVisibility(visible);
        }
        if (startIconVoice != null && endIconVoice != null) {
            startIconVoice.propertySet.visibility = visible;
            endIconVoice.propertySet.visibility = visible;
        }
    }

    public void setLottieVisible(int visible) {
        mLottieView.setVisibility(visible);
        if (startLottieVoice != null && endLottieVoice != null) {
            startLottieVoice.propertySet.visibility = visible;
            endLottieVoice.propertySet.visibility = visible;
        }
    }

    /**
     * Returns at once without a view; otherwise the asset is loaded asynchronously and only the
     * callback touches the view.
     */
    public void start(final Context context, int[] voiceReductionFreq, String fileName) {

        if (mLottieView == null) {
            return;
        }
        try {
            LottieComposition.Factory.fromAssetFileName(context, fileName, (composition) -> {
                // The composition is null when the asset could not be loaded, and the view is
                // checked again because it can be cleared before the callback runs.
                if (composition != null && mLottieView != null) {
                    try {
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        // Rewinding before play makes a reused view start from frame 0 instead of
                        // where the previous composition stopped.
                        mLottieView.setProgress(0);
                        mLottieView.playAnimation();
                        setLottieVisible(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as start, but the repeat count is set before playing: isRepeat true loops until
     * cancelled, false plays the composition once.
     */
    public void startRepeat(final Context context, int[] voiceReductionFreq, String fileName, final boolean isRepeat) {
        if (mLottieView == null) {
            return;
        }
        try {
            LottieComposition.Factory.fromAssetFileName(context, fileName, (composition) -> {
                if (composition != null && mLottieView != null) {
                    try {
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        mLottieView.setProgress(0);
                        if (isRepeat) {
                            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
                        } else {
                            mLottieView.setRepeatCount(0);
                        }
                        mLottieView.playAnimation();
                        setLottieVisible(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the whole JSON file from a file-system path, not from assets, and resolves its images
     * from imagesDir.
     */
    public void showSdcardLottieEffects(String jsonPath, final String imagesDir) {
        try (BufferedReader br = new BufferedReader(new FileReader(jsonPath))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators; the parse below only needs the JSON tokens.
                sb.append(line);
            }
            // Parsing here makes malformed JSON end in the JSONException handler before any view
            // state is changed.
            JSONObject object = new JSONObject(sb.toString());

            // The delegate is installed before the composition is built, so it is already in place
            // when Lottie asks for image assets.
            mLottieView.setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    FileInputStream fs = null;
                    try {
                        Bitmap bitmap = null;
                        // The path is plain concatenation, so imagesDir must end with a separator:
                        // "/x/images/" plus "img_0.png" gives "/x/images/img_0.png".
                        fs = new FileInputStream(imagesDir + asset.getFileName());
                        bitmap = BitmapFactory.decodeStream(fs);
                        if (null == bitmap) {
                            // A 1x1 ALPHA_8 bitmap stands in for a file that exists but cannot be
                            // decoded, so Lottie still gets a non-null bitmap.
                            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                        }
                        return bitmap;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing image file gets the same 1x1 bitmap instead of ending the
                        // whole animation.
                        return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    } finally {
                        try {
                            if (fs != null) {
                                fs.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            });

            // The parsed object is serialised back to a string for the factory, which loads it and
            // calls back with the composition or null.
            LottieComposition.Factory.fromJsonString(String.valueOf(object), composition -> {
                if (composition != null && mLottieView != null) {
                    try {
                        mLottieView.clearAnimation();
                        mLottieView.setComposition(composition);
                        mLottieView.setProgress(0);
                        mLottieView.playAnimation();
                        setLottieVisible(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (FileNotFoundException fe) {
            fe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (JSONException je) {
            je.printStackTrace();
        }


    }
}
