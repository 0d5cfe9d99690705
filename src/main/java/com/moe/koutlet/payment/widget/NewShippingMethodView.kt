/*
 * Shows one shipping option as a row with its name, its formatted freight in parentheses, its
 * delivery time in parentheses, and a mask that covers the row when the option cannot be selected.
 * bind records the ExpressEntity, fills the text views, and sets the selected and enabled states
 * from the entity's flags. A debounced click reports the entity to the listener and then marks
 * this row selected. Clearing the other rows is left to the caller through setMethodChecked.
 */
package com.moe.koutlet.payment.widget

import strings.StringUtils
import price.formatPrice
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.click.ClickDebouncer
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.payment.entity.ExpressEntity

class NewShippingMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var methodNameTxt: TextView
    private lateinit var feeTxt: TextView
    private lateinit var arriveTimeTxt: TextView
    private lateinit var disableMask: View
    private var listener: OnNewShippingMethodListener? = null

    var expressEntity: ExpressEntity? = null
        private set

    init {
        init()
    }

    fun init() {
        val view = LayoutInflater.from(context).inflate(LayoutRes.newShippingMethodView, this, true)
        methodNameTxt = view.findViewById(ResourceIds.methodName)
        feeTxt = view.findViewById(ResourceIds.fee)
        arriveTimeTxt = view.findViewById(ResourceIds.arriveTime)
        disableMask = view.findViewById(ResourceIds.disableMask)
    }

    fun bind(entity: ExpressEntity) {
        expressEntity = entity
        // An empty name leaves the view's current text untouched; the same applies to agingStr
        // further down.
        if (StringUtils.isNotEmpty(entity.name)) {
            methodNameTxt.text = entity.name
        }
        // The freight is always shown, even when it is zero, formatted by formatPrice inside
        // parentheses.
        feeTxt.text = "(" + formatPrice(entity.freight) + ")"

        setSelected(entity.isSelected)

        if (StringUtils.isNotEmpty(entity.agingStr)) {
            arriveTimeTxt.text = "(" + entity.agingStr + ")"
        }

        // isAbleSelect controls both the mask's visibility and whether the row itself is enabled.
        if (entity.isAbleSelect) {
            disableMask.visibility = GONE
            this@NewShippingMethodView.isEnabled = true
        } else {
            disableMask.visibility = VISIBLE
            disableMask.isEnabled = false
            this@NewShippingMethodView.isEnabled = false
        }

        this.setOnClickListener { v ->
            if (ClickDebouncer.isDoubleClick(v)) {
                return@setOnClickListener
            }
            // The row is marked selected only when a listener is set, and only after onChecked
            // returns. This means a listener that resets every row inside onChecked does not leave
            // this row cleared.
            if (listener != null) {
                listener!!.onChecked(entity)
                setSelected(true)
            }
        }
        this.setOnClickListener { v ->
            if (ClickDebouncer.isDoubleClick(v)) {
                return@setOnClickListener
            }
            if (listener != null) {
                listener!!.onChecked(entity)
                setSelected(true)
            }
        }
    }

    fun setListener(listener: OnNewShippingMethodListener) {
        this.listener = listener
    }

    /**
     * Updates only the selected look; expressEntity.isSelected is not changed.
     */
    fun setMethodChecked(checked: Boolean) {
        setSelected(checked)
    }

    interface OnNewShippingMethodListener {
        fun onChecked(entity: ExpressEntity)
    }
}
