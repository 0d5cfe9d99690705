/*
 * Holds the message being edited as a StateFlow, seeded from the dialog's EXTRA_MESSAGE argument
 * or an empty string; updateMessage replaces only the message field through setState.
 */
package com.moe.koutlet.payment

import androidx.lifecycle.SavedStateHandle
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.util.setState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderMessageViewModel(savedStateHandle: SavedStateHandle) :MviViewModel(){

    private val _state = MutableStateFlow(OrderMessageViewState(
        savedStateHandle.get<String>(OrderMessageDialog.EXTRA_MESSAGE)?: ""
    ))
    val state = _state.asStateFlow()

    fun updateMessage(message:String){
        _state.setState{
            copy(
                message =  message
            )
        }
    }
}
