/*
 * Item callback that sets the MyFeedback entry's count to num on a MeFunctionsEntity in place;
 * other item types and null are ignored.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.index.me.entity.MeFunctionType
import com.moe.koutlet.index.me.entity.MeFunctionsEntity

// 反馈数量更新Lambda
class FeedbackCountUpdater(private val num: Int) : (cn.leo.paging_ktx.adapter.DifferData?) -> Unit {
    override fun invoke(item: cn.leo.paging_ktx.adapter.DifferData?) {
        setFeedbackCount(item)
    }

    /**
     * 设置反馈数量
     */
    private fun setFeedbackCount(item: cn.leo.paging_ktx.adapter.DifferData?) {
        if (item is MeFunctionsEntity) {
            // Needs an entry equal to MyFeedback, because indexOf returns -1 otherwise and the
            // lookup throws.
            item.items[item.items.indexOf(MeFunctionType.MyFeedback)].count =
                num
        }
    }
}
