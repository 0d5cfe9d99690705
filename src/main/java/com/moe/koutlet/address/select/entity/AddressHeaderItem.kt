/*
 * Header row carrying the title text shown above a step's list.
 */
package com.moe.koutlet.address.select.entity

import cn.leo.paging_ktx.adapter.DifferData

data class AddressHeaderItem(val name: String) : DifferData
