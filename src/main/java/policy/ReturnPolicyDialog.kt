package policy

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.moe.koutlet.constant.AppUrls

/**
 * The product page's policy sheet: type 1 shows the shop's return policy page, type 2 its
 * shipping information page, both in a bottom sheet over the product.
 */
class ReturnPolicyDialog(private val activity: Activity) {

    private var dialog: BottomSheetDialog? = null

    fun show(type: Int) {
        if (activity.isFinishing) return
        val url = if (type == 2) AppUrls.shippingInfoUrl else AppUrls.returnPolicyUrl
        val webView = WebView(activity).apply {
            webViewClient = WebViewClient()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                activity.resources.displayMetrics.heightPixels * 2 / 3
            )
            loadUrl(url)
        }
        dialog?.dismiss()
        dialog = BottomSheetDialog(activity).apply {
            setContentView(webView)
            show()
        }
    }
}
