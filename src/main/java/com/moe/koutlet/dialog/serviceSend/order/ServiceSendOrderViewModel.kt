/*
 * Turns dispatched search events into one-shot OnSearchKey actions that observers read from
 * liveActions; every other SearchEvent is ignored.
 */
package com.moe.koutlet.dialog.serviceSend.order

import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.util.SingleLiveEvent
import com.moe.koutlet.util.toLiveData

class ServiceSendOrderViewModel : MviViewModel() {

    /**
     * Written only inside dispatch; outside code reaches it through liveActions.
     */
    private val actions = SingleLiveEvent<SendOrderAction>()
    val liveActions = actions.toLiveData()

    override fun dispatch(commonAction: SearchEvent) {
        when (commonAction) {
            is SearchEvent.SearchKey -> {
                actions.value = SendOrderAction.OnSearchKey(commonAction.keyword)
            }
            else -> {}
        }
    }
}
