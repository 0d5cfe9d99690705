package com.moe.koutlet.index.me

import android.view.View

/**
 * Stateless no-op listener, kept as one shared singleton instance.
 */
internal object SpotlightClick : (View) -> Unit {
    override fun invoke(it: View) {
        // No action on click.
    }
}
