/*
 * Item callback that sets the CustomerService entry's count to num on a MeFunctionsEntity in
 * place; other item types and null are ignored.
 */
package com.moe.koutlet.index.me

import com.moe.koutlet.index.me.entity.MeFunctionType
import com.moe.koutlet.index.me.entity.MeFunctionsEntity

// 客服数量更新Lambda
class CustomerServiceCountUpdater(private val num: Int) : (cn.leo.paging_ktx.adapter.DifferData?) -> Unit {
    override fun invoke(item: cn.leo.paging_ktx.adapter.DifferData?) {
        setCustomerServiceCount(item)
    }

    /**
     * 设置客服数量
     */
    private fun setCustomerServiceCount(item: cn.leo.paging_ktx.adapter.DifferData?) {
        if (item is MeFunctionsEntity) {
            // Needs an entry equal to CustomerService, because indexOf returns -1 otherwise and
            // indexing with -1 throws.
            item.items[item.items.indexOf(MeFunctionType.CustomerService)].count =
                num
        }
    }
}
