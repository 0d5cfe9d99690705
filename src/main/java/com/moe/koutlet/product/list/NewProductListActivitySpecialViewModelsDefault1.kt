package com.moe.koutlet.product.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// viewModels() 默认使用的工厂
internal fun ComponentActivity.defaultViewModelFactory(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory
