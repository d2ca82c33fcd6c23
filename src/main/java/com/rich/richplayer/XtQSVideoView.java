/*
 * Builds a video player view on top of QSVideoViewHelp: it binds the control views from its
 * layout, decides which overlays show for each play state and screen mode, and shows popups for
 * volume, brightness, seek and definition. Clicks, seek-bar releases and player start and
 * completion events are forwarded to an optional OnVideoViewClickListener and
 * OnStateChangeListener. The views listed in operationViews are the ones showOnlyViews hides
 * before it shows the few that a state needs. The showCoverOnLoad and showOperationViews flags
 * change that visibility logic.
 */
package com.rich.richplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rich.admixed.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndroidUtils;
import unnamed.DefinitionPopup;
import unnamed.ProxyServerProvider;
import unnamed.QsVideoModel;

public class XtQSVideoView extends QSVideoViewHelp {

    /**
     * Starts true. It is cleared the first time state 2 or 4 is handled, so the default cover
     * shows over only the first of those entries, and over later state 4 entries.
     */
    public boolean showCoverOnLoad;
    /**
     * When false, showOnlyViews forces the seek bars, progress layout, retry container and all
     * four control bars to GONE. updateOperationVisibility also never shows the progress layout.
     */
    public boolean showOperationViews;
    public ViewGroup bottomFullLayout;
    public ViewGroup bottomLayout;
    public ViewGroup topFullLayout;
    public ViewGroup topLayout;
    public ViewGroup feedbackLayout;
    public ViewGroup definitionLayout;
    public ViewGroup orderLayout;
    public ViewGroup bufferingContainer;
    public ViewGroup loadingContainer;
    public ViewGroup retryContainer;
    public TextView retryText;
    public SeekBar voiceSeekBar;//声音控制
    public ImageView coverImage;
    public ImageView defaultCoverImage;


    public TextView orderDescText;
    public ImageView orderTipsImage;

    /**
     * Filled by setSeekBarProgress from the device volume; used as the divisor for the initial
     * voice seek bar percentage.
     */
    public int maxVolume;


    public PopupWindow volumePopup;
    public TextView volumeText;
    public ProgressBar volumeProgress;

    public PopupWindow brightnessPopup;
    public TextView brightnessText;
    public ProgressBar brightnessProgress;

    public PopupWindow durationPopup;
    public TextView durationText;
    public TextView currentTimeText;
    public TextView deltaText;
    public ProgressBar durationProgress;
    public ImageView durationTip;

    /**
     * The views that showOnlyViews hides before showing the requested ones. Views not in this
     * list, such as bufferingContainer and centerPlayButton, keep their visibility unless they are
     * passed in.
     */
    public List<View> operationViews;

    public TextView toastText;
    public TextView playCountText;


    public OnVideoViewClickListener clickListener = null;
    public OnStateChangeListener stateListener = null;
    /**
     * Last value reported by the voice seek bar, for both user and programmatic changes. It is
     * sent to clickListener only when a touch drag ends.
     */
    public int seekProgress = 0;
    /**
     * Last progress of the video seek bars, recorded in onProgressChanged and reported to
     * clickListener when tracking stops.
     */
    public int lastProgress = 0;

    /**
     * Posted on handler; onPlayReset removes it so a pending hide cannot run after a reset.
     */
    public Runnable hideToastTask = new Runnable() {
        @Override
        public void run() {
            if (toastText != null) {
                toastText.setVisibility(GONE);
            }
        }
    };

    /**
     * Posted 500 ms after the first state 2 entry hides both cover images once playback has begun
     * showing frames.
     */
    public Runnable hideCoverTask = new Runnable() {
        @Override
        public void run() {
            defaultCoverImage.setVisibility(GONE);
            coverImage.setVisibility(GONE);
        }
    };

    /**
     * Defaults to false, so showNotWifiDialog returns false and shows nothing unless a caller
     * turns this on.
     */
    public boolean showNotWifiTip = false;

    public XtQSVideoView(Context context) {
        this(context, null);
    }

    public XtQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XtQSVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.showCoverOnLoad = true;
        this.showOperationViews = true;


        // initViews must run before resetState so that every view field is bound if resetState
        // reaches this class's overrides.
        initViews();
        resetState(0, screenMode);
    }

    /**
     * Binds every view field and wires all listeners. Later methods read these fields without null
     * checks, so the layout from getLayoutId must contain these ids.
     */
    public void initViews() {
        topLayout = (ViewGroup) findViewById(R.id.layout_top);
        bottomLayout = (ViewGroup) findViewById(R.id.layout_bottom);
        topFullLayout = (ViewGroup) findViewById(R.id.layout_top_full);
        bottomFullLayout = (ViewGroup) findViewById(R.id.layout_bottom_full);

        bufferingContainer = (ViewGroup) findViewById(R.id.buffering_container);
        loadingContainer = (ViewGroup) findViewById(R.id.loading_container);
        retryContainer = (ViewGroup) findViewById(R.id.retry_container);
        retryText = (TextView) findViewById(R.id.retry_text);
        voiceSeekBar = (SeekBar) findViewById(R.id.sb_voice);
        feedbackLayout = (ViewGroup) findViewById(R.id.ll_feedback);
        definitionLayout = (ViewGroup) findViewById(R.id.ll_definition);
        orderLayout = (ViewGroup) findViewById(R.id.ll_order);

        orderDescText = (TextView) findViewById(R.id.ll_order_desc);
        orderTipsImage = (ImageView) findViewById(R.id.ll_order_tips);

        toastText = (TextView) findViewById(R.id.tv_toast);
        playCountText = (TextView) findViewById(R.id.tv_play_count);

        coverImage = (ImageView) findViewById(R.id.cover);   //视频图片
        defaultCoverImage = (ImageView) findViewById(R.id.default_cover);  //默认封面图片

        // Entries may be null, for example when progressLayout is absent, and showOnlyViews skips
        // null entries.
        operationViews = new ArrayList<>();
        operationViews.add(findViewById(R.id.layout_top));
        operationViews.add(findViewById(R.id.layout_bottom));
        operationViews.add(findViewById(R.id.layout_top_full));
        operationViews.add(findViewById(R.id.layout_bottom_full));
        operationViews.add(loadingContainer);
        operationViews.add(retryContainer);
        operationViews.add(coverImage);
        operationViews.add(defaultCoverImage);
        operationViews.add(progressLayout);
        // Runs before the voice seek bar listener is attached at the end of this method, so this
        // initial progress does not update seekProgress.
        setSeekBarProgress(getContext());
        setEventListener(new QSVideoView.OnPlayerEventListener() {
            // Pending toast and cover hides are dropped on reset so they cannot fire against the
            // next playback.
            @Override
            public void onPlayReset() {
                //视频重置
                handler.removeCallbacks(hideToastTask);
                handler.removeCallbacks(hideCoverTask);

            }

            @Override
            public void onPlayStarted() {
                //视频开始播放
                if (stateListener != null) {
                    stateListener.onPlayStarted();
                }

            }

            @Override
            public void onPlayCompleted() {
                //视频播放完成
                if (stateListener != null) {
                    stateListener.onPlayCompleted();
                }

            }
        });
        // The order, definition and feedback areas only notify clickListener. The playback buttons
        // below also reach the superclass's viewClickListener.
        feedbackLayout.setOnClickListener(feedbackView -> dispatchFeedbackClick(feedbackView));
        definitionLayout.setOnClickListener(definitionView -> dispatchDefinitionClick(definitionView));
        orderLayout.setOnClickListener(orderView -> dispatchOrderClick(orderView));

        playButton.setOnClickListener(playButtonView -> dispatchPlayClick(playButtonView));
        pauseButton.setOnClickListener(pauseButtonView -> dispatchPauseClick(pauseButtonView));
        resumeButton.setOnClickListener(resumeView -> dispatchResumeClick(resumeView));
        replayButton.setOnClickListener(replayView -> dispatchReplayClick(replayView));
        nextButton.setOnClickListener(nextView -> dispatchNextClick(nextView));
        toggleButton.setOnClickListener(toggleButtonView -> dispatchToggleClick(toggleButtonView));
        // Progress is tracked on every change, but only the value held when the finger lifts is
        // reported through onVoiceSeek.
        voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (clickListener != null) {
                    clickListener.onVoiceSeek(seekProgress);
                }
            }
        });
    }


    /**
     * The specific clickListener callback runs first, then the generic viewClickListener, so both
     * can observe the same click.
     */
    private void dispatchPlayClick(View view) {
        if (clickListener != null) {
            clickListener.onPlayClick(view);
        }
        if (viewClickListener != null) {
            viewClickListener.onClick(view);
        }
    }


    private void dispatchPauseClick(View view) {
        if (clickListener != null) {
            clickListener.onPauseClick(view);
        }
        if (viewClickListener != null) {
            viewClickListener.onClick(view);
        }
    }


    private void dispatchResumeClick(View view) {
        if (clickListener != null) {
            clickListener.onResumeClick(view);
        }
        if (viewClickListener != null) {
            viewClickListener.onClick(view);
        }
    }


    private void dispatchReplayClick(View view) {
        if (clickListener != null) {
            clickListener.onReplayClick(view);
        }
        if (viewClickListener != null) {
            viewClickListener.onClick(view);
        }

    }


    private void dispatchNextClick(View view) {
        if (clickListener != null) {
            clickListener.onNextClick(view);
        }
        if (viewClickListener != null) {
            viewClickListener.onClick(view);
        }


    }


    /**
     * The same toggle button reports a different callback depending on the current screen mode.
     * viewClickListener still gets the click in either mode.
     */
    private void dispatchToggleClick(View view) {
        if (clickListener != null) {
            // 101: full screen mode
            if (screenMode == 101) {
                clickListener.onFullscreenToggleClick(view);
            } else {
                clickListener.onToggleClick(view);
            }
        }
        if (viewClickListener != null) {
            viewClickListener.onClick(view);
        }
    }


    /**
     * Passes the order description text and tips image to the listener so that it can fill or show
     * them. The clicked view itself is not forwarded.
     */
    private void dispatchOrderClick(View view) {
        //显示提示文本：
        if (clickListener != null) {
            clickListener.onOrderHintShown(orderDescText, orderTipsImage);//订购
        }
    }

    private void dispatchDefinitionClick(View view) {
        if (clickListener != null) {
            clickListener.onDefinitionClick(view);
        }
    }


    private void dispatchFeedbackClick(View view) {
        if (clickListener != null) {
            clickListener.onFeedbackClick(view);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.rc_video_view;
    }

    public ImageView getCoverImageView() {
        return coverImage;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImage;
    }


    public SeekBar getVideoSeekBar() {
        return videoSeekBar;
    }

    public SeekBar getFullVideoSeekBar() {
        return fullVideoSeekBar;
    }


    public SeekBar getVoiceSeekBar() {
        return voiceSeekBar;
    }


    /**
     * After the superclass applies the new definition, the play count label is reused to show the
     * quality of videoModel.
     */
    @Override
    public void onDefinitionChanged(int position) {
        super.onDefinitionChanged(position);
        playCountText.setText(videoModel.getQuality());
    }


    @Override
    public void onReleaseResources() {

    }

    /**
     * Stores the progress before delegating, so onStopTrackingTouch can report where the drag
     * ended.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        lastProgress = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    /**
     * Only the two video seek bars are reported here. Each bar goes to its own callback, before
     * the superclass handles the release.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == videoSeekBar) {
            if (clickListener != null) {
                clickListener.onVideoSeek(lastProgress);
            }
        } else if (seekBar == fullVideoSeekBar) {
            if (clickListener != null) {
                clickListener.onFullSeek(lastProgress);
            }
        }
        super.onStopTrackingTouch(seekBar);
    }

    /**
     * All three buttons get the same image: the pause selector when playState is 2, otherwise the
     * play selector.
     */
    public void updatePlayButtons(int playState, int screenMode) {
        if (replayButton != null) {
            replayButton.setImageResource(playState == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }
        if (nextButton != null) {
            nextButton.setImageResource(playState == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }
        if (centerPlayButton != null) {
            centerPlayButton.setImageResource(playState == 2 ? R.drawable.rc_click_pause_selector : R.drawable.rc_click_play_selector);
        }

    }

    /**
     * Screen mode 101 gets larger toast text and padding: 16 dp text with 16 by 10 dp padding.
     * Every other mode uses 14 dp text with 12 by 5 dp padding.
     */
    public final void updateToastLayout(int screenMode) {
        if (toastText != null) {
            Context context = getContext();
            if (screenMode == 101) {
                toastText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                toastText.setPadding(AndroidUtils.dp2px(context, 16), AndroidUtils.dp2px(context, 10), AndroidUtils.dp2px(context, 16), AndroidUtils.dp2px(context, 10));
            } else {
                toastText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                toastText.setPadding(AndroidUtils.dp2px(context, 12), AndroidUtils.dp2px(context, 5), AndroidUtils.dp2px(context, 12), AndroidUtils.dp2px(context, 5));
            }
        }
    }

    /**
     * Each state passes its own view set to showOnlyViews, so any earlier state's overlays are
     * hidden first. The button images and the tip layout are then updated for every state,
     * including unknown ones.
     */
    @Override
    public void onPlayStateChanged(int playState, int screenMode) {
        updateToastLayout(screenMode);
        switch (playState) {
            case 0:
                showOnlyViews(coverImage, defaultCoverImage, centerPlayButton);
                break;
            case 1:
            case 3:
                showOnlyViews(coverImage, defaultCoverImage, loadingContainer);
                break;
            case 2:
            case 4:
                // Bottom bar choice: mode 101 gives bottomFullLayout, modes below 101 give
                // bottomLayout, and 102 or higher gives null, which means no bottom bar. The top
                // bar is topFullLayout in mode 101 and topLayout otherwise.
                showOnlyViews(
                        centerPlayButton,
                        showCoverOnLoad || playState == 4 ? defaultCoverImage : null,
                        screenMode < 102 ? screenMode == 101 ? bottomFullLayout : bottomLayout : null,
                        screenMode == 101 ? topFullLayout : topLayout
                );
                // Only the first state 2 entry schedules the cover hide. Clearing showCoverOnLoad
                // afterwards stops later entries from showing or re-hiding the default cover.
                if (showCoverOnLoad && playState == 2) {
                    handler.postDelayed(hideCoverTask, 500);
                }
                showCoverOnLoad = false;
                break;
            case 5:
                showOnlyViews(coverImage, defaultCoverImage, retryContainer);
                retryText.setText("重播");
                break;
            case 6:
                // The proxy server is stopped before the failure overlay and its retry text are
                // shown.
                ProxyServerProvider.stop();
                showOnlyViews(coverImage, defaultCoverImage, retryContainer);
                retryText.setText("视频加载失败，点击重试");
                break;
            default:
                break;
        }
        updatePlayButtons(playState, screenMode);
        // The tip layout is hidden in modes below 102 and shown from 102 up.
        tipLayout.setVisibility(screenMode < 102 ? GONE : VISIBLE);
    }


    /**
     * Converts the current stream volume to a 0 to 100 percentage. The multiply and divide are
     * integer operations, so the result is truncated before the float cast. For example, volume 7
     * of 15 gives 700 / 15 = 46.
     */
    public void setSeekBarProgress(Context context) {
        maxVolume = AndroidUtils.getMaxVolume(context);
        int curVolume = AndroidUtils.getVolume(context);

        float percent = curVolume * 100 / maxVolume;
        voiceSeekBar.setProgress((int) percent);
    }


    /**
     * Hides all four control bars every time. The center play button stays visible only in state
     * 4. The progress layout is hidden in state 5; in other states it is shown only when
     * showOperationViews is true, and otherwise left as it was.
     */
    @Override
    public void updateOperationVisibility(int playState, int screenMode) {
        bottomLayout.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        bottomFullLayout.setVisibility(GONE);
        topFullLayout.setVisibility(GONE);

        //底部操作暂停的大按钮，除暂停状态，其他都不展示
        if (playState != 4) {
            if (centerPlayButton != null) {
                centerPlayButton.setVisibility(GONE);
            }
        }

        if (playState != 5) {
            if (showOperationViews) {
                progressLayout.setVisibility(VISIBLE);
            }
        } else {
            progressLayout.setVisibility(GONE);
        }

        if (screenMode >= 102) {
            tipLayout.setVisibility(GONE);
        }

    }


    /**
     * bufferingContainer is not in operationViews, so this is the only code here that changes it,
     * and it is independent of state changes.
     */
    @Override
    public void showBuffering(boolean isBuffering) {
        bufferingContainer.setVisibility(isBuffering ? View.VISIBLE : GONE);

    }


    /**
     * Returning false tells the caller that no dialog was shown. Returning true means playback
     * waits for the user, and only the positive button calls confirmPlay.
     */
    @Override
    public boolean showNotWifiDialog() {
        if (!showNotWifiTip) {
            return false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.os_tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.os_tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                confirmPlay();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.os_tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return true;
    }

    /**
     * The popup and its views are built once and reused, so the progress max is taken from the
     * first call's maxVolume only. Later calls just update the text and progress and show the
     * popup if it is hidden.
     */
    @Override
    public boolean showVolumePopup(int volumePercent, int maxVolume) {
        if (volumePopup == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_volume, null);
            ImageView imageView = (ImageView) localView.findViewById(R.id.volume_image_tip);
            volumeText = (TextView) localView.findViewById(R.id.tv_volume);
            volumeProgress = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
            volumeProgress.setMax(maxVolume);
            volumePopup = createPopupWindow(localView);
        }
        if (!volumePopup.isShowing()) {
            // Drops the popup 25 dp below the top in screen mode 100 and 50 dp in other modes.
            int offsetY = AndroidUtils.dp2px(getContext(), screenMode == 100 ? 25.0F : 50.0F);
            volumePopup.showAtLocation(this, Gravity.TOP, 0, offsetY);
        }
        volumeText.setText(String.valueOf(volumePercent));
        volumeProgress.setProgress(volumePercent);
        return true;
    }

    @Override
    public boolean dismissVolumePopup() {
        if (volumePopup != null) {
            volumePopup.dismiss();
        }
        return true;
    }

    /**
     * Follows the same lazy, reused popup pattern as the volume popup. The progress max is fixed
     * by the first call's maxBrightness.
     */
    @Override
    public boolean showBrightnessPopup(int brightnessPercent, int maxBrightness) {
        if (brightnessPopup == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_brightness, null);
            brightnessText = (TextView) localView.findViewById(R.id.tv_brightness);
            brightnessProgress = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);

            brightnessProgress.setMax(maxBrightness);
            brightnessPopup = createPopupWindow(localView);
        }
        if (!brightnessPopup.isShowing()) {
            int offsetY = AndroidUtils.dp2px(getContext(), screenMode == 100 ? 25.0F : 50.0F);
            brightnessPopup.showAtLocation(this, Gravity.TOP, 0, offsetY);
        }
        brightnessText.setText(String.valueOf(brightnessPercent));
        brightnessProgress.setProgress(brightnessPercent);
        return true;
    }

    @Override
    public boolean dismissBrightnessPopup() {
        if (brightnessPopup != null) {
            brightnessPopup.dismiss();
        }
        return true;
    }

    /**
     * Shows the time the seek would land on and the change in seconds. For example, seek 12500 at
     * position 30000 of 200000 shows "+12s", progress 42500 * 100 / 200000 = 21, and the forward
     * icon.
     */
    @Override
    public boolean showSeekPopup(int seek, int currentPosition, int duration) {
        if (durationPopup == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.rc_dialog_progress, null);
            durationProgress = (ProgressBar) localView.findViewById(R.id.duration_progressbar);
            currentTimeText = (TextView) localView.findViewById(R.id.tv_current);
            durationText = (TextView) localView.findViewById(R.id.tv_duration);
            deltaText = (TextView) localView.findViewById(R.id.tv_delta);
            durationTip = (ImageView) localView.findViewById(R.id.duration_image_tip);
            durationPopup = createPopupWindow(localView);
        }
        if (!durationPopup.isShowing()) {
            durationPopup.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        // Integer division truncates toward zero, and a negative seek carries its own minus sign.
        // For example, -3500 shows "-3s" and 0 shows "0s".
        deltaText.setText(String.format("%s%ss", seek > 0 ? "+" : "", seek / 1000));
        currentTimeText.setText(AndroidUtils.formatTime(currentPosition + seek) + "/");
        durationText.setText(AndroidUtils.formatTime(duration));
        durationProgress.setProgress((currentPosition + seek) * 100 / duration);
        // A zero seek uses the backward icon.
        if (seek > 0) {
            durationTip.setBackgroundResource(R.drawable.rc_forward_icon);
        } else {
            durationTip.setBackgroundResource(R.drawable.rc_backward_icon);
        }

        return true;
    }

    @Override
    public boolean dismissDurationPopup() {

        if (durationPopup != null) {
            durationPopup.dismiss();
        }
        return true;
    }

    /**
     * Shared by the volume, brightness and seek popups. The window is focusable and sized to its
     * content. A transparent background is set together with outside-touchable so that a touch
     * outside the popup dismisses it.
     */
    public final PopupWindow createPopupWindow(View view) {
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.os_popup_toast_anim);
        return popupWindow;
    }

    /**
     * Builds a new popup on each call. Choosing an entry goes through onDefinitionChanged, which
     * also updates the quality label, and dismissing it restores the operation views through
     * restoreOperation.
     */
    @Override
    public void showDefinitionPopup(View anchorView, List<QsVideoModel> models, int curDefinition) {
        DefinitionPopup popup = new DefinitionPopup(getContext(), models, curDefinition);
        popup.setOnDefinitionSelectedListener(new DefinitionPopup.OnDefinitionSelectedListener() {
            @Override
            public void onSelected(int position) {
                onDefinitionChanged(position);
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreOperation(1314);
            }
        });

        popup.showAbove(anchorView);
        refreshViews();
    }

    public void setIsShowOperationViews(boolean isShowOperationViews) {
        showOperationViews = isShowOperationViews;
    }


    /**
     * Hides every non-null entry of operationViews, then shows each non-null argument, so callers
     * pass null to leave a slot hidden. The showOperationViews check runs last and overrides any
     * control views that were just shown.
     */
    public void showOnlyViews(View... views) {
        for (View view : operationViews) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        if (!showOperationViews) {
            videoSeekBar.setVisibility(GONE);
            fullVideoSeekBar.setVisibility(GONE);
            progressLayout.setVisibility(GONE);
            retryContainer.setVisibility(GONE);
            bottomLayout.setVisibility(GONE);
            topLayout.setVisibility(GONE);
            bottomFullLayout.setVisibility(GONE);
            topFullLayout.setVisibility(GONE);
        }
    }


    /**
     * Clears the paused flag first. In state 1 it only re-applies that state through updateState
     * instead of starting playback again.
     */
    public void togglePlayback() {
        isPaused = false;
        if (playState == 1) {
            updateState(1, screenMode);
        } else {
            startPlay();
        }
    }


    public void setOnVideoViewClickListener(OnVideoViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    /**
     * Every method is abstract, so an implementer must handle all of these callbacks. The voice
     * and seek callbacks receive raw seek-bar progress values.
     */
    public interface OnVideoViewClickListener {

        void onPlayClick(View view);

        void onPauseClick(View view);

        void onResumeClick(View view);

        void onReplayClick(View view);

        void onNextClick(View view);

        /**
         * Receives the order description text and tips image views so the implementer can fill or
         * show them.
         */
        void onOrderHintShown(View orderDesc, View orderTips);//订购提示图片

        void onToggleClick(View view);

        void onVoiceSeek(int progress);

        void onDefinitionClick(View view);

        void onFullSeek(int progress);

        void onFullscreenToggleClick(View view);

        void onVideoSeek(int progress);

        void onFeedbackClick(View view);
    }

    /**
     * Called from the player event listener in initViews when playback starts and when it
     * completes.
     */
    public interface OnStateChangeListener {
        void onPlayStarted();

        void onPlayCompleted();
    }

}
