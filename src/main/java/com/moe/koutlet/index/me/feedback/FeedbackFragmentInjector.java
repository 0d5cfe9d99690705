/*
 * Implemented by the generated component; Hilt_FeedbackFragment calls it to inject a
 * FeedbackFragment.
 */
package com.moe.koutlet.index.me.feedback;

public interface FeedbackFragmentInjector {
    void injectFeedbackFragment(FeedbackFragment fragment);
}
