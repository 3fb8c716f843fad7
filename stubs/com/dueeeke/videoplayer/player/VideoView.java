/*
 * Plain stand-in for a video player view (a device decoder and renderer that no registry serves
 * here): it plays nothing, and keeps the URL and the state it was given.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private String url;
    private int state = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoController(StandardVideoController controller) {
        removeAllViews();
        addView(controller);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentPlayState() {
        return state;
    }

    public void start() {
        // Once a URL is set, this stub jumps straight to STATE_PLAYING and decodes nothing; the
        // library's player passes through its preparing states first.
        if (url != null) state = STATE_PLAYING;
    }

    public void pause() {
        if (state == STATE_PLAYING) state = STATE_PAUSED;
    }

    public void resume() {
        if (state == STATE_PAUSED) state = STATE_PLAYING;
    }

    public void release() {
        state = STATE_IDLE;
    }

    /** True when the player used the back press itself (to leave full screen); it has none. */
    public boolean onBackPressed() {
        return false;
    }
}
