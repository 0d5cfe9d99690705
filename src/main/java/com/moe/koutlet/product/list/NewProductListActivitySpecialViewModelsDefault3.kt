package com.moe.koutlet.product.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 未提供 extras 时使用 Activity 默认的 CreationExtras
internal fun ComponentActivity.viewModelCreationExtras(
    extrasProducer: (() -> CreationExtras)?
): CreationExtras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
