/*
 * Binds the search-history item: one tag per stored keyword, each tap passing that keyword to
 * onSearch, and the clean image calling onClear. The data binding is cached on the item under
 * "DataBinding_Key". Each bind clears the tag layout and rebuilds it from keywords, so a recycled
 * view never keeps tags from an earlier entry.
 */
package com.moe.koutlet.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import app.ui.click.ClickDebouncer
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.search.entity.SearchHistoryEntity
import app.databinding.WrapTagBinding
import debounce.setDebouncedClickListener
import app.storage.contextDpToPx

class SearchHistoryHolder(
    private val onSearch: (String) -> Unit, private val onClear: () -> Unit
) : SimpleHolder<SearchHistoryEntity>(
    LayoutRes.item_search_history,
    ItemPadding(all = contextDpToPx(10, MoeApplication.contextDelegate))
) {

    private fun onTagClick(v: View) {
        if (ClickDebouncer.isDoubleClick(v)) return
        // The keyword comes from the view's tag, which bindItem sets to the same string as the
        // shown text.
        onSearch(v.tag as String)
    }

    override fun bindItem(
        item: ItemHelper,
        data: SearchHistoryEntity,
        payloads: MutableList<Any>?
    ) {
        // If nothing of type WrapTagBinding is under "DataBinding_Key", a new binding is made and
        // passed to item.setTag under that key. If that also yields null, nothing is bound.
        val binding = item.getTag("DataBinding_Key") as? WrapTagBinding ?: DataBindingUtil.bind<WrapTagBinding>(item.itemView)
        ?.also {
            item.setTag("DataBinding_Key", it)
        }
        binding?.apply {
            tagLayout.run {
                setHorizontalSpacing(contextDpToPx(10, item.context))
                setVerticalSpacing(contextDpToPx(10, item.context))
                // Clearing before adding is what keeps a rebound, recycled view from showing old
                // keywords too.
                removeAllViews()
                // An empty keywords list leaves only the clean image with no tags.
                data.keywords.forEach {
                    val tag = LayoutInflater.from(item.context).inflate(
                        LayoutRes.item_search_tag, tagLayout, false
                    ) as TextView
                    tag.text = it
                    tag.tag = it
                    tag.setOnClickListener(::onTagClick)
                    addView(tag)
                }
            }
            // Tag taps are filtered by ClickDebouncer, while the clean image uses
            // setDebouncedClickListener with 500 as its interval; the listener is set again on
            // every bind.
            cleanImg.setDebouncedClickListener(500) { onClear() }
        }
    }
}
