package com.moe.koutlet.address.select.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * Equality depends only on name, so same-text headers compare equal.
 */
data class AddressHeaderItem(val name: String) : c_2
