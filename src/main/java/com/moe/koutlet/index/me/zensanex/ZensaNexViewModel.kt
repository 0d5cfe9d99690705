/*
 * Holds the invite-sharing screen state and talks to ZensaNexApi. Share-page data is loaded on
 * construction and again after each successful user bind, and it lands in a StateFlow that
 * getState exposes read-only. One-off UI signals such as toasts and the Complete/Dismiss pair go
 * through singleEvent, while bind and inviter results are handed back through callbacks.
 */
package com.moe.koutlet.index.me.zensanex

import androidx.lifecycle.viewModelScope
import app.zensanex.api.ZensaNexApi
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.setState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ZensaNexViewModel(private val shareService: ZensaNexApi) : MviViewModel() {
    private val mutableState = MutableStateFlow(ZensaNexViewState())
    private val state = mutableState.asStateFlow()

    init {
        getSharePageData()
    }

    fun bindUser(userId: String, callback: (CoinsResponse) -> Unit) {
        // An empty id is rejected locally with a toast, and no request is sent.
        if (userId.isEmpty()) {
            singleEvent.post(UiEvent.ShowToast("userId is empty"))
            return
        }
        viewModelScope.launch {
            try {
                val response = shareService.bindUserAsync(userId = userId).await()
                // The callback and the page refresh run only when the response carries data. The
                // tracking event is logged whenever the call does not throw.
                response.data?.let {
                    callback.invoke(it)
                    getSharePageData()
                }
                EventTracker.logAppEvent("BindInviter", mapOf("from" to "Manual Input"))
            } catch (e: Exception) {
                singleEvent.post(UiEvent.ShowToast(message = e.message ?: ""))
            }
        }
    }

    private fun getSharePageData() {
        viewModelScope.launch {
            try {
                val response = shareService.getSharePageDataAsync().await()
                response.data?.let {
                    mutableState.setState {
                        copy(zensaNexResponse = it)
                    }
                }
            } catch (e: Exception) {
                singleEvent.post(UiEvent.ShowToast(message = e.message ?: ""))
            }
        }
    }

    fun getState(): StateFlow<ZensaNexViewState> {
        return state
    }

    fun queryInviter(inviteCode: String, callback: (InviterUserInfo) -> Unit) {
        viewModelScope.launch {
            // Complete is posted before the request and Dismiss in finally, so the pair stays
            // balanced whether the lookup succeeds, returns no data or fails.
            singleEvent.post(UiEvent.Complete)
            try {
                try {
                    val response = shareService.queryInviterAsync(inviteCode = inviteCode).await()
                    response.data?.let {
                        callback.invoke(it)
                    }
                } catch (e: Exception) {
                    singleEvent.send(UiEvent.ShowToast(message = e.message ?: ""))
                }
            } finally {
                singleEvent.post(UiEvent.Dismiss)
            }
        }
    }

}
