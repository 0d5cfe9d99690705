/*
 * Shows one payment option as a row. bind copies a PaymentEntity's name and note into text views,
 * loads a logo from the URI that PayWayMapper derives from the name, mirrors the entity's
 * selection in the view's selected state, and shows a mask when the entity is not enabled. The
 * child views are cached once during construction, so bind relies on init having inflated the
 * layout first. A debounced click passes the bound entity to the registered listener, and the
 * caller then decides which rows to mark through setMethodChecked.
 */
package com.moe.koutlet.payment.widget

import strings.StringUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.click.ClickDebouncer
import com.moe.image.SimpleImageView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.payment.PayWayMapper
import com.moe.koutlet.payment.entity.PaymentEntity

/**
 * 支付方式
 */
class NewPaymentMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var ivLogo: SimpleImageView
    private lateinit var methodNameTxt: TextView
    private lateinit var noteTxt: TextView
    private lateinit var disableMask: View

    /**
     * Holds the entity from the last bind. It is null until bind runs, and callers can read it to
     * find which option this row shows.
     */
    var paymentEntity: PaymentEntity? = null
        private set

    private var listener: OnPaymentMethodListener? = null

    init {
        init()
    }

    /**
     * Attaches the inflated layout to this view and caches its children. The lateinit fields would
     * throw if bind ran before this.
     */
    fun init() {
        val view = LayoutInflater.from(context).inflate(LayoutRes.newPaymentMethodView, this, true)
        methodNameTxt = view.findViewById(ResourceIds.methodName)
        noteTxt = view.findViewById(ResourceIds.note)
        ivLogo = view.findViewById(ResourceIds.logo)
        disableMask = view.findViewById(ResourceIds.disableMask)
    }

    fun bind(item: PaymentEntity) {
        paymentEntity = item

        // A null or empty name clears the text instead of leaving text from an earlier bind.
        if (StringUtils.isNotEmpty(item.name)) {
            methodNameTxt.text = item.name
        } else {
            methodNameTxt.text = ""
        }

        if (StringUtils.isNotEmpty(item.note)) {
            noteTxt.text = item.note
        } else {
            noteTxt.text = ""
        }
        ivLogo.setImageURI(PayWayMapper.mapPayWay(item.name))
        setSelected(item.isSelected)

        if (item.isEnable()) {
            disableMask.visibility = GONE
            isEnabled = true
        } else {
            disableMask.visibility = VISIBLE
            disableMask.isEnabled = false
        }
        // Each bind replaces the listener, so a click reports the entity from the latest bind. A
        // second tap inside the debouncer's double-click window is dropped.
        this.setOnClickListener { v ->
            if (ClickDebouncer.isDoubleClick(v)) {
                return@setOnClickListener
            }
            listener?.onChecked(item)
        }
    }


    fun setListener(listener: OnPaymentMethodListener?) {
        this.listener = listener
    }

    /**
     * Changes only the selected look; the flag on paymentEntity is left as it was.
     */
    fun setMethodChecked(checked: Boolean) {
        setSelected(checked)
    }

    interface OnPaymentMethodListener {
        fun onChecked(entity: PaymentEntity)
    }
}
