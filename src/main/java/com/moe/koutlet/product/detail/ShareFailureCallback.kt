/*
 * Logs the failure and fails the waiting deferred, so whoever awaits the share link gets a
 * RuntimeException.
 */
package com.moe.koutlet.product.detail

import com.moe.uibase.utils.AppLogger
import kotlinx.coroutines.CompletableDeferred

class ShareFailureCallback(
    private val deferred: CompletableDeferred<Any>
) : () -> Unit {
    override fun invoke() {
        AppLogger.info("my debug:: share failed...")
        deferred.completeExceptionally(RuntimeException("get dynamic link error."))
    }

}
