package com.moe.koutlet.index.home

import cn.leo.paging_ktx.ext.g_2
import cn.leo.paging_ktx.ext.q_2
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.index.home.entity.component.TitleComponent

/**
 * Registers a handler on each TitleComponent holder that opens the item's content.
 */
internal class HomeFragmentInitView4_1_2_1(private val fragment: HomeFragment) :
    (g_2<TitleComponent>) -> Unit {
    private fun registerTitleHolder(holder: g_2<TitleComponent>) {
        holder.b { openTitleContent(fragment, it) }
    }

    private fun openTitleContent(
        fragment: HomeFragment,
        it: q_2<TitleComponent>
    ) {
        // requireActivity throws if the fragment is detached when the handler runs.
        CommonUriHandler.instance.handleContentString(
            fragment.requireActivity(),
            it.b().content, it.b().name, true
        )
    }

    override fun invoke(holder: g_2<TitleComponent>) {
        registerTitleHolder(holder)
    }
}
