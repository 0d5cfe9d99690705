package com.moe.koutlet.util

/**
 * Where LoadStateMerger is in merging the paging source's state with the remote mediator's for one
 * direction.
 */
enum class MergedState {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}
