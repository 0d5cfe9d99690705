/*
 * Property reference to TabsViewState.appUpdateResponse, so that field can be passed where a
 * KProperty1 is expected.
 */
package com.moe.koutlet.index

import kotlin.jvm.internal.PropertyReference1Impl

internal object AppUpdateResponseGetter : PropertyReference1Impl(
    TabsViewState::class.java,
    "appUpdateResponse",
    "getAppUpdateResponse()Lcom/moe/koutlet/entity/AppUpdateResponse;",
    0
) {
    /**
     * A receiver that is not a TabsViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TabsViewState).appUpdateResponse
    }
}
