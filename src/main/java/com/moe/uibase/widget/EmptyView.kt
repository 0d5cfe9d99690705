/*
 * Builds a vertical, centred column of an image, a message and an action button in code, filling
 * each with a default resource in init. The setters can replace the image or message at any time.
 * The button stays GONE, taking no space, until setOnClickOperation shows it and wires its click
 * to the given lambda.
 */
package com.moe.uibase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.moe.koutlet.R

/**
 * What a list shows when it has nothing: a picture, a line of text and, once a screen gives it an
 * action, a button that runs it (the screens use it to send the user shopping).
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val contentView = TextView(context)
    /**
     * A TextView that acts as the button; it starts with a default string resource as its text.
     */
    private val operationView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 16dp converted to pixels and truncated: at density 2.75 this is 44px, used for the outer
        // padding and the button's sides.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        contentView.gravity = Gravity.CENTER
        operationView.gravity = Gravity.CENTER
        // The button gets half as much above and below, for example 22px at density 2.75.
        operationView.setPadding(padding, padding / 2, padding, padding / 2)
        operationView.setText(R.string.ui_empty_view_operation)
        imageView.setImageResource(R.drawable.ui_empty_view_image)
        contentView.setText(R.string.ui_empty_view_content)
        operationView.visibility = View.GONE
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(contentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Added last, so the button sits below the message.
        addView(operationView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setImage(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setContent(@StringRes resId: Int) {
        contentView.setText(resId)
    }

    fun setContent(text: CharSequence?) {
        contentView.text = text
    }

    /**
     * Each call replaces the previous listener, and the button stays visible from then on.
     */
    fun setOnClickOperation(operation: () -> Unit) {
        operationView.visibility = View.VISIBLE
        operationView.setOnClickListener { operation() }
    }
}
