/*
 * Registers a click handler on countdown title holders; a click passes the clicked item's content
 * and name, with the hosting activity and true, to CommonUriHandler.
 */
package com.moe.koutlet.index.home

import cn.leo.paging_ktx.ext.HolderBuilder
import cn.leo.paging_ktx.ext.EventData
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.index.home.entity.component.TitleCountdownComponent

internal class HomeFragmentInitView4_1_2_2(private val fragment: HomeFragment) :
    (HolderBuilder<TitleCountdownComponent>) -> Unit {
    private fun registerCountdownHolder(holder: HolderBuilder<TitleCountdownComponent>) {
        // The listener captures the fragment given at construction, so every later click on these
        // holders uses that same fragment.
        holder.onItemClick { openCountdownContent(fragment, it) }
    }

    private fun openCountdownContent(
        fragment: HomeFragment,
        it: EventData<TitleCountdownComponent>
    ) {
        // content and name both come from it.data; requireActivity throws if the fragment is detached.
        CommonUriHandler.instance.handleContentString(
            fragment.requireActivity(), it.data.content, it.data.name, true
        )
    }

    override fun invoke(holder: HolderBuilder<TitleCountdownComponent>) {
        registerCountdownHolder(holder)
    }
}
