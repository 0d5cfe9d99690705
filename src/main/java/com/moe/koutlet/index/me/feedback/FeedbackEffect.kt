/*
 * One-shot feedback effects; Submitted is emitted after a feedback request completes without
 * throwing.
 */
package com.moe.koutlet.index.me.feedback

sealed interface FeedbackEffect {
    object Submitted : FeedbackEffect
}
