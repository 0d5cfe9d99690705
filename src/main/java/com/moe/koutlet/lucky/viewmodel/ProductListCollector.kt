/*
 * Sets each collected product list as the wrapped state flow's value, so only the latest list is
 * kept.
 */
package com.moe.koutlet.lucky.viewmodel

import com.moe.koutlet.db.entity.ProductEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ProductListCollector(val stateFlow: MutableStateFlow<List<ProductEntity>>) : FlowCollector<List<ProductEntity>> {
    override suspend fun emit(value: List<ProductEntity>) {
        stateFlow.value = value
    }

}
