/*
 * Callback contract for reporting that a settlement item was selected or removed.
 */
package com.moe.koutlet.dialog.voucher

import com.moe.koutlet.payment.entity.SettlementItemInterface

interface VoucherSelectionListener {
    fun onItemSelected(entity: SettlementItemInterface)
    fun onItemRemoved(entity: SettlementItemInterface)
}
