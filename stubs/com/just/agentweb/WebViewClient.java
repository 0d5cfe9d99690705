// Stand-in for AgentWeb's com.just.agentweb.WebViewClient (AgentWeb is not served): the app's web
// view client base. An SSL error is refused (the page is not loaded), as the platform default.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
