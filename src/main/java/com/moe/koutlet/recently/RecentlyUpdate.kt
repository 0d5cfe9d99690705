/*
 * List edits the view model emits after a delete succeeds, carrying the removed ids.
 */
package com.moe.koutlet.recently

sealed interface RecentlyUpdate {
    data class RemoveItems(val ids: List<Int>) : RecentlyUpdate
}
