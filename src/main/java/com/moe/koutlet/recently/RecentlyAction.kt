/*
 * User intents for the recently viewed screen, which RecentlyViewModel.dispatch turns into state
 * changes or a delete request.
 */
package com.moe.koutlet.recently

import com.moe.koutlet.recently.entity.RecentlyViewedItem

sealed interface RecentlyAction {
    object ToggleEdit : RecentlyAction
    data class ChangeCheckAll(val checkAll: Boolean? = null) : RecentlyAction
    data class ClickDelete(val deleteItems: List<RecentlyViewedItem>) : RecentlyAction
    data class UpdateCheckCount(val checkCount: Int) : RecentlyAction
}
