/*
 * A text view that runs a countdown in one-second steps and reports each tick and the end to an
 * ITimerListener. It observes the lifecycle of the hosting Activity, or, for any other context,
 * the view lifecycle of a fragment passed to setFragment. On ON_DESTROY it cancels the timer and
 * drops the listener. Set the duration, and the listener, before startTimer, which builds a new
 * timer for each run.
 */
package com.moe.base.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public class CountDownView extends AppCompatTextView implements LifecycleEventObserver {

    private static final String TAG = "CountDownView";

    private CountDownTimer mCountDownTimer;

    private int mDuration;

    private ITimerListener mTimerListener;

    private WeakReference<Fragment> fragmentWeakReference;

    /**
     * The cast assumes an Activity context is also a LifecycleOwner; one that is not throws
     * ClassCastException. Removing the observer before adding it keeps it registered once.
     */
    private void init(Context context) {
        setEnabled(true);
        if (context instanceof Activity) {
            ((LifecycleOwner) context).getLifecycle().removeObserver(this);
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    private void initTimer() {
        // Built with its length fixed from mDuration at that moment (60 gives 60000 ms in 1000 ms
        // steps); startTimer builds it again for each run.
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(mDuration * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds the remaining milliseconds up to whole seconds: the first tick of a
                    // 60 s run, at 60000 ms, gives (60000 + 999) / 1000 = 60, and 59001 ms also
                    // gives 60. The max keeps the value from going below zero.
                    long seconds = Math.max(0, (millisUntilFinished + 999) / 1000);
                    if (mTimerListener != null) {
                        mTimerListener.onTick(seconds);
                    }
                }

                @Override
                public void onFinish() {
                    stopTimer();
                    if (mTimerListener != null) {
                        mTimerListener.onFinish();
                    }
                }
            };
        }
    }

    /**
     * Drops both the timer and the listener. A later startTimer builds a new timer, but its ticks
     * reach no one until setDuration(int, ITimerListener) sets a listener again.
     */
    public void clear() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = null;
        mTimerListener = null;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY is handled; the timer keeps running through the other lifecycle events.
        if (event == Lifecycle.Event.ON_DESTROY) {
            clear();
        }
    }

    public CountDownView(Context context) {
        super(context);
        init(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Takes seconds. The value is read only when startTimer builds the timer, so a change made
     * during a run applies from the next start.
     */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setDuration(int duration, ITimerListener listener) {
        mDuration = duration;
        mTimerListener = listener;
    }

    /**
     * Only takes effect when the context is not an Activity, because in that case init registered
     * no observer. getViewLifecycleOwner throws while the fragment has no view, so call this only
     * after the fragment's view exists.
     */
    public void setFragment(Fragment fragment) {
        if (!(getContext() instanceof Activity) && fragment != null) {
            fragmentWeakReference = new WeakReference<>(fragment);
            fragment.getViewLifecycleOwner().getLifecycle().removeObserver(this);
            fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
        }
    }

    public void startTimer() {
        // Cancel first so a restart leaves no ticks of the previous run pending, and build the
        // timer again so it runs for the duration set last.
        stopTimer();
        mCountDownTimer = null;
        initTimer();
        mCountDownTimer.start();
    }

    /**
     * CountDownTimer.cancel stops the run without calling onFinish; the timer and the listener
     * stay set.
     */
    public void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public interface ITimerListener {
        /**
         * Whole seconds left, rounded up as in the timer's onTick.
         */
        void onTick(long second);

        void onFinish();
    }
}
