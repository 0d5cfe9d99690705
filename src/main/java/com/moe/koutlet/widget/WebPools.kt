package com.moe.koutlet.widget

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup

/**
 * Keeps a few WebViews ready so a page shows without the cost of building a WebView. A view is
 * built on the application context inside a MutableContextWrapper; acquireWebView points it at the
 * screen that shows it, and recycle empties it, points it back at the application and keeps it for
 * the next screen (up to MAX_POOL_SIZE; beyond that it is destroyed).
 */
class WebPools private constructor() {

    private val pool = ArrayDeque<MyWebView>()

    /** Builds one WebView ahead of need, when the pool is empty. */
    fun prepareWebView(context: Context) {
        synchronized(pool) {
            if (pool.isEmpty()) {
                pool.addLast(create(context.applicationContext))
            }
        }
    }

    fun acquireWebView(context: Context): MyWebView {
        val webView = synchronized(pool) { pool.removeFirstOrNull() } ?: create(context.applicationContext)
        (webView.context as MutableContextWrapper).baseContext = context
        webView.clearHistory()
        return webView
    }

    fun recycle(webView: MyWebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.clearHistory()
        val wrapper = webView.context as? MutableContextWrapper
        synchronized(pool) {
            if (wrapper != null && pool.size < MAX_POOL_SIZE) {
                wrapper.baseContext = webView.context.applicationContext
                pool.addLast(webView)
                return
            }
        }
        webView.destroy()
    }

    fun clear() {
        val views = synchronized(pool) { pool.toList().also { pool.clear() } }
        views.forEach { it.destroy() }
    }

    private fun create(appContext: Context): MyWebView = MyWebView(MutableContextWrapper(appContext))

    companion object {
        private const val MAX_POOL_SIZE = 2

        private val pools by lazy { WebPools() }

        @JvmStatic
        fun getInstance(): WebPools = pools
    }
}
