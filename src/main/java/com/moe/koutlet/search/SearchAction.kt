/*
 * Declares one action, Search, which carries two strings: key and from.
 */
package com.moe.koutlet.search

sealed interface SearchAction {
    data class Search(
        val key: String,
        val from: String
    ) : SearchAction

}
