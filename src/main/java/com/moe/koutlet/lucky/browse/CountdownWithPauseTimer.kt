/*
 * Counts down whole seconds in a coroutine on the given scope and passes each value to
 * remainingState, which is exposed as remaining; cancel stops the loop but keeps remainingSeconds,
 * so a later start continues from where it stopped.
 */
package com.moe.koutlet.lucky.browse

import com.moe.koutlet.util.setState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CountdownWithPauseTimer(val totalSeconds: Int, val scope: CoroutineScope) {

    private var remainingSeconds: Int = totalSeconds

    private var job: Job? = null

    private val remainingState = MutableStateFlow(totalSeconds)
    val remaining: StateFlow<Int> = remainingState.asStateFlow()

    fun cancel() {
        job?.cancel()
    }


    fun start() {
        // Resume only when no countdown is running
        if (job == null || job?.isCancelled == true) {
            job = scope.launch {
                // With totalSeconds 3 the loop hands over 3, 2, 1, 0, waits one more second and
                // exits at -1.
                while (remainingSeconds >= 0) {
                    remainingState.setState { remainingSeconds }
                    delay(1000)
                    remainingSeconds--
                }
            }
        }
    }
}
