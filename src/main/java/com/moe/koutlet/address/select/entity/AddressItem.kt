/*
 * Row for one entry; buildItems sets isGroupFirst on a letter group's first entry and sets
 * isSelected on a groupId match.
 */
package com.moe.koutlet.address.select.entity

import cn.leo.paging_ktx.adapter.DifferData

import com.moe.koutlet.address.entity.IndoCity

data class AddressItem(val indoCity: IndoCity,
                       var isGroupFirst: Boolean = false,
                       var isSelected: Boolean = false) : DifferData
