/*
 * Binds a hot-search entry as a layout of tappable tags, one TextView per keyword, each passing
 * its keyword to onSearch. bindItem reuses a data binding cached on the item under
 * "DataBinding_Key", clears the tag layout, then inflates fresh tags from keyList. A tap is
 * dropped when ClickDebouncer reports it as a double click.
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
import com.moe.koutlet.ColorRes
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.search.entity.HotSearchEntity
import app.databinding.WrapTagBinding3
import app.storage.contextDpToPx

class HotSearchHolder(
    private val onSearch: (String) -> Unit,
) : SimpleHolder<HotSearchEntity>(
    LayoutRes.item_hot_search,
    ItemPadding(all = contextDpToPx(10, MoeApplication.contextDelegate))
) {

    private fun onTagClick(v: View) {
        if (ClickDebouncer.isDoubleClick(v)) return
        // The keyword is read back from the view's tag, which bindItem sets to the same string as
        // the text.
        onSearch(v.tag as String)
    }

    override fun bindItem(
        item: ItemHelper,
        data: HotSearchEntity,
        payloads: MutableList<Any>?
    ) {
        // If nothing of type WrapTagBinding3 is under "DataBinding_Key", a new binding is made and
        // passed to item.setTag under that key. If that also yields null, nothing is bound.
        val binding = item.getTag("DataBinding_Key") as? WrapTagBinding3
            ?: DataBindingUtil.bind<WrapTagBinding3>(item.itemView)?.also {
                item.setTag("DataBinding_Key", it)
            }
        binding?.apply {
            tagLayout.run {
                setHorizontalSpacing(contextDpToPx(10, item.context))
                setVerticalSpacing(contextDpToPx(10, item.context))
                // Item views are recycled, so without this the tags of a previously bound entry
                // would stay next to the new ones.
                removeAllViews()
                // A null keyList leaves the layout empty.
                data.keyList?.forEach {
                    val tag = LayoutInflater.from(item.context).inflate(
                        LayoutRes.item_search_tag, tagLayout, false
                    ) as TextView
                    tag.text = it
                    tag.tag = it
                    tag.setTextColor(item.context.getColor(ColorRes.hot_search_tag_text))
                    tag.setOnClickListener(::onTagClick)
                    addView(tag)
                }
            }
        }

    }
}
