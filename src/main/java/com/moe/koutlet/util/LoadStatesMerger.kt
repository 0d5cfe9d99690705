/*
 * Turns Paging's CombinedLoadStates into a flow of merged LoadStates built by one LoadStateMerger
 * per collected flow.
 */
package com.moe.koutlet.util

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates>{
    val syncRemoteState = LoadStateMerger()
    // scan emits the initial snapshot before any upstream value, then one updated snapshot per
    // CombinedLoadStates.
    return scan(syncRemoteState.buildSnapshot()) { _, loadStates ->
        syncRemoteState.updateLoadStates(loadStates);syncRemoteState.buildSnapshot()
    }
}
