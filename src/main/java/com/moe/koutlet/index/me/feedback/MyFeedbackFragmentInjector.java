/*
 * Implemented by the generated component; Hilt_MyFeedbackFragment calls it to inject a
 * MyFeedbackFragment.
 */
package com.moe.koutlet.index.me.feedback;

public interface MyFeedbackFragmentInjector {
    void injectMyFeedbackFragment(MyFeedbackFragment fragment);
}
