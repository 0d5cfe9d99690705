/*
 * Merges Paging's local source load states and RemoteMediator load states into one LoadStates
 * snapshot, separately for refresh, append and prepend. updateLoadStates runs the same state
 * machine three times, and each run has its own remembered MergedState, so each result depends on
 * earlier calls. buildSnapshot then returns the latest values. After the remote finishes, the
 * machine keeps reporting Loading until the local refresh has also loaded. This prevents a
 * NotLoading gap between the network fetch and the local reload.
 */
package com.moe.koutlet.util

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

class LoadStateMerger() {
    private var refreshState: LoadState = LoadState.NotLoading(false)
    private var appendState: LoadState = LoadState.NotLoading(false)
    private var prependState: LoadState = LoadState.NotLoading(false)

    /**
     * The step for each load type is carried between updateLoadStates calls and starts at
     * NOT_LOADING, matching the initial LoadStates above.
     */
    private var refreshMergedState = MergedState.NOT_LOADING
    private var appendMergedState = MergedState.NOT_LOADING
    private var prependMergedState = MergedState.NOT_LOADING

    private fun computeMergedState(
        sourceRefreshState: LoadState,
        sourceState: LoadState,
        remoteState: LoadState?,
        currentMergedState: MergedState
    ): Pair<LoadState, MergedState> {
        // A null remote state means no mediator is attached. The source state for this load type
        // is then reported unchanged, and the step stays at NOT_LOADING.
        if (remoteState == null) {// disabled
            return Pair(sourceState, MergedState.NOT_LOADING)
        }
        return when (currentMergedState) {
            // When idle, a remote Loading opens a remote cycle and a remote Error is surfaced.
            // Anything else reports NotLoading with the remote endOfPaginationReached flag.
            MergedState.NOT_LOADING -> when (remoteState) {
                is LoadState.Loading -> Pair(LoadState.Loading, MergedState.REMOTE_STARTED)
                is LoadState.Error -> Pair(
                    remoteState,
                    MergedState.REMOTE_ERROR
                )
                else -> Pair(LoadState.NotLoading(remoteState.endOfPaginationReached), (MergedState.NOT_LOADING))
            }
            // After the remote starts, Loading is held even when the remote finishes. It moves to
            // SOURCE_LOADING only once the source refresh is seen Loading. For example, with
            // remote NotLoading and source refresh NotLoading, it stays at REMOTE_STARTED and
            // reports Loading.
            MergedState.REMOTE_STARTED -> when (remoteState) {
                is LoadState.Error -> Pair(
                    remoteState,
                    MergedState.REMOTE_ERROR
                )
                else -> if (sourceRefreshState is LoadState.Loading) Pair(
                    LoadState.Loading,
                    MergedState.SOURCE_LOADING
                ) else Pair(LoadState.Loading, MergedState.REMOTE_STARTED)
            }
            // The remote error is repeated while the remote stays in Error. Any other remote state
            // restarts the cycle as Loading.
            MergedState.REMOTE_ERROR -> when (remoteState) {
                is LoadState.Error -> Pair(
                    remoteState,
                    MergedState.REMOTE_ERROR
                )
                else -> Pair(LoadState.Loading, (MergedState.REMOTE_STARTED))
            }
            // Branch order matters here. A source refresh error wins over a remote error, and only
            // a source refresh back at NotLoading ends the cycle, reporting the remote
            // end-of-pagination flag.
            MergedState.SOURCE_LOADING -> when {
                sourceRefreshState is LoadState.Error
                -> Pair(sourceRefreshState, MergedState.SOURCE_ERROR)
                remoteState is LoadState.Error -> Pair(
                    remoteState,
                    MergedState.REMOTE_ERROR
                )
                sourceRefreshState is LoadState.NotLoading -> Pair(
                    LoadState.NotLoading(remoteState.endOfPaginationReached),
                    (MergedState.NOT_LOADING)
                )
                else -> Pair(LoadState.Loading, MergedState.SOURCE_LOADING)
            }
            // The source error is held until the source refresh leaves Error. The step then
            // returns to SOURCE_LOADING and reports that source refresh state as it is.
            MergedState.SOURCE_ERROR -> when {
                sourceRefreshState is LoadState.Error -> Pair(
                    sourceRefreshState,
                    MergedState.SOURCE_ERROR
                )
                else -> Pair(sourceRefreshState, MergedState.SOURCE_LOADING)
            }
        }
    }

    /**
     * Returns the values from the last updateLoadStates call. Before any call, all three are
     * NotLoading(false).
     */
    fun buildSnapshot() = LoadStates(refreshState, appendState, prependState)

    fun updateLoadStates(combinedLoadStates: CombinedLoadStates) {
        // Every load type is gated on the source refresh state rather than its own source state.
        // The local reload after a remote fetch appears there.
        computeMergedState(
            combinedLoadStates.source.refresh, combinedLoadStates.source.refresh,
            combinedLoadStates.mediator?.refresh, refreshMergedState
        )

            .also {
                refreshState = it.first
                refreshMergedState = it.second
            }
        computeMergedState(
            combinedLoadStates.source.refresh, combinedLoadStates.source.append,
            combinedLoadStates.mediator?.append, appendMergedState
        )
            .also {
                appendState = it.first
                appendMergedState = it.second
            }
        computeMergedState(
            combinedLoadStates.source.refresh, combinedLoadStates.source.prepend,
            combinedLoadStates.mediator?.prepend, prependMergedState
        ).also {
            prependState = it.first
            prependMergedState = it.second
        }
    }
}
