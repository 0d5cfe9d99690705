/*
 * Closed set of order operations; each one except Idle and Reset carries the OrderEntity it acts
 * on.
 */
package com.moe.koutlet.order

import com.moe.koutlet.order.entity.OrderEntity

sealed interface OrderAction {
    object Idle: OrderAction /*空闲，没操作*/
    object Reset: OrderAction /*重置动作*/

    data class PayNow(val entity: OrderEntity, val payType: String): OrderAction
    /**
     * cancelReasonId carries the chosen cancel reason alongside the order.
     */
    data class CancelOrder(val entity: OrderEntity, val cancelReasonId: Int): OrderAction
    data class DeleteOrder(val entity: OrderEntity): OrderAction
    data class ConfirmReceipt(val entity: OrderEntity): OrderAction
    data class RemindShip(val entity: OrderEntity): OrderAction
}
