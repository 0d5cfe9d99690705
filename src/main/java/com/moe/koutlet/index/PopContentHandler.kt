/*
 * Function object that passes a pop dialog's content to CommonUriHandler for the activity, tagged
 * with the source label "Pop Dialog".
 */
package com.moe.koutlet.index

import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.dialog.pop.entity.PopUriContent

internal class PopContentHandler(private val activity: TabsActivity) : (PopUriContent) -> Unit {
    private fun handlePopContent(popContent: PopUriContent) {
        CommonUriHandler.handleUriContent(
            activity,
            popContent.content,
            "Pop Dialog"
        )
    }

    override fun invoke(popContent: PopUriContent) {
        handlePopContent(popContent)
    }
}
