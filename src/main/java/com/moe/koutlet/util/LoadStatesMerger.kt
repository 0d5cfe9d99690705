package com.moe.koutlet.util

import androidx.paging.c_2
import androidx.paging.n_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.K

fun Flow<c_2>.asMergedLoadStates(): Flow<n_2>{
    // The merger keeps state between updates, so each call gets its own.
    val syncRemoteState = LoadStateMerger()
    return K(syncRemoteState.buildSnapshot()) { _, loadStates ->
        syncRemoteState.updateLoadStates(loadStates);syncRemoteState.buildSnapshot()
    }
}
