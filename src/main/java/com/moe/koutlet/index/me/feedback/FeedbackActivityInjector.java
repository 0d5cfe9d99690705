/*
 * Implemented by the generated component; Hilt_FeedbackActivity calls it to inject a
 * FeedbackActivity.
 */
package com.moe.koutlet.index.me.feedback;

public interface FeedbackActivityInjector {
    void injectFeedbackActivity(FeedbackActivity activity);
}
