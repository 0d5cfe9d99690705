/*
 * Three search-bar actions: dismiss, clear, or search a keyword.
 */
package com.moe.koutlet.base

sealed interface SearchEvent {

    object Dismiss : SearchEvent

    object Clear : SearchEvent

    data class SearchKey(val keyword: String) : SearchEvent
}
