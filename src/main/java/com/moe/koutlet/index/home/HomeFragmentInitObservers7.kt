/*
 * Acts as a property reference to HomeViewState.components; get casts the receiver and returns
 * that list.
 */
package com.moe.koutlet.index.home

import kotlin.jvm.internal.PropertyReference1Impl

internal object HomeFragmentInitObservers7 : PropertyReference1Impl(
    HomeViewState::class.java,
    "components",
    "getComponents()Ljava/util/List;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HomeViewState).components
    }
}
