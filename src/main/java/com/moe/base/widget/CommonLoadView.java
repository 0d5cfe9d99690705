/*
 * A RelativeLayout that inflates a loading panel into itself and switches it between a spinner (at
 * construction and in startLoading), a failure panel with retry text (loadFail), and fully hidden
 * (loadSuccess). Taps on the retry text go to the listener given to setRetryListener.
 */
package com.moe.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moe.base.ViewIds;
import com.moe.base.LayoutIds;
import com.moe.base.loading.AVLoadingIndicatorView;

public class CommonLoadView extends RelativeLayout {

    private View vLoadingFailLayout;
    private AVLoadingIndicatorView vLoadingPb;
    private TextView vRetryTxt;

    private IRetryListener mRetryListener;

    public CommonLoadView(Context context) {
        super(context);
        init();
    }

    public CommonLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.commonLoadView, this, true);
        vLoadingFailLayout = findViewById(ViewIds.loadingFailLayout);
        vLoadingPb = findViewById(ViewIds.loadingIndicator);
        vRetryTxt = findViewById(ViewIds.retryText);
        // The listener is read at click time, so it may be set after construction; with none set,
        // a tap does nothing.
        vRetryTxt.setOnClickListener(v -> {
            if (mRetryListener != null) {
                mRetryListener.onRetry();
            }
        });
        vLoadingPb.show();
    }

    public void loadFail() {
        vLoadingPb.hide();
        vLoadingFailLayout.setVisibility(View.VISIBLE);
        vRetryTxt.setVisibility(VISIBLE);
    }

    /**
     * The message replaces the retry text after the failure panel is shown.
     */
    public void loadFail(String message) {
        loadFail();
        vRetryTxt.setText(message);
    }

    /**
     * Only this method changes the view's own visibility; startLoading and loadFail change only
     * the children, so a view hidden here stays hidden until the caller shows it.
     */
    public void loadSuccess() {
        vLoadingFailLayout.setVisibility(View.GONE);
        vLoadingPb.hide();
        vRetryTxt.setVisibility(GONE);
        setVisibility(View.GONE);
    }

    public void setRetryListener(IRetryListener listener) {
        mRetryListener = listener;
    }

    public void startLoading() {
        vLoadingFailLayout.setVisibility(View.GONE);
        vRetryTxt.setVisibility(GONE);
        vLoadingPb.show();
    }

    public interface IRetryListener {
        void onRetry();
    }

}
