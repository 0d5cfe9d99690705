/*
 * Shows a recommended keyword as text, with the first occurrence of the highlight substring in
 * bold. The TextOnlyBinding is cached on the item under "DataBinding_Key" and reused on later
 * binds.
 */
package com.moe.koutlet.search.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.search.entity.RecommendSearchEntity
import app.databinding.TextOnlyBinding

class RecommendSearchHolder : SimpleHolder<RecommendSearchEntity>(LayoutRes.item_recommend_search) {

    override fun bindItem(
        item: ItemHelper,
        data: RecommendSearchEntity,
        payloads: MutableList<Any>?
    ) {
        val binding =
            item.getTag("DataBinding_Key") as? TextOnlyBinding
                ?: DataBindingUtil.bind<TextOnlyBinding>(item.itemView)?.also {
                    item.setTag("DataBinding_Key", it)
                }
        binding?.apply {
            val ss = SpannableString(data.keyword)
            // indexOf is case-sensitive and finds only the first match; e.g. keyword "red red",
            // highlight "red" gives index 0 and bolds characters 0 to 3 only.
            val index = ss.indexOf(data.highlight)
            // -1 means no match, so the keyword is shown without any bold span.
            if (index != -1) {
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + data.highlight.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // 高亮搜索词
            textView.text = ss
        }

    }

}
