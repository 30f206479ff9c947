// Stand-in for the FrameVideoView library (com.github.mklimek:frame-video-view), which the registry does
// not serve. A frame that shows a placeholder colour and plays a video on a TextureView once its surface
// exists; under Robolectric no surface is made, so no video plays and the placeholder stays.
package com.mklimek.frameviedoview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;

import app.player.PlayerReadyListener;

public class FrameVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private final View placeholder;
    private Uri videoUri;
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private PlayerReadyListener listener;

    public FrameVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        placeholder = new View(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(this);
    }

    /** setup(videoUri, placeholderBackgroundColor) */
    public void a(Uri uri, int placeholderColor) {
        setVideoUri(uri, placeholderColor);
    }

    public void setVideoUri(Uri uri, int placeholderColor) {
        videoUri = uri;
        placeholder.setBackgroundColor(placeholderColor);
        placeholder.setVisibility(VISIBLE);
        play();
    }

    /** The listener hears of the player once it is prepared (and before it starts). */
    public void setFrameVideoViewListener(PlayerReadyListener listener) {
        this.listener = listener;
    }

    private void play() {
        if (surface == null || videoUri == null) return;
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(getContext(), videoUri);
        } catch (IOException e) {
            release();
            return;
        }
        player.setSurface(surface);
        player.setOnPreparedListener(mp -> {
            placeholder.setVisibility(GONE);
            if (listener != null) listener.onPlayerReady(mp);
            mp.start();
        });
        player.prepareAsync();
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        play();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        release();
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
