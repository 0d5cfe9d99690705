// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (not served): the one shared
// playback. It remembers which player (tag and position) plays, the listener that receives the
// player events, the mute flag and the position; no media is decoded.
package com.shuyu.gsyvideoplayer;

import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;
    private int lastState;
    private boolean playing;
    private long positionMs;
    private long startedAt;
    private String url;

    public static synchronized GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
        GSYMediaPlayerListener l = INSTANCE.listener();
        if (l != null) l.onVideoPause();
    }

    public static void onResume() {
        GSYMediaPlayerListener l = INSTANCE.listener();
        if (l != null) l.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener l = INSTANCE.listener();
        if (l != null) l.onCompletion();
        INSTANCE.releaseMediaPlayer();
    }

    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    public void setListener(GSYMediaPlayerListener l) {
        listener = l == null ? null : new WeakReference<>(l);
    }

    public void setLastListener(GSYMediaPlayerListener l) {
        lastListener = l == null ? null : new WeakReference<>(l);
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public int getLastState() {
        return lastState;
    }

    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getUrl() {
        return url;
    }

    void prepare(String url) {
        this.url = url;
        positionMs = 0;
        playing = false;
    }

    void start() {
        if (!playing) {
            playing = true;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    void pause() {
        if (playing) {
            positionMs = getCurrentPosition();
            playing = false;
        }
    }

    void seekTo(long ms) {
        positionMs = Math.max(0, ms);
        startedAt = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        return playing ? positionMs + (SystemClock.uptimeMillis() - startedAt) : positionMs;
    }

    public void releaseMediaPlayer() {
        playing = false;
        positionMs = 0;
        url = null;
        playTag = "";
        playPosition = -22;
    }

    /** Package access for the player views. */
    public static void bridgePrepare(String url) {
        INSTANCE.prepare(url);
    }

    public static void bridgeStart() {
        INSTANCE.start();
    }

    public static void bridgePause() {
        INSTANCE.pause();
    }

    public static void bridgeSeekTo(long ms) {
        INSTANCE.seekTo(ms);
    }
}
