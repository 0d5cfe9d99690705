/*
 * Defines the actions the order view model posts; OnSearchKey carries the entered keyword.
 */
package com.moe.koutlet.dialog.serviceSend.order

sealed interface SendOrderAction {
    data class OnSearchKey(
        val keyword: String
    ) : SendOrderAction
}
