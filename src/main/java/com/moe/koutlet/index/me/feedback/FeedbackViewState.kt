package com.moe.koutlet.index.me.feedback

data class FeedbackViewState(
    val content: String = "",
    val contactMobile: String? = null,
    val contactEmail: String? = null
) {
    /**
     * Whitespace-only content counts as present here, although submit trims it.
     */
    fun hasContent(): Boolean = content.isNotEmpty()

    /** The fragment enables submit from this field. */
    val submitIsEnable: Boolean get() = hasContent()
}
