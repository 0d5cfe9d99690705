package com.moe.koutlet.dialog.voucher.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * Carries only the heading text.
 */
data class VoucherSelectHeaderItem(
    val title: String
) : c_2
