/*
 * Orders pops by lastShowTime ascending, so the least recently shown pop sorts first.
 */
package com.moe.koutlet.index

import com.moe.koutlet.entity.Pop

class PopSortComparator : java.util.Comparator<Pop> {
    override fun compare(lhs: Pop, other: Pop): Int {
        return compareValues(lhs.lastShowTime, other.lastShowTime)
    }
}
