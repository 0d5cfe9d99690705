/*
 * Sorts three Pops with PopSortComparator: last shown times of 0, 200 and 500 must give ids 2, 3,
 * 1, oldest first.
 */
package com.moe.koutlet.index

import com.moe.koutlet.entity.Pop
import org.junit.Assert.assertEquals
import org.junit.Test

class PopSortComparatorTest {

    private fun pop(id: Int, lastShown: Long) = Pop(id = id).apply { lastShowTime = lastShown }

    @Test
    fun leastRecentlyShownPopComesFirst() {
        val pops = listOf(pop(1, 500L), pop(2, 0L), pop(3, 200L))
        assertEquals(listOf(2, 3, 1), pops.sortedWith(PopSortComparator()).map { it.id })
    }
}
