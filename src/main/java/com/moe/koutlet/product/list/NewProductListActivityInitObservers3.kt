package com.moe.koutlet.product.list

import com.moe.koutlet.product.list.viewModel.NewProductListViewState

// 从页面状态中取出子类别 id
internal val subCateIdSelector = NewProductListViewState::subCateId
