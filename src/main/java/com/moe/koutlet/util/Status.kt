package com.moe.koutlet.util

/** What a Resource holds: data, an error or a load still running. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
