package com.moe.koutlet.product.list

import kotlinx.coroutines.CoroutineScope

// 切换子类别，清空品牌与最低最高价并重新加载
internal fun NewProductListActivity.resetFilterOnSubCateChanged(): suspend CoroutineScope.() -> Unit = {
    filterParams = hashMapOf(
        "brand_id" to "",
        "min_price" to "",
        "max_price" to ""
    )
    classifyList = emptyList()
    reloadProductList(true)
}
