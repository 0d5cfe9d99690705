/*
 * Nests a (String, Int) pair with one more Int, the shape InviteCodeCollector consumes.
 */
package com.moe.koutlet.index

internal class CountCombiner {

    suspend fun combineWithCount(
        pair: Pair<String, Int>,
        count: Int
    ): Pair<Pair<String, Int>, Int> {
        return pair to count
    }
}
