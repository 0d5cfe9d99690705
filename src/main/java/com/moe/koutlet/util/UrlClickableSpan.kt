/*
 * A ClickableSpan that passes its title and then its url to the callback when clicked, and draws
 * the link without an underline in a color read from the application context.
 */
package com.moe.koutlet.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.ResIdsSetOne

class UrlClickableSpan(val url: String,val title: String,val onUrlClicked:(String,String)->Unit):ClickableSpan() {
    override fun onClick(widget: View) {
        onUrlClicked(title,url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        val linkColor = ContextCompat.getColor(MoeApplication.context, ResIdsSetOne.setOneIdLowL0)
        ds.color = linkColor
    }
}
