/*
 * Holds the voucher screen state and one-off events as mutable holders and exposes them as
 * LiveData. updateItems swaps the list in a copy of the current state, and emitRefresh sends
 * RefreshEvent through a SingleLiveEvent.
 */
package com.moe.koutlet.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.util.SingleLiveEvent
import com.moe.koutlet.util.toLiveData
import com.moe.koutlet.voucher.entity.VoucherListItem

class VoucherViewModel2 : MviViewModel() {

  /**
   * The initial value matters: without it, updateItems's safe call would copy nothing and the
   * state would stay null.
   */
  private val mutableState =
    MutableLiveData<VoucherParentViewState>().apply { value = VoucherParentViewState() }
  val state: LiveData<VoucherParentViewState> = mutableState.toLiveData()

  val eventChannel = SingleLiveEvent<VoucherEvent>()
  val events: LiveData<VoucherEvent> = eventChannel.toLiveData()

  fun emitRefresh() {
    eventChannel.value = VoucherEvent.RefreshEvent
  }

  fun updateItems(items: List<VoucherListItem>) {
    mutableState.value = state.value?.copyWithItems(items)
  }
}
