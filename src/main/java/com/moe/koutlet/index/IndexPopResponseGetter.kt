/*
 * Property reference to TabsViewState.indexPopResponse, so that field can be passed where a
 * KProperty1 is expected.
 */
package com.moe.koutlet.index

import kotlin.jvm.internal.PropertyReference1Impl

internal object IndexPopResponseGetter : PropertyReference1Impl(
    TabsViewState::class.java,
    "indexPopResponse",
    "getIndexPopResponse()Lcom/moe/koutlet/entity/IndexPopResponse;",
    0
) {
    /**
     * A receiver that is not a TabsViewState throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as TabsViewState).indexPopResponse
    }
}
