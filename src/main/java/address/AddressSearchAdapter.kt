/*
 * Binds an AddressSearchItem as a search result row whose keyword text has the matched part in
 * bold.
 */
package address

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.address.select.entity.AddressSearchItem
import app.databinding.TextItemBinding2
import java.util.Locale

class AddressSearchAdapter : SimpleHolder<AddressSearchItem>(
    LayoutRes.text_item2
) {
    override fun bindItem(item: ItemHelper, data: AddressSearchItem, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item, binding the view on first use
        var binding = item.getTag("DataBinding_Key") as? TextItemBinding2
        if (binding == null) {
            binding = DataBindingUtil.bind(item.itemView) ?: return
            item.setTag("DataBinding_Key", binding)
        }
        // Bold the first case-insensitive match of the highlight within the keyword
        binding?.textView?.text = SpannableString(data.keyword).apply {
            // Both strings are lowercased with Locale.ROOT, so the match ignores case and the
            // device locale. For keyword "Jakarta" and highlight "kar" the index is 2, and the
            // span covers indexes 2 up to 5 exclusive.
            val matchIndex: Int =
                data.keyword.lowercase(Locale.ROOT)
                    .indexOf(
                        data.highlight.lowercase(Locale.ROOT),
                    )
            // A result of -1 means no match, and the text stays plain. An empty highlight matches
            // at 0 with a zero-length span, so nothing is bold.
            if (matchIndex != -1) {
                this.setSpan(
                    StyleSpan(Typeface.BOLD),
                    matchIndex,
                    matchIndex + data.highlight.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }


}
