/*
 * Gives screens two channels: a SingleLiveEvent exposed as LiveData and as uiEvent, and a
 * StateFlow of event lists. sendEvent routes an event only into the flow, through addEvents. init,
 * refresh and showMessage are shortcuts that send Dismiss, Complete or a toast. The three
 * search-action hooks do nothing until a subclass overrides them.
 */
package com.moe.koutlet.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.moe.koutlet.util.SingleLiveEvent
import com.moe.koutlet.util.addEvents
import com.moe.koutlet.util.createMviState
import com.moe.koutlet.util.toLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class MviViewModel : ViewModel() {

    val singleEvent = SingleLiveEvent<UiEvent>()
    val eventLiveData: LiveData<UiEvent> = singleEvent.toLiveData()

    /** The same events under the name several screens and view models use. */
    val uiEvent: SingleLiveEvent<UiEvent> get() = singleEvent
    private val mutableState: MutableStateFlow<List<UiEvent>> = createMviState()
    /**
     * Read-only view of mutableState for collectors; only sendEvent writes to it.
     */
    val commonState: StateFlow<List<UiEvent>> = mutableState.asStateFlow()

    /** Search-bar actions forwarded by the screens; each view model handles those it needs. */
    open fun dispatch(commonAction: SearchEvent) {}

    open fun handleCommonAction(commonAction: SearchEvent) {}

    open fun onCommonAction(commonAction: SearchEvent) {}

    suspend fun init() {
        sendEvent(UiEvent.Dismiss)
    }

    suspend fun sendEvent(viewEvent: UiEvent) {
        mutableState.addEvents(viewEvent)
    }

    suspend fun refresh() {
        sendEvent(UiEvent.Complete)
    }

    suspend fun showMessage(message: String?) {
        // A null message sends no event at all.
        if (message == null) return
        sendEvent(UiEvent.ShowToast(message))
    }

}
