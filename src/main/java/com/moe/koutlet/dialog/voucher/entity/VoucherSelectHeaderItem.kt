/*
 * A DifferData row that carries only a non-null title string.
 */
package com.moe.koutlet.dialog.voucher.entity

import cn.leo.paging_ktx.adapter.DifferData

data class VoucherSelectHeaderItem(
    val title: String
) : DifferData
