/*
 * Function object that shows the pop dialog for an index pop response through
 * TabsActivity.showPopDialogFrom.
 */
package com.moe.koutlet.index

import com.moe.koutlet.entity.IndexPopResponse

internal class IndexPopHandler(
    private val activity: TabsActivity
) : (IndexPopResponse?) -> Unit {
    private fun showIndexPop(response: IndexPopResponse?) {
        // A null response returns here, so nothing is shown for it.
        val response = response ?: return
        TabsActivity.showPopDialogFrom(activity, response)
    }

    override fun invoke(response: IndexPopResponse?) {
        showIndexPop(response)
    }
}
