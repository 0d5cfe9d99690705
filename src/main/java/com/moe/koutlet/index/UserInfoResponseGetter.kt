/*
 * Property reference to TabsViewState.userInfoResponse, so that field can be passed where a
 * KProperty1 is expected.
 */
package com.moe.koutlet.index

import kotlin.jvm.internal.PropertyReference1Impl

internal object UserInfoResponseGetter : PropertyReference1Impl(
    TabsViewState::class.java,
    "userInfoResponse",
    "getUserInfoResponse()Lcom/moe/koutlet/user/entity/UserInfoResponse;",
    0
) {
    /**
     * A receiver that is not a TabsViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TabsViewState).userInfoResponse
    }
}
