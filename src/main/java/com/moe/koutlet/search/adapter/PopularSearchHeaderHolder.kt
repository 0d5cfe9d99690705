package com.moe.koutlet.search.adapter

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.a_2
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.search.entity.PopularSearchHeaderEntity

class PopularSearchHeaderHolder : a_2<PopularSearchHeaderEntity>(
    LayoutRes.item_popular_search_header,
) {

    /**
     * Nothing from data is applied; the layout stays as inflated.
     */
    override fun i(
        item: ItemHelper,
        data: PopularSearchHeaderEntity,
        payloads: MutableList<Any>?
    ) {

    }

}
