package com.moe.koutlet.index.home

import cn.leo.paging_ktx.ext.g_2
import cn.leo.paging_ktx.ext.q_2
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.index.home.entity.component.TitleCountdownComponent

/**
 * Registers a handler on each TitleCountdownComponent holder that opens its content.
 */
internal class HomeFragmentInitView4_1_2_2(private val fragment: HomeFragment) :
    (g_2<TitleCountdownComponent>) -> Unit {
    private fun registerCountdownHolder(holder: g_2<TitleCountdownComponent>) {
        holder.b { openCountdownContent(fragment, it) }
    }

    private fun openCountdownContent(
        fragment: HomeFragment,
        it: q_2<TitleCountdownComponent>
    ) {
        // content and name both come from b(); requireActivity throws if the fragment is detached.
        CommonUriHandler.instance.handleContentString(
            fragment.requireActivity(), it.b().content, it.b().name, true
        )
    }

    override fun invoke(holder: g_2<TitleCountdownComponent>) {
        registerCountdownHolder(holder)
    }
}
