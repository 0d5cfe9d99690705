/*
 * A WebView that can be pinned in place: while setAllowScroll(false) is in effect, every scroll is
 * undone by jumping back to the top-left corner.
 */
package com.moe.koutlet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public class MyWebView extends WebView {
    private boolean allowScroll = true;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);
        // scrollTo(0, 0) fires this callback once more, but moving to where the view already sits
        // changes nothing, so the loop stops there.
        if (!allowScroll)
            scrollTo(0, 0);
    }

    public MyWebView(@NonNull Context context) {
        super(context);
    }

    public MyWebView(@NonNull Context context, AttributeSet set) {
        super(context, set);
    }

    public MyWebView setAllowScroll(boolean scroll) {
        allowScroll = scroll;
        return this;
    }
}
