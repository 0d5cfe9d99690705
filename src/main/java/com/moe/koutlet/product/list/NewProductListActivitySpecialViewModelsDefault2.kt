package com.moe.koutlet.product.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// viewModels() 默认使用的 ViewModelStore
internal fun ComponentActivity.defaultViewModelStore(): ViewModelStore = viewModelStore
