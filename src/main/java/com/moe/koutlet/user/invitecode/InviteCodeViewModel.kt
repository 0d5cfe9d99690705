/*
 * Backs an invite-code screen, holding the code, the queried inviter and a coin total in state,
 * and sending one-off results as event lists or toasts. The code comes from the saved
 * "invite_code" key or from updateInvitationCode. bindUser reads the inviter's userId from state,
 * so queryInviter must store an inviter first. Network calls run in viewModelScope, and their
 * exceptions become toast messages.
 */
package com.moe.koutlet.user.invitecode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.zensanex.api.ZensaNexApi
import coins.CoinsApi
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.util.SharedFlowEvents
import com.moe.koutlet.util.setEvent
import com.moe.koutlet.util.setState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InviteCodeViewModel(
    private val coinsService: CoinsApi, private val shareService: ZensaNexApi,
    savedStateHandle: SavedStateHandle
) : MviViewModel() {

    /**
     * Starts with the saved "invite_code" value, or an empty code when the key is absent.
     */
    private val _state = MutableStateFlow(
        InviteCodeViewState(
            invitationCode = savedStateHandle["invite_code"] ?: ""
        )
    )
    val state: StateFlow<InviteCodeViewState> = _state.asStateFlow()

    private val _events: MutableSharedFlow<List<InviteCodeEvent>> = SharedFlowEvents()
    val events: SharedFlow<List<InviteCodeEvent>> = _events.asSharedFlow()

    fun bindUser() {
        // A missing inviter or a null userId both become empty, so binding is refused until a
        // query has stored an inviter.
        val userId = _state.value.inviterUserInfo?.userId ?: ""
        if (userId.isEmpty()) {
            singleEvent.send(UiEvent.ShowToast("userId is empty"))
            return
        }
        viewModelScope.launch {
            try {
                val result = shareService.bindUserAsync(userId = userId).await()
                // A null data field emits nothing and shows no toast.
                result.data?.let { data ->
                    _events.setEvent(InviteCodeEvent.AfterBindUser(data))
                }
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
            }
        }
    }

    fun clickFillLater() {
        viewModelScope.launch {
            _events.setEvent(InviteCodeEvent.FillLater)
        }
    }

    fun getTaskBindCoins() {
        viewModelScope.launch {
            try {
                val data = coinsService.getTaskListAsync().await().data
                // Each task's coins field is comma-separated; only the first value counts.
                val coins = data?.list?.filter {
                    // Only these two task signs count; for example, coins of "20,5" and "30" give
                    // 20 + 30 = 50.
                    it.taskSign == "ADD_MOBILE" || it.taskSign == "SHARE_EARN"
                }?.sumOf { task ->
                    try {
                        (task.taskCoins?.split(',')?.getOrNull(0) ?: "").toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A blank or non-numeric first value adds 0 instead of failing the whole
                        // sum.
                        0
                    }
                } ?: 0
                // A null response or a null list gives "0".
                _state.setState {
                    copy(bindMobileCoin = coins.toString())
                }
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
            }
        }
    }

    fun queryInviter(fromResult: Boolean = false) {
        val inviteCode = _state.value.invitationCode
        if (inviteCode.isEmpty()) {
            return
        }
        viewModelScope.launch {
            // Complete is sent before the request, and Dismiss always follows it through finally,
            // whether the request succeeds or fails.
            singleEvent.send(UiEvent.Complete)
            try {
                val result = shareService.queryInviterAsync(inviteCode = inviteCode).await()
                result.data?.let { data ->
                    if (!fromResult) {
                        _events.setEvent(InviteCodeEvent.AfterQueryInviter(data))
                    }
                }
                // This runs even when data is null, which clears any earlier inviter and blocks
                // bindUser.
                _state.setState {
                    copy(
                        inviterUserInfo = result.data
                    )
                }
            } catch (e: Exception) {
                singleEvent.send(UiEvent.ShowToast(e.message ?: ""))
            } finally {
                singleEvent.send(UiEvent.Dismiss)
            }
        }
    }

    /**
     * Only the code changes; the stored inviter stays until queryInviter runs again.
     */
    fun updateInvitationCode(code: String) {
        _state.setState {
            copy(invitationCode = code)
        }
    }
}
