// Stand-in for AgentWeb's com.just.agentweb.WebChromeClient (AgentWeb is not served): the app's
// chrome client base; it also moves AgentWeb's progress indicator.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressIndicator indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) indicator.setProgress(newProgress);
    }
}
