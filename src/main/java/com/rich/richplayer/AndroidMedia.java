package com.rich.richplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import unnamed.IMediaCallback;
import unnamed.PlayerControl;

/**
 * 系统 MediaPlayer 内核，事件交给 IMediaCallback
 */
public class AndroidMedia implements PlayerControl {
    private final IMediaCallback callback;
    private MediaPlayer mediaPlayer;

    public AndroidMedia(IMediaCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean setDataSource(Context context, String url, Map<String, String> headers, Object... paths) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
            mediaPlayer.setOnPreparedListener(mp -> callback.onPrepared(this));
            mediaPlayer.setOnCompletionListener(mp -> callback.onCompletion(this));
            mediaPlayer.setOnVideoSizeChangedListener((mp, w, h) -> callback.onVideoSizeChanged(this, w, h));
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    callback.onBuffering(this, what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
                }
                return false;
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                callback.onError(this, what, extra);
                return true;
            });
            Map<String, String> h = new HashMap<>();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) h.put(e.getKey(), e.getValue());
            }
            mediaPlayer.setDataSource(context, Uri.parse(url), h);
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            callback.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return false;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public boolean setVolume(float v1, float v2) {
        if (mediaPlayer == null) return false;
        mediaPlayer.setVolume(v1, v2);
        return true;
    }

    @Override
    public boolean setSpeed(float speed) {
        if (mediaPlayer == null) return false;
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        return true;
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public void seekTo(int time) {
        if (mediaPlayer != null) mediaPlayer.seekTo(time);
    }

    @Override
    public int getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public void release() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
}
