package com.moe.koutlet.product.list

import com.moe.koutlet.product.list.viewModel.NewProductListViewState

// 从页面状态中取出标题
internal val titleSelector = NewProductListViewState::title
