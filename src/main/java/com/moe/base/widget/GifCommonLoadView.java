/*
 * A FrameLayout that inflates a loading panel with an animated image loaded from a URL and
 * switches between loading, failure and hidden states. Unlike loadSuccess, both loading and
 * loadFail make the view itself visible again. A tap on the retry text switches back to the
 * loading image before the retry listener runs. The view's own click listener does nothing, which
 * keeps taps from passing through to the views beneath it.
 */
package com.moe.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.base.ImageUrls;
import com.moe.base.ViewIds;
import com.moe.base.LayoutIds;
import com.moe.image.SimpleImageView;

public class GifCommonLoadView extends FrameLayout {

    private SimpleImageView ivLoading;
    private View vLoadingFailLayout;
    private TextView vRetryTxt;

    private IRetryListener mRetryListener;

    public GifCommonLoadView(@NonNull Context context) {
        super(context);
        init();
    }

    public GifCommonLoadView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.gifCommonLoadView, this, true);
        vLoadingFailLayout = findViewById(ViewIds.loadingFailLayout);
        ivLoading = findViewById(ViewIds.loadingImage);
        vRetryTxt = findViewById(ViewIds.retryText);
        vRetryTxt.setOnClickListener(v -> {
            // The panel is put back into the loading state before the listener runs, so a loadFail
            // or loadSuccess that the listener calls at once is the state that remains.
            ivLoading.setVisibility(View.VISIBLE);
            vLoadingFailLayout.setVisibility(View.GONE);
            vRetryTxt.setVisibility(GONE);
            if (mRetryListener != null) {
                mRetryListener.onRetry();
            }
        });
        ivLoading.setVisibility(View.VISIBLE);
        ivLoading.setPlaceHolderImage(null);
        // The callback starts the animatable only if one is given and it is not already running,
        // so a running animation is left alone.
        ivLoading.setImageURI(ImageUrls.loadingImage, animatable -> {
            if (animatable != null && !animatable.isRunning()) {
                animatable.start();
            }
        });
        // Setting any click listener makes this view clickable, so taps on the panel stop here.
        setOnClickListener(v -> {
            // consume clicks
        });
    }

    /**
     * Also shows the view itself, undoing a loadSuccess that hid it.
     */
    public void loadFail() {
        ivLoading.setVisibility(View.GONE);
        vLoadingFailLayout.setVisibility(View.VISIBLE);
        vRetryTxt.setVisibility(VISIBLE);
        setVisibility(View.VISIBLE);
    }

    public void loadFail(String message) {
        loadFail();
        vRetryTxt.setText(message);
    }

    public void loadSuccess() {
        vLoadingFailLayout.setVisibility(View.GONE);
        ivLoading.setVisibility(View.GONE);
        vRetryTxt.setVisibility(GONE);
        setVisibility(View.GONE);
    }

    public void loading() {
        ivLoading.setVisibility(View.VISIBLE);
        vLoadingFailLayout.setVisibility(View.GONE);
        vRetryTxt.setVisibility(GONE);
        setVisibility(View.VISIBLE);
    }

    public void setRetryListener(IRetryListener listener) {
        mRetryListener = listener;
    }

    public interface IRetryListener {
        void onRetry();
    }

}
