/*
 * Immutable snapshot of the home screen: page components, the optional bottom tab, floors, paged
 * products and the overall load status.
 */
package com.moe.koutlet.index.home

import androidx.paging.PagingData
import cn.leo.paging_ktx.adapter.PagingItem
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.home.entity.FloorEntity
import com.moe.koutlet.index.home.entity.component.BottomTabComponent

/**
 * Default values describe an empty screen whose load succeeded; changed states come from copy.
 */
data class HomeViewState(
    val components: List<PagingItem> = emptyList(),
    val bottomTabComponent: BottomTabComponent? = null,
    val floorEntities: List<FloorEntity> = emptyList(),
    val products: PagingData<ProductEntity>? = null,
    val commonStatus: LoadState = LoadState.Success
)
