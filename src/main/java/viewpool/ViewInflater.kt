/*
 * Inflates layouts for ViewPool as a singleton, either synchronously on the calling thread or in
 * the background through AsyncLayoutInflater.
 */
package viewpool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ViewInflater : ViewPool.LayoutInflater2 {

    companion object {
        fun getInstance() = InstanceHolder.instance
    }

    /**
     * The holder object defers creating the instance until getInstance first touches it.
     */
    private object InstanceHolder {
        val instance = ViewInflater()
    }

    private var delegate: androidx.asynclayoutinflater.view.AsyncLayoutInflater? = null

    override fun inflate(parent: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun inflateAsync(parent: ViewGroup, layoutId: Int, callback: ViewPool.InflateCallback?) {
        // Created once on the first async call, wrapping the application context with the first
        // parent's theme; every later call reuses that theme.
        if (delegate == null) {
            val context = androidx.appcompat.view.ContextThemeWrapper(parent.context.applicationContext, parent.context.theme)
            delegate = androidx.asynclayoutinflater.view.AsyncLayoutInflater(context)
        }
        // AsyncLayoutInflater delivers the inflated view on the main thread; the callback receives
        // the resource id and the view.
        delegate?.inflate(layoutId, parent) { view, resid, _ ->
            callback?.onInflated(resid, view)
        }
    }
}
