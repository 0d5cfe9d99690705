/*
 * Acts as a property reference to AppConfigState.homeCoinWindow; get casts its receiver to
 * AppConfigState and returns that flag.
 */
package com.moe.koutlet.index.home

import com.moe.koutlet.constant.AppConfigState
import kotlin.jvm.internal.PropertyReference1Impl

internal object HomeFragmentInitObservers3 : PropertyReference1Impl(
    AppConfigState::class.java,
    "homeCoinWindow",
    "getHomeCoinWindow()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppConfigState).homeCoinWindow
    }
}
