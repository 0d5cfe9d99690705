/*
 * Holds an activity and an index pop response, and on invocation returns the Pop chosen by
 * TabsActivity.findPopToShowFrom.
 */
package com.moe.koutlet.index

import com.moe.koutlet.entity.IndexPopResponse
import com.moe.koutlet.entity.Pop

internal class PopLookup(
    private val activity: TabsActivity,
    private val response: IndexPopResponse
) {
    fun invokeSuspend(): Pop {
        return TabsActivity.findPopToShowFrom(activity, response)
    }
}
