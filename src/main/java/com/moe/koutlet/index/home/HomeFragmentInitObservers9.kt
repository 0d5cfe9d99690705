/*
 * Acts as a property reference to HomeViewState.bottomTabComponent; get casts its receiver to
 * HomeViewState and returns that component.
 */
package com.moe.koutlet.index.home

import kotlin.jvm.internal.PropertyReference1Impl

internal object HomeFragmentInitObservers9 : PropertyReference1Impl(
    HomeViewState::class.java,
    "bottomTabComponent",
    "getBottomTabComponent()Lcom/moe/koutlet/index/home/entity/component/BottomTabComponent;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HomeViewState).bottomTabComponent
    }
}
