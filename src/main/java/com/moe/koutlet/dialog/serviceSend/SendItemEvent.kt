package com.moe.koutlet.dialog.serviceSend

/** One-off events of the send-item list (the view model exposes them as event). */
sealed interface SendItemEvent
