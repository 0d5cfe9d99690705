// Stand-in for loper7 DateTimePicker's com.loper7.date_time_picker.dialog.CardDatePickerDialog (the
// library is not served). A dialog with a title, year/month/day (and hour/minute) spinners built
// from the display types, a cancel and a choose button; choose hands back the picked time in ms.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    init {
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            // Any value that is not a drawable resource falls back to plain white here, including
            // the library's own background model constants.
            if (builder.backgroundRes != 0) {
                try {
                    setBackgroundResource(builder.backgroundRes)
                } catch (e: Exception) {
                    setBackgroundColor(Color.WHITE)
                }
            } else {
                setBackgroundColor(Color.WHITE)
            }
        }
        if (builder.title != null) {
            root.addView(TextView(context).apply {
                text = builder.title
                textSize = 16f
                gravity = Gravity.CENTER
            })
        }
        val calendar = Calendar.getInstance()
        if (builder.defaultMillis > 0) calendar.timeInMillis = builder.defaultMillis
        // SECOND is never shown, and the picked seconds are always zero because clear() resets
        // them, whereas the library's picker can display a seconds column.
        val types = builder.displayType ?: listOf(YEAR, MONTH, DAY, HOUR, MIN)
        val datePicker = DatePicker(context).apply {
            calendarViewShown = false
            spinnersShown = true
            init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null)
            if (builder.maxMillis > 0) maxDate = builder.maxMillis
            if (builder.minMillis > 0) minDate = builder.minMillis
        }
        if (types.any { it == YEAR || it == MONTH || it == DAY }) root.addView(datePicker)
        val timePicker = TimePicker(context).apply {
            setIs24HourView(true)
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
        }
        if (types.any { it == HOUR || it == MIN }) root.addView(timePicker)
        if (builder.assistColor != 0 && builder.title != null) {
            (root.getChildAt(0) as? TextView)?.setTextColor(builder.assistColor)
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
        }
        buttons.addView(Button(context).apply {
            text = builder.cancelText ?: context.getString(android.R.string.cancel)
            setOnClickListener {
                builder.onCancel?.invoke()
                dismiss()
            }
        })
        buttons.addView(Button(context).apply {
            text = builder.chooseText ?: context.getString(android.R.string.ok)
            if (builder.assistColor != 0) setTextColor(builder.assistColor)
            setOnClickListener {
                val picked = Calendar.getInstance()
                picked.clear()
                picked.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                if (types.contains(HOUR)) picked.set(Calendar.HOUR_OF_DAY, timePicker.hour)
                if (types.contains(MIN)) picked.set(Calendar.MINUTE, timePicker.minute)
                builder.onChoose?.invoke(picked.timeInMillis)
                dismiss()
            }
        })
        root.addView(buttons)
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val YEAR = 0
        const val MONTH = 1
        const val DAY = 2
        const val HOUR = 3
        const val MIN = 4
        const val SECOND = 5
    }

    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var backgroundRes = 0
        internal var assistColor = 0
        internal var dividerColor = 0
        internal var showBackNow = true
        internal var showDateLabel = true
        internal var showFocusDateInfo = true
        internal var defaultMillis = 0L
        internal var maxMillis = 0L
        internal var minMillis = 0L
        internal var cancelText: String? = null
        internal var onCancel: (() -> Unit)? = null
        internal var chooseText: String? = null
        internal var onChoose: ((Long) -> Unit)? = null
        internal var displayType: List<Int>? = null
        internal var chooseDateModel = 0

        fun setTitle(value: String): Builder = apply { title = value }
        fun setBackGroundModel(model: Int): Builder = apply { backgroundRes = model }
        fun setAssistColor(color: Int): Builder = apply { assistColor = color }
        /**
         * dividerColor, showBackNow, showDateLabel, showFocusDateInfo and chooseDateModel are only
         * stored, since this stub builds platform DatePicker and TimePicker spinners; the
         * library's own wheel picker applies them.
         */
        fun setDividerColor(color: Int): Builder = apply { dividerColor = color }
        fun showBackNow(b: Boolean): Builder = apply { showBackNow = b }
        fun showDateLabel(b: Boolean): Builder = apply { showDateLabel = b }
        fun showFocusDateInfo(b: Boolean): Builder = apply { showFocusDateInfo = b }
        fun setDefaultTime(millis: Long): Builder = apply { defaultMillis = millis }
        fun setMaxTime(millis: Long): Builder = apply { maxMillis = millis }
        fun setMinTime(millis: Long): Builder = apply { minMillis = millis }
        fun setDisplayType(types: MutableList<Int>?): Builder = apply { displayType = types }
        fun setChooseDateModel(model: Int): Builder = apply { chooseDateModel = model }
        fun setOnCancel(text: String = "", listener: (() -> Unit)? = null): Builder = apply {
            cancelText = text
            onCancel = listener
        }
        fun setOnChoose(text: String = "", listener: ((Long) -> Unit)? = null): Builder = apply {
            chooseText = text
            onChoose = listener
        }
        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }
}
