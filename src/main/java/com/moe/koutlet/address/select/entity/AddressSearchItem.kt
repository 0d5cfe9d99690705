/*
 * Search result row pairing an entry with the keyword and a highlight string.
 */
package com.moe.koutlet.address.select.entity

import cn.leo.paging_ktx.adapter.DifferData

import com.moe.koutlet.address.entity.IndoCity

data class AddressSearchItem(val indoCity: IndoCity, val keyword: String, val highlight: String) : DifferData
