/*
 * A product action bar with service, add-to-cart, buy-now and wishlist buttons, each of which
 * forwards its click to an ISubmitListener. The cart and buy buttons can be enabled or disabled,
 * and their backgrounds change with that state. A wishlist tap hides its icon and sets isSelected.
 * The caller is then expected to call setWishlist, which plays a one-shot animation before showing
 * the selected icon, or swaps the icon at once when the tap did not come from this bar.
 */
package com.moe.koutlet.widget.submit

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.click.ClickDebouncer
import com.moe.koutlet.R
import app.databinding.LottieTextBinding
import debounce.setDebouncedClickListener

class SubmitBar : FrameLayout {
    private lateinit var binding: LottieTextBinding
    private var listener: ISubmitListener? = null
    /**
     * Only the wishlist click writes this flag, and it always writes true. It decides whether
     * setWishlist(true) animates.
     */
    private var isSelected = false

    interface ISubmitListener {
        fun onServiceClicked()
        fun onAddCart()
        fun onBuyNow()
        fun onWishlistClicked()
    }

    /**
     * Disabling also switches to the grey fill so the state can be seen. Enabling restores the
     * main-color fill.
     */
    fun setAddCartEnable(enable: Boolean) {
        binding.addCartTxt.isEnabled = enable
        if (enable) binding.addCartTxt.setBackgroundResource(R.drawable.shape_maincolor_solid_bg_20dp)
        else binding.addCartTxt.setBackgroundResource(R.drawable.shape_grey_solid_bg_20dp)
    }

    /**
     * When enabled, the button uses the secondary-color fill. When disabled, it uses the
     * main-color outline.
     */
    fun setBuyNowEnable(enable: Boolean) {
        binding.buyNowTxt.isEnabled = enable
        if (enable) binding.buyNowTxt.setBackgroundResource(R.drawable.shape_secondar_solid_bg_20dp)
        else binding.buyNowTxt.setBackgroundResource(R.drawable.shape_maincolor_line_bg_20dp)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int,) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        init()
    }

    private fun init() {
        // binding is lateinit, so every setter depends on this line having run first, and all four
        // constructors call init().
        binding = LottieTextBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imageFirst.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            listener?.onServiceClicked()
        }
        // The cart, buy and wishlist buttons use the debounced-listener extension with 500L. The
        // service image checks ClickDebouncer itself instead.
        binding.addCartTxt.setDebouncedClickListener(500L) {
            listener?.onAddCart()

        }
        binding.buyNowTxt.setDebouncedClickListener(500L) {
            listener?.onBuyNow()
        }
        // The icon disappears at once and isSelected is set, so a later setWishlist(true) plays
        // the animation in its place instead of showing the icon straight away.
        binding.wishlistTxt.setDebouncedClickListener(500L) {
            listener?.onWishlistClicked()
            binding.wishlistTxt.visibility = View.INVISIBLE
            isSelected = true

        }
    }

    fun setSubmitListener(listener: ISubmitListener?) {
        this.listener = listener
    }

    fun setWishlist(isFavorite: Boolean) {
        if (isFavorite) {
            if (isSelected) {
                binding.lavGif.visibility = View.VISIBLE

                // The asset folder and animation file are set again on every call before playing.
                // A repeatCount of 0 means one pass.
                binding.lavGif.imageAssetsFolder = "assets/"
                binding.lavGif.setAnimation("collect_product.json")
                binding.lavGif.playAnimation()
                binding.lavGif.repeatCount = 0
                // Once the animation ends, show the favorite icon again and hide the animation
                binding.lavGif.removeAllAnimatorListeners()
                binding.lavGif.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.wishlistTxt.setImageResource(R.mipmap.ic_wishlist_selected)
                        binding.wishlistTxt.visibility = View.VISIBLE
                        binding.lavGif.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
            } else {
                // Without a prior wishlist tap, the selected state is shown directly, with no
                // animation.
                binding.wishlistTxt.setImageResource(R.mipmap.ic_wishlist_selected)
                binding.lavGif.visibility = View.GONE
                binding.wishlistTxt.visibility = View.VISIBLE
            }

        } else {
            // The not-favorite case resets the icon and hides the animation, whatever isSelected
            // holds.
            binding.wishlistTxt.setImageResource(R.mipmap.ic_wishlist_normal)
            binding.lavGif.visibility = View.GONE
            binding.wishlistTxt.visibility = View.VISIBLE
        }
    }

}
