/*
 * Shared constants: a root sid, plus numeric level codes for province, city and district.
 */
package com.moe.koutlet.address.select.entity

object AddressConst{

    const val ROOT_SID = -1

    const val LEVEL_PROVINCE = 2
    const val LEVEL_CITY = 3
    const val LEVEL_DISTRICT = 4

}
