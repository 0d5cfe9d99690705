/*
 * Defines the view event that switches the selected category by list position.
 */
package com.moe.koutlet.index.category

sealed interface CategoryEvent {
    data class ChangeCategory(val position: Int) : CategoryEvent
}
