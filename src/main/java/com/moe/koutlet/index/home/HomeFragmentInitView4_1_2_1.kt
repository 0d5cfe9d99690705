/*
 * Registers a click handler on title component holders; a click hands the item's content and name
 * to CommonUriHandler along with the hosting activity.
 */
package com.moe.koutlet.index.home

import cn.leo.paging_ktx.ext.HolderBuilder
import cn.leo.paging_ktx.ext.EventData
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.index.home.entity.component.TitleComponent

internal class HomeFragmentInitView4_1_2_1(private val fragment: HomeFragment) :
    (HolderBuilder<TitleComponent>) -> Unit {
    private fun registerTitleHolder(holder: HolderBuilder<TitleComponent>) {
        holder.onItemClick { openTitleContent(fragment, it) }
    }

    private fun openTitleContent(
        fragment: HomeFragment,
        it: EventData<TitleComponent>
    ) {
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives, because no activity null check is made first.
        CommonUriHandler.instance.handleContentString(
            fragment.requireActivity(),
            it.data.content, it.data.name, true
        )
    }

    override fun invoke(holder: HolderBuilder<TitleComponent>) {
        registerTitleHolder(holder)
    }
}
