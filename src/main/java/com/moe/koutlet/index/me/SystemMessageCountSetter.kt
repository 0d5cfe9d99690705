/*
 * Writes a notice count into the functions row of the Me list. It is applied to one list item at a
 * time and leaves every other item type alone.
 */
package com.moe.koutlet.index.me

import cn.leo.paging_ktx.adapter.DifferData
import com.moe.koutlet.index.me.entity.MeFunctionType
import com.moe.koutlet.index.me.entity.MeFunctionsEntity

internal class SystemMessageCountSetter(private val num: Int): (DifferData?) -> Unit {
    override fun invoke(item: DifferData?) {
        // Only a MeFunctionsEntity whose lotteryEventId is 0 is changed, and null or other items
        // pass through untouched.
        if (item is MeFunctionsEntity && item.lotteryEventId == 0) {
            // Requires items to contain Notice, since indexOf returns -1 when it is absent.
            item.items[item.items.indexOf(MeFunctionType.Notice)].count = num
        }
    }
}
