/*
 * Immutable snapshot of a send-item list: its items, load status, type and page, defaulting to 1.
 */
package com.moe.koutlet.dialog.serviceSend

import com.moe.koutlet.base.LoadState
import com.moe.koutlet.dialog.serviceSend.entity.SendItemEntity

data class SendItemViewState(
    val items: List<SendItemEntity>,
    val status: LoadState,
    val type: String,
    val page: Int = 1
)
