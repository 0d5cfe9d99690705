/*
 * Builds a floating price tag pinned over an image at a point computed from a CombineSaleDetail,
 * which opens the product detail screen when tapped. The constructors only inflate the layout.
 * setUpData fills the texts and picks the side for the pointer dot and line. It caps the tag's
 * width to the room beside the point, adds this view to the given parent and places it with
 * translation.
 */
package com.moe.koutlet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import click.setDebouncedClickListener
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.entity.CombineSaleDetail
import app.databinding.RoundLinearBinding
import ext.intDpToPx
import ext.setGone
import ext.showView
import format.PriceFormatter

class ComboSaleFloatView : FrameLayout {
    private lateinit var binding: RoundLinearBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        // Attaches the inflated layout as this view's child, so binding is set before setUpData is
        // called.
        binding = RoundLinearBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * x is compared to half of imgWidth. Past the middle, the tag is anchored at the START edge
     * and grows rightward from the point. Otherwise it is anchored at the END edge and grows
     * leftward toward the point.
     */
    fun setUpData(parent: FrameLayout, data: CombineSaleDetail, imgWidth: Int, imgHeight: Int, ratio: Float) {
        val middle = imgWidth / 2
        binding.valueText.text = data.locationInfoParsed()?.remark
        binding.labelText.text = PriceFormatter.format(data.price)
        val real = data.getRealLocation(imgWidth, imgHeight, ratio)
        val x = real.x
        val y = real.y

        val llFloatView = binding.llFloatView

        if (x > middle) {
            binding.leftPoint.showView()
            binding.leftLine.showView()

            binding.rightLine.setGone()
            binding.rightPoint.setGone()

            // Room to the right of the point less 20 units. Example with intDpToPx(n) == n:
            // imgWidth 1000 and x 700 give a max width of 280 and a translationX of 695.
            val startMargin = imgWidth - x - intDpToPx(15) - intDpToPx(5)
            val params = llFloatView.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = startMargin
            llFloatView.layoutParams = params

            val p = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            p.gravity = Gravity.START
            parent.addView(this, p)
            translationX = x.toFloat() - intDpToPx(5)
            translationY = y.toFloat() - intDpToPx(11)
        } else {
            binding.leftPoint.setGone()
            binding.leftLine.setGone()

            binding.rightLine.showView()
            binding.rightPoint.showView()

            // Room to the left of the point. Example: imgWidth 1000 and x 300 give a max width of
            // 280. A translationX of -695 moves the END-anchored view left, so in a parent as wide
            // as imgWidth its end sits at 305.
            val endMargin = x - intDpToPx(15) - intDpToPx(5)
            val params = llFloatView.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxWidth = endMargin
            llFloatView.layoutParams = params

            val p = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            p.gravity = Gravity.END
            parent.addView(this, p)

            translationX = -(imgWidth.toFloat() - x - intDpToPx(5))
            translationY = y.toFloat() - intDpToPx(11)
        }

        // Taps within 500 ms of each other are debounced, and with no productId nothing opens.
        binding.llFloatView.setDebouncedClickListener(500L) {
            val productId = data.productId
            if (productId != null) {
                NewProductDetailActivity.start(context, productId.toInt(), "Combo Sale")
            }
        }
    }
}
