package com.moe.koutlet.product.list

import com.moe.koutlet.dialog.share.entity.ShareEntity
import com.moe.koutlet.product.list.helper.ProductListShareHelper

// 根据当前类别 id 分享
internal fun NewProductListActivity.processShareSelected() = { shareEntity: ShareEntity ->
    ProductListShareHelper.shareCategory(
        context = this,
        subCategoryId = selectedCateId,
        viewModel = viewModel,
        shareEntity = shareEntity
    ) {
    }
}
