package com.rich.richplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.AndroidUtils;
import unnamed.AudioFocusManager;
import unnamed.FloatParams;
import unnamed.FloatWindowController;
import unnamed.IMediaCallback;
import unnamed.PlayerControl;
import unnamed.QsVideoModel;

/**
 * 播放器：状态 0 空闲、1 准备中、2 播放中、4 暂停、5 播放完成、6 出错；
 * 窗口模式 100 普通、101 全屏、102 浮窗。画面和控件都在 videoView 里，全屏和浮窗时整体搬走
 */
public abstract class QSVideoView extends FrameLayout implements IMediaCallback {
    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int MODE_WINDOW_FULLSCREEN = 101;
    public static final int MODE_WINDOW_FLOAT = 102;

    public interface OnPlayerEventListener {
        void onPlayReset();

        void onPlayStarted();

        void onPlayCompleted();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int playState = 0;
    public int screenMode = MODE_WINDOW_NORMAL;
    public boolean isPaused;
    public QsVideoModel videoModel;
    public List<QsVideoModel> videoModels = Collections.emptyList();
    public int definitionIndex;

    protected final FrameLayout videoView;
    protected final FrameLayout renderContainer;
    protected PlayerControl player;
    protected TextureRenderView renderView;
    private OnPlayerEventListener eventListener;
    private FloatWindowController floatController;
    private int seekOnPrepared;

    public QSVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        videoView = new FrameLayout(context);
        renderContainer = new FrameLayout(context);
        videoView.addView(renderContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View.inflate(context, getLayoutId(), videoView);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public abstract int getLayoutId();

    protected abstract void onPlayStateChanged(int playState, int screenMode);

    protected abstract void showBuffering(boolean isBuffering);

    protected abstract boolean showNotWifiDialog();

    public void onReleaseResources() {
    }

    public void setEventListener(OnPlayerEventListener listener) {
        eventListener = listener;
    }

    /** 设置清晰度列表和当前清晰度，回到空闲状态 */
    public void setUp(List<QsVideoModel> models, int definition) {
        release();
        videoModels = models;
        definitionIndex = definition;
        videoModel = models.get(definition);
    }

    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    /** 非 wifi 下的在线视频先问用户，由 confirmPlay 接着播 */
    public void startPlay() {
        if (videoModel == null || TextUtils.isEmpty(videoModel.getUrl())) return;
        if (AndroidUtils.getUrlType(videoModel.getUrl()) != -1 && !AndroidUtils.isWifi(getContext()) && showNotWifiDialog()) {
            return;
        }
        confirmPlay();
    }

    public void confirmPlay() {
        releasePlayer();
        AudioFocusManager.Companion.requireInstance().requestFocus(getContext());
        player = AndroidUtils.createCallbackInstance(AndroidMedia.class.getName(), this);
        renderView = new TextureRenderView(getContext());
        renderContainer.addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        renderView.setPlayer(player);
        Map<String, String> headers = videoModel.getParams() == null ? Collections.emptyMap() : videoModel.getParams();
        updateState(1, screenMode);
        player.setDataSource(getContext(), videoModel.getUrl(), headers);
    }

    public void pause() {
        if (playState != 2) return;
        player.pause();
        isPaused = true;
        updateState(4, screenMode);
    }

    public void resume() {
        if (playState != 4) return;
        player.start();
        isPaused = false;
        updateState(2, screenMode);
    }

    public void seekTo(int position) {
        if (player != null) player.seekTo(position);
    }

    /** 播放器和画面都放掉，回到空闲 */
    public void release() {
        releasePlayer();
        AudioFocusManager.Companion.requireInstance().abandonFocus(getContext());
        onReleaseResources();
        resetState(0, screenMode);
    }

    private void releasePlayer() {
        if (player != null) player.release();
        player = null;
        if (renderView != null) {
            renderView.release();
            renderContainer.removeView(renderView);
        }
        renderView = null;
    }

    public void resetState(int playState, int screenMode) {
        isPaused = false;
        if (eventListener != null) eventListener.onPlayReset();
        updateState(playState, screenMode);
    }

    public void updateState(int playState, int screenMode) {
        this.playState = playState;
        this.screenMode = screenMode;
        onPlayStateChanged(playState, screenMode);
    }

    /** 换清晰度：从当前位置接着播新地址 */
    public void onDefinitionChanged(int position) {
        int current = getCurrentPosition();
        boolean playing = playState == 2 || playState == 4;
        definitionIndex = position;
        videoModel = videoModels.get(position);
        if (playing) {
            confirmPlay();
            seekOnPrepared = current;
        }
    }

    @Override
    public void onPrepared(PlayerControl player) {
        if (seekOnPrepared > 0) player.seekTo(seekOnPrepared);
        seekOnPrepared = 0;
        player.start();
        updateState(2, screenMode);
        if (eventListener != null) eventListener.onPlayStarted();
    }

    @Override
    public void onCompletion(PlayerControl player) {
        updateState(5, screenMode);
        if (eventListener != null) eventListener.onPlayCompleted();
    }

    @Override
    public void onBuffering(PlayerControl player, boolean buffering) {
        showBuffering(buffering);
    }

    @Override
    public void onVideoSizeChanged(PlayerControl player, int width, int height) {
        if (renderView != null) renderView.setVideoSize(width, height);
    }

    @Override
    public void onError(PlayerControl player, int what, int extra) {
        releasePlayer();
        updateState(6, screenMode);
    }

    public void enterFullMode() {
        if (screenMode != MODE_WINDOW_NORMAL) return;
        AndroidUtils.setLandscape(getContext());
        AndroidUtils.enableFullScreen(getContext());
        removeView(videoView);
        ((ViewGroup) AndroidUtils.getActivity(getContext()).getWindow().getDecorView())
                .addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateState(playState, MODE_WINDOW_FULLSCREEN);
    }

    public void quitFullMode() {
        if (screenMode != MODE_WINDOW_FULLSCREEN) return;
        AndroidUtils.setPortrait(getContext());
        AndroidUtils.clearFullScreen(getContext());
        ((ViewGroup) videoView.getParent()).removeView(videoView);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateState(playState, MODE_WINDOW_NORMAL);
    }

    /** 画面和控件搬进浮窗，本视图留作占位 */
    public void enterWindowFloat(FloatParams params) {
        if (screenMode != MODE_WINDOW_NORMAL) return;
        floatController = new FloatWindowController(getContext());
        removeView(videoView);
        floatController.addFloatView(videoView, params);
        updateState(playState, MODE_WINDOW_FLOAT);
    }

    public void quitWindowFloat() {
        if (screenMode != MODE_WINDOW_FLOAT) return;
        floatController.removeFloatView();
        floatController = null;
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateState(playState, MODE_WINDOW_NORMAL);
    }
}
