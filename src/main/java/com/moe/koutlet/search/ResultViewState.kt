package com.moe.koutlet.search

/**
 * State of the search result page: the keyword searched. It starts empty, so the page loads
 * nothing until the search entry hands over a keyword.
 */
data class ResultViewState(
    val keyword: String = ""
)
