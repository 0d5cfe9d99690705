/*
 * Two sort-direction string constants: ascending "asc" and descending "desc".
 */
package com.moe.koutlet.db.entity

// sort
object ProductSortType {
    const val Asc = "asc"
    const val Desc = "desc"
}
