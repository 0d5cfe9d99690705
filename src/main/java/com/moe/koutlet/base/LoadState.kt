/*
 * Models the possible states of a load or refresh as a sealed interface, so an exhaustive when
 * must handle every case.
 */
package com.moe.koutlet.base

sealed interface LoadState {
    object Idle : LoadState
    object Loading : LoadState
    data class Error(val throwable: Throwable? = null, val message: String? = null) : LoadState
    object Success : LoadState
    object Empty : LoadState

    object Initial : LoadState
    object NoMore : LoadState
    data class RefreshError(val throwable: Throwable? = null, val message: String? = null) : LoadState
    object Cancelled : LoadState

    /**
     * These two carry only a throwable, while Error, RefreshError and Failure also take a message;
     * all of these default to null.
     */
    data class LoadError(val throwable: Throwable? = null) : LoadState
    data class RefreshLoadError(val throwable: Throwable? = null) : LoadState
    object Complete : LoadState
    data class Failure(val throwable: Throwable? = null, val message: String? = null) : LoadState
    object Refreshing : LoadState
    object RefreshSuccess : LoadState
}
