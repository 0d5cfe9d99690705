package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts plain text on the system clipboard; the callers show their own "copied" toast. A missing
 * context or text copies nothing.
 */
object ClipboardUtils {

    @JvmStatic
    fun copyToClipboard(context: Context?, text: String?) {
        if (context == null || text == null) return
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    @JvmStatic
    fun copy(context: Context?, text: String?) = copyToClipboard(context, text)

    @JvmStatic
    fun copyText(context: Context?, text: String?) = copyToClipboard(context, text)
}
