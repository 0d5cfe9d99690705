// Stand-in for GSYVideoPlayer's view base classes (GSYTextureRenderView, GSYVideoView,
// GSYVideoControlView in com.shuyu.gsyvideoplayer.video.base; GSYVideoPlayer is not served), merged.
// A plain stand-in: it inflates the subclass layout, keeps url, tag, position, state and the thumb,
// and runs the player state machine (preparing, playing, paused, complete) against the shared
// GSYVideoManager clock. No media is decoded and nothing is drawn on the surface.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected Context mContext;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected long mCurrentPosition;
    protected long mSaveChangeViewTIme;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mIfCurrentIsFullscreen;
    /**
     * This stub stores the flag but never reads it and handles no audio focus, while the library
     * releases playback on audio focus loss when it is true.
     */
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    /**
     * Never read in this stub, so it gates no gestures, while in the library it decides whether
     * touch gestures on the video take effect.
     */
    protected boolean mIsTouchWiget = true;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mHadPlay;

    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mBottomContainer;
    protected View mStartButton;
    protected TextureView mTextureView;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = getActivityContext() != null ? getActivityContext() : context;
        if (getLayoutId() != 0) {
            try {
                View.inflate(context, getLayoutId(), this);
            } catch (RuntimeException e) {
                // a missing layout leaves the default parts below
            }
        }
        mTextureViewContainer = findByName("surface_container");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mThumbImageViewLayout = findByName("thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mBottomContainer = findByName("layout_bottom");
        mStartButton = findByName("start");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> {
                if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
                else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
                else startPlayLogic();
            });
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findByName(String name) {
        // Ids are looked up by name at runtime, so a layout without one of these ids gives null
        // here, while the library reads its own fixed R.id fields.
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) return null;
        View v = findViewById(id);
        try {
            return (T) v;
        } catch (ClassCastException e) {
            return null;
        }
    }

    public Context getActivityContext() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? c : getContext();
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mMapHeadData = mapHeadData;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** The list form of setUp: the url is only kept until play starts. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager manager = getGSYVideoManager();
        GSYMediaPlayerListener previous = manager.listener();
        if (previous != null && previous != this) previous.onCompletion();
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        GSYVideoManager.bridgePrepare(mUrl);
        mHadPlay = true;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mHandler.post(() -> {
            if (mCurrentState == CURRENT_STATE_PREPAREING && getGSYVideoManager().listener() == this) {
                onPrepared();
            }
        });
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        GSYVideoManager.bridgeStart();
        if (mCurrentPosition > 0) {
            GSYVideoManager.bridgeSeekTo(mCurrentPosition);
            mCurrentPosition = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
        addTextureView();
    }

    @Override
    public void onVideoPause() {
        // A pause while preparing is dropped here, while the library remembers it and pauses once
        // preparation ends.
        if (mCurrentState == CURRENT_STATE_PREPAREING) return;
        if (mCurrentState == CURRENT_STATE_PLAYING && getGSYVideoManager().listener() == this) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            GSYVideoManager.bridgePause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && getGSYVideoManager().listener() == this) {
            GSYVideoManager.bridgeSeekTo(mCurrentPosition);
            GSYVideoManager.bridgeStart();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().releaseMediaPlayer();
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;
        if (mTextureViewContainer != null && mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
    }

    public void release() {
        mSaveChangeViewTIme = 0;
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void seekTo(long position) {
        if (isInPlayingState() && getGSYVideoManager().listener() == this) {
            GSYVideoManager.bridgeSeekTo(position);
        } else {
            mCurrentPosition = position;
        }
    }

    public boolean isInPlayingState() {
        return mCurrentState >= CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return getGSYVideoManager().listener() == this && mCurrentState == CURRENT_STATE_PLAYING
                    ? getGSYVideoManager().getCurrentPosition() : mCurrentPosition;
        }
        return 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        // This stub only ever shows the thumb and never hides it on playing, while the library
        // hides it once playback shows.
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
        if (mStartButton != null) {
            setViewShowState(mStartButton, state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
        }
    }

    protected void addTextureView() {
        if (mTextureViewContainer == null) return;
        if (mTextureView != null && mTextureView.getParent() != null) {
            ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
        }
        mTextureView = new TextureView(getContext());
        mTextureViewContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    /**
     * Empty in this stub, so no surface reaches the player, while in the library this hands the
     * new surface to the player.
     */
    protected void onSurfaceAvailable(Surface surface) {
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    // --- control part

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public ViewGroup getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * Hides only the bottom container and start button, while the library's version also hides its
     * other widgets, such as the top bar and the loading view.
     */
    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (absDeltaX > slop || absDeltaY > slop) {
            if (absDeltaX >= slop) {
                mChangePosition = true;
            } else {
                mChangeVolume = true;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
