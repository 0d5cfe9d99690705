/*
 * Shows a web page in an AgentWeb view under a toolbar, using the title and URL that the static
 * start helpers pass as intent extras. The page's title, JavaScript prompt messages and finished
 * loads come back through the chrome and view clients: a prompt can open an in-app link, and
 * reaching a fixed payment-result page returns RESULT_OK. The AgentWeb built in onCreate is then
 * driven by the lifecycle and back-button overrides.
 */
package com.moe.koutlet.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.moe.base.DimenRes;
import com.moe.koutlet.CommonUriHandler;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.ResIdsSetOne;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.base.BaseActivity;
import com.moe.koutlet.constant.AppUrls;
import com.moe.koutlet.entity.WebUriContent;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.uibase.utils.JsonUtils;

import app.databinding.ToolbarFrameBinding;
import text.StringUtils;

import org.json.JSONObject;

public class WebActivity extends BaseActivity {
    public ToolbarFrameBinding binding;
    public AgentWeb agentWeb;

    /**
     * These keys are private, so callers must launch through the start helpers below for onCreate
     * to find the title and URL.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";

    public String url;
    public String title;

    @Override
    public int getLayoutId() {
        return LayoutRes.activityWeb;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();

        // Read before initView, because initAgentWeb starts loading url at once; a missing title
        // extra is null and falls back to the page's own title.
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);

        initView();
    }

    private void initView() {
        binding.toolbar.setMode(CommonToolBar.MODE_NORMAL);
        binding.toolbar.setBackListener(this::onBackPressed);
        initAgentWeb();
    }

    /**
     * Uses the same extras as startWeb but for a given activity class, so a subclass of this
     * activity can be opened and still read them in onCreate.
     */
    public static void startWithClass(Context context, Class<?> cls, String title, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void startWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * The result arrives through the launcher's callback: RESULT_OK when the payment-result page
     * finishes loading, or when back leaves the activity.
     */
    public static void startWebForResult(Context context, String title, String url, androidx.activity.result.ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        launcher.launch(intent);
    }

    public final void initAgentWeb() {
        // Attaches the web view to fill the container view, with a progress indicator in the
        // themed color and height, and starts loading url right away.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(ResourceIds.webContainer), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(
                        androidx.core.content.ContextCompat.getColor(this, ResIdsSetOne.indicatorColor),
                        getResources().getDimensionPixelSize(DimenRes.indicatorHeight)
                )
                .setSecurityType
                (
                        AgentWeb.SecurityType.DEFAULT_CHECK
                )
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .createAgentWeb().ready()
                .go(url);

            WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return handleJsPrompt(url, message, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title passed by the caller always wins; the page's own title is used only when
                // that extra was null or empty.
                if (StringUtils.isNotEmpty(WebActivity.this.title)) {
                    updateTitle(view, WebActivity.this.title);
                } else {
                    updateTitle(view, title);
                }
            }
        };
    }

    public final WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                Log.e("onPageFinishedUrl", url);
                // 支付成功页面
                if (url.equals("http://m.shop.example/payment-result.html")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        };
    }

    // Handles JSON messages the page sends through prompt(); "JUMPTO" actions open an in-app link
    // when the page at url is one of the app's own (same scheme and authority as AppUrls' base URL)
    public boolean handleJsPrompt(String url, String message, JsPromptResult result) {
        // Confirming answers the page's prompt() call; since this handler returns true, the page
        // would otherwise wait for a reply that never comes.
        if (result != null) {
            result.confirm();
        }
        boolean isJson = StringUtils.isJson(message);
        if (isJson) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String msgJson = jsonObject.optString("body");
                WebUriContent webUriContent = JsonUtils.INSTANCE.fromJson(msgJson, WebUriContent.class);
                Uri page = Uri.parse(url), own = Uri.parse(AppUrls.INSTANCE.getBaseUrl());
                // A null action throws NullPointerException here; the catch below swallows it, so
                // the prompt is simply ignored.
                if (webUriContent != null && webUriContent.getAction().equals("JUMPTO")
                        && own.getScheme().equals(page.getScheme()) && own.getAuthority().equals(page.getAuthority())) {
                    CommonUriHandler.instance.handleUriContent(this, webUriContent.getUriContent(), null, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true tells the WebView that the prompt was handled, so no default prompt
        // dialog appears, even for messages that aren't JSON.
        return true;
    }

    public void updateTitle(WebView view, String title) {
        if (!TextUtils.isEmpty(title)) {
            // A 45-character title becomes its first 40 characters plus "...", 43 in all; a null
            // or empty title leaves the toolbar unchanged.
            if (title.length() > 40) {
                title = title.substring(0, 40).concat("...");
            }
            binding.toolbar.setTitle(title);
        }
    }

    @Override
    public void onPause() {
        // agentWeb is created in onCreate, so these lifecycle calls assume onCreate has finished;
        // the web view pauses, resumes and is destroyed along with the activity.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // back() returns true when the web view went back a page by itself; only when no page
        // history is left does the activity finish with RESULT_OK.
        if (agentWeb.back()) {
            return;
        }
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }
}
