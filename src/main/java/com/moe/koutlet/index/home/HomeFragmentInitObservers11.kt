/*
 * Acts as a property reference to HomeViewState.commonStatus; get casts the receiver to
 * HomeViewState and returns that property.
 */
package com.moe.koutlet.index.home

import kotlin.jvm.internal.PropertyReference1Impl

internal object HomeFragmentInitObservers11 : PropertyReference1Impl(
    HomeViewState::class.java,
    "commonStatus",
    "getCommonStatus()Lcom/moe/koutlet/base/CommonStatus;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as HomeViewState).commonStatus
    }
}
