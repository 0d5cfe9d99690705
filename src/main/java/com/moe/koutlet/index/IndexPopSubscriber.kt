/*
 * Watches the indexPopResponse field of the tabs view model's state and passes each observed
 * value, null included, to a new IndexPopHandler.
 */
package com.moe.koutlet.index

import com.moe.koutlet.entity.IndexPopResponse
import com.moe.koutlet.util.observeState

internal class IndexPopSubscriber(private val activity: TabsActivity) {
    fun invokeSuspend() {
        activity.peekTabsViewModel().viewState
            .observeState(activity, IndexPopResponseGetter) { IndexPopHandler(activity)(it as IndexPopResponse?) }
    }
}
