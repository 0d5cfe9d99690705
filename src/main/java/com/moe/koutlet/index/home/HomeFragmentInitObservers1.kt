/*
 * Acts as a property reference to TabsViewState.userInfoResponse; get casts its receiver to
 * TabsViewState, so any other receiver throws ClassCastException.
 */
package com.moe.koutlet.index.home

import com.moe.koutlet.index.TabsViewState
import kotlin.jvm.internal.PropertyReference1Impl

internal object HomeFragmentInitObservers1 : PropertyReference1Impl(
    TabsViewState::class.java,
    "userInfoResponse",
    "getUserInfoResponse()Lcom/moe/koutlet/user/entity/UserInfoResponse;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TabsViewState).userInfoResponse
    }
}
