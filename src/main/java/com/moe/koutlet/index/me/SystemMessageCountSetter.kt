package com.moe.koutlet.index.me

import cn.leo.paging_ktx.adapter.c_2
import com.moe.koutlet.index.me.entity.MeFunctionType
import com.moe.koutlet.index.me.entity.MeFunctionsEntity

internal class SystemMessageCountSetter(private val num: Int): (c_2?) -> Unit {
    override fun invoke(item: c_2?) {
        // Only the entity with lotteryEventId 0 gets the count; other items pass through
        // unchanged.
        if (item is MeFunctionsEntity && item.lotteryEventId == 0) {
            item.items[item.items.indexOf(MeFunctionType.Notice)].count = num
        }
    }
}
