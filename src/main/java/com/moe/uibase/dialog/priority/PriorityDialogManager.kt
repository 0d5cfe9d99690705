/*
 * Shows queued dialogs one at a time, lowest priority value first. showNextDialog queues a wrapper
 * and, when nothing is showing, polls and shows the head. That dialog's dismissal re-enters
 * showNextDialog to show the next one. A registered activity's destruction empties the queue.
 */
package com.moe.uibase.dialog.priority

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.PriorityQueue

/**
 * dialog 优先级
 */
object PriorityDialogManager : LifecycleEventObserver {

    private val dialogQueue = PriorityQueue<PriorityDialogWrapper>()

    private var dialogShowing = false

    var enabled = true

    fun register(appCompatActivity: AppCompatActivity) {
        appCompatActivity.lifecycle.addObserver(this)
    }

    fun showNextDialog(
        fragmentManager: FragmentManager? = null,
        dialogWrap: PriorityDialogWrapper? = null
    ) {
        dialogWrap?.let {
            dialogQueue.offer(it)
        }
        // When disabled, dialogs are still queued above, but none is shown until a later call
        // finds enabled true.
        if (!enabled) {
            return
        }
        if (dialogShowing) {
            return
        }
        val nextDialog = dialogQueue.poll() ?: return
        if (!nextDialog.isDialogShowing()) {
            dialogShowing = true
            nextDialog.show(fragmentManager, nextDialog.getDialogTag())
        }
        nextDialog.setDismissCallback {
            // The guard keeps a repeated dismissal from advancing the queue twice.
            if (dialogShowing) {
                dialogShowing = false
                showNextDialog(fragmentManager)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                dialogQueue.clear()
            }

            else -> {}
        }
    }
}
