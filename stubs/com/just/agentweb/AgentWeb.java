// Stand-in for AgentWeb's com.just.agentweb.AgentWeb (AgentWeb is not served). Puts a platform
// WebView (JavaScript and DOM storage on) with a progress indicator into the given parent, wires
// the app's clients, loads the url, forwards the activity's pause/resume/destroy to the WebView and
// goes back in its history.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final WebLifeCycle lifeCycle;
    private final IAgentWebSettings settings;

    private AgentWeb(AgentBuilder builder) {
        activity = builder.activity;
        webView = new WebView(activity);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressIndicator indicator = null;
        if (builder.indicatorEnabled) {
            indicator = new ProgressIndicator(activity, builder.indicatorColor);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, builder.indicatorHeight));
        }
        if (builder.webViewClient != null) webView.setWebViewClient(builder.webViewClient);
        WebChromeClient chrome = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        chrome.indicator = indicator;
        webView.setWebChromeClient(chrome);
        if (builder.parent != null) {
            builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        lifeCycle = new WebLifeCycle(webView);
        settings = new IAgentWebSettings(ws);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public WebCreator getWebCreator() {
        return new WebCreator(webView);
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader(webView);
    }

    /** Goes one page back; false when there is no page to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static final class UrlLoader {
        private final WebView webView;

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void reload() {
            webView.reload();
        }
    }

    public static final class IAgentWebSettings {
        private final WebSettings webSettings;

        IAgentWebSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
        }

        public WebSettings getWebSettings() {
            return webSettings;
        }
    }

    public static final class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static final class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicatorEnabled;
        int indicatorColor = Color.parseColor("#1aad19");
        int indicatorHeight = 3;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        android.webkit.WebViewClient webViewClient;
        WebChromeClient webChromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder builder;

        IndicatorBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /** The indicator in the given colour and height (px). */
        public CommonBuilder useDefaultIndicator(int color, int height) {
            builder.indicatorEnabled = true;
            builder.indicatorColor = color;
            builder.indicatorHeight = Math.max(1, height);
            return new CommonBuilder(builder);
        }

        public CommonBuilder useDefaultIndicator() {
            builder.indicatorEnabled = true;
            return new CommonBuilder(builder);
        }

        public CommonBuilder closeIndicator() {
            builder.indicatorEnabled = false;
            return new CommonBuilder(builder);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder builder;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        /**
         * The chosen type is stored but nothing in this stub reads it, unlike AgentWeb, which
         * applies its security check to the web view.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            builder.securityType = type;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            builder.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            builder.webChromeClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(builder));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This does nothing here, while AgentWeb's ready() sets up the web view before go().
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
