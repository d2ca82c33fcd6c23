/*
 * Shows video frames on a TextureView and hands its Surface to the player once both exist, in
 * either order. setPlayer passes a surface that is already built; onSurfaceTextureAvailable builds
 * the surface, gives it to a player set earlier and tells the listener the view is ready.
 * setVideoSize stores the video size and asks for layout, and onMeasure then shrinks one side to
 * keep the video's proportions. release and onSurfaceTextureDestroyed both release and clear the
 * surface.
 */
package com.rich.richplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import unnamed.PlayerControl;
import unnamed.VideoView;

/**
 * 画面：TextureView，表面就绪后交给播放器；按视频宽高比缩放
 */
public class TextureRenderView extends TextureView implements VideoView, TextureView.SurfaceTextureListener {
    private PlayerControl player;
    private Listener listener;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;

    public TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public Bitmap getCurrentFrame() {
        return getBitmap();
    }

    @Override
    public View get() {
        return this;
    }

    @Override
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        if (listener != null) listener.onVideoSizeChanged(this, width, height);
        requestLayout();
    }

    @Override
    public void setPlayer(PlayerControl player) {
        this.player = player;
        if (surface != null) player.setSurface(surface);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        requestLayout();
    }

    @Override
    public void release() {
        if (surface != null) surface.release();
        surface = null;
        player = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize uses the spec's size under AT_MOST and EXACTLY, and the video size only
        // under UNSPECIFIED.
        int w = getDefaultSize(videoWidth, widthMeasureSpec);
        int h = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            // Compares ratios by cross-multiplying instead of dividing: a 1920x1080 video in a
            // 1000x1000 box gives 1920*1000 > 1000*1080, so the width stays and h becomes
            // 1000*1080/1920 = 562. Otherwise the height stays and the width is cut.
            if (videoWidth * h > w * videoHeight) h = w * videoHeight / videoWidth;
            else w = h * videoWidth / videoHeight;
        }
        setMeasuredDimension(w, h);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) player.setSurface(surface);
        if (listener != null) listener.onReady(this);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (surface != null) surface.release();
        surface = null;
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        if (listener != null) listener.onRender(this, getWidth(), getHeight(), 0);
    }
}
