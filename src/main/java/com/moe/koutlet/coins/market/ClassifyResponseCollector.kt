/*
 * Handles the category list response for the coins market screen. On code 200 it adds a tab at the
 * front, refreshes the tab and category adapters, then starts the product load.
 */
package com.moe.koutlet.coins.market

import com.moe.koutlet.coins.market.entity.ClassifyListBean
import com.moe.koutlet.coins.market.entity.TabCategoryModel
import com.moe.net.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 分类列表响应处理
 */
class ClassifyResponseCollector(
    private val activity: CoinsMarketActivity
) : FlowCollector<ApiResponse<ClassifyListBean>> {

    override suspend fun emit(response: ApiResponse<ClassifyListBean>) {
        when (response.code) {
            // Code 0 is a no-op, and so is any code other than 200.
            0 -> { /* 忽略 */ }
            200 -> {
                // 第一个分类的名称作为标签插入到最前面
                activity.tabCategoryList.add(
                    0,
                    TabCategoryModel(
                        0,
                        response.data?.items?.getOrNull(0)?.classifyName ?: "",
                        false
                    )
                )

                activity.tabCategoryAdapter.submitList(activity.tabCategoryList)
                // The item whose classifyId is -1 is marked selected before the category adapter
                // receives the list.
                response.data?.items?.forEach { if (it.classifyId == -1) it.isSelected = true }

                activity.categoryAdapter.submitList(response.data?.items)
                activity.loadProducts(true)
            }
        }
    }
}
