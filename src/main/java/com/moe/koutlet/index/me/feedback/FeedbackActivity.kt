package com.moe.koutlet.index.me.feedback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import app.databinding.ToolBarFrameBinding
import views.setGoneIf
import views.showView
import click.setDebouncedClickListener
import com.moe.koutlet.IdRes
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.StringIds

class FeedbackActivity : Hilt_FeedbackActivity() {
    private lateinit var binding: ToolBarFrameBinding
    private lateinit var myFeedbackFragment: MyFeedbackFragment
    private lateinit var feedbackFragment: FeedbackFragment

    private var pivotX: Float = 0.0f
    private var pivotY: Float = 0.0f

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }


    /**
     * 判断点击是否在指定 view 的外面
     * @param v EditText
     * @param event 事件
     * @return 是否在 view 的外面
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Returns false when focus is null or not an EditText. The bounds are strict, so a touch
        // exactly on an edge counts as outside.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // 如果在EditText范围外，隐藏软键盘
            return !(event.x > left
                    && event.x < right
                    && event.y > top
                    && event.y < bottom)
        }
        return false
    }
    private fun initView() {
        binding.floatBtn.let {
            // Posted so the button has been laid out; before layout its x and width are still 0.
            // The pivot is the button's horizontal center on its top edge. width is an Int, so
            // width / 2 rounds down, e.g. width 57 gives x + 28.
            it.post {
                pivotX = it.x + it.width / 2
                pivotY = it.y
            }
        }
        binding.toolBar.let { toolBar ->
            toolBar.setMode(1)
            toolBar.setTitle(StringIds.feedbackTitle)
            toolBar.setBackListener {
                onBackPressed()
            }
        }
        myFeedbackFragment = supportFragmentManager.findFragmentById(IdRes.myFeedbackContainer) as? MyFeedbackFragment
            ?: MyFeedbackFragment.newInstance()
        feedbackFragment = FeedbackFragment()

        supportFragmentManager.let { fm ->
            if (!myFeedbackFragment.isAdded) fm.beginTransaction().let {
                it.add(IdRes.myFeedbackContainer, myFeedbackFragment)
                it.commit()
            }
        }

        // The 500 ms debounce matches the expand animation length, so repeated taps do not restart
        // it.
        binding.floatBtn.setDebouncedClickListener(500L) {
            expandToFeedback()
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a new touch (ACTION_DOWN) can hide the keyboard. The event is always passed on
        // afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                val im = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // v is non-null here because isTouchOutsideEditText returns false for null.
                im.hideSoftInputFromWindow(v!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // While the panel is open, back collapses it instead of leaving the activity.
        if (binding.bottomFrame.visibility == View.VISIBLE) {
            collapseToFloatButton()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityFeedback)
        setStatusBarColor()
        initView()
    }

    fun collapseToFloatButton() {
        // 将动画背景视图的基准点设置为悬浮按钮的中心
        binding.bottomFrame.pivotX = pivotX
        binding.bottomFrame.pivotY = pivotY
        val drawable = GradientDrawable()

        val scaleXbottomHeight = ObjectAnimator.ofFloat(
            binding.bottomFrame,
            "scaleX",
            1f,
            0f
        ).apply {
            duration = 500L
        }
        val scaleYbottomHeight = ObjectAnimator.ofFloat(
            binding.bottomFrame,
            "scaleY",
            1f,
            0f
        ).apply {
            duration = 500L
        }
        val baseColor = ContextCompat.getColor(this, ResIdsSetOne.panelColor)
        val transferColor = ContextCompat.getColor(this, ResIdsSetOne.floatButtonColor)
        val argbEvaluator = ArgbEvaluator()

        val bottomBgColor = ValueAnimator.ofObject(argbEvaluator,  baseColor, transferColor).apply {
            duration = 200L
        }
        bottomBgColor.addUpdateListener {
            drawable.setColor(bottomBgColor.animatedValue as Int)
        }

        // The radius grows from 0 to 250 while the panel shrinks toward the button.
        val bottomBgCornerSizeAnimator = ValueAnimator.ofFloat(0f, 250f).apply {
            duration = 500L
        }

        bottomBgCornerSizeAnimator.addUpdateListener {
            drawable.cornerRadius = it.animatedValue as Float
            // The same drawable gets the color and the radius, and it is reassigned as the
            // background on each frame.
            binding.bottomFrame.background = drawable
        }


        val animator = ObjectAnimator.ofFloat(
            feedbackFragment.getFragmentRootView(),
            "alpha",
            1f,
            0f
        ).apply {
            duration = 200L
        }
        animator.addUpdateListener {
            feedbackFragment.getFragmentRootView()?.alpha = animator.animatedValue as Float
        }

        val animatorSet = AnimatorSet()
        // No set-wide duration here, so each child keeps its own: the scale and corner animators
        // run 500 ms, while the color and alpha animators finish at 200 ms.
        animatorSet.playTogether(
            scaleXbottomHeight,
            scaleYbottomHeight,
            bottomBgColor,
            bottomBgCornerSizeAnimator,
            animator,
        )

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Hiding the panel only at the end makes onBackPressed fall through to the default
                // back behavior on the next press.
                binding.bottomFrame.visibility = View.GONE
                binding.floatBtn.showView()
            }
        })
        animatorSet.start()

    }

    private fun expandToFeedback() {
        binding.bottomFrame.pivotX = pivotX
        binding.bottomFrame.pivotY = pivotY
        binding.floatBtn.setGoneIf()
        binding.bottomFrame.visibility = View.VISIBLE
        val ft = supportFragmentManager.beginTransaction()
        // The same fragment instance is put back into the container each time the panel expands.
        ft.replace(IdRes.feedbackContainer, feedbackFragment)
        ft.commit()
        val drawable = GradientDrawable()

        val scaleXbottomHeight = ObjectAnimator.ofFloat(
            binding.bottomFrame,
            "scaleX",
            0f,
            1f
        )
        val scaleYbottomHeight = ObjectAnimator.ofFloat(
            binding.bottomFrame,
            "scaleY",
            0f,
            1f
        )
        // Both ends are panelColor, so the panel color stays constant during the expansion.
        val transferColor = ContextCompat.getColor(this, ResIdsSetOne.panelColor)
        val baseColor = ContextCompat.getColor(this, ResIdsSetOne.panelColor)
        val argbEvaluator = ArgbEvaluator()

        val bottomBgColor = ValueAnimator.ofObject(argbEvaluator,  baseColor, transferColor)
        bottomBgColor.addUpdateListener {
            drawable.setColor(bottomBgColor.animatedValue as Int)
        }

        val bottomBgCornerSizeAnimator = ValueAnimator.ofFloat(250f, 0f)

        bottomBgCornerSizeAnimator.addUpdateListener {
            drawable.cornerRadius = it.animatedValue as Float
            binding.bottomFrame.background = drawable
        }


        val animator = ObjectAnimator.ofFloat(
            feedbackFragment.getFragmentRootView(),
            "alpha",
            0f,
            1f
        ).apply {
            duration = 100L
        }
        animator.addUpdateListener {
            feedbackFragment.getFragmentRootView()?.alpha = animator.animatedValue as Float
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            scaleXbottomHeight,
            scaleYbottomHeight,
            bottomBgColor,
            bottomBgCornerSizeAnimator,
            animator,
        )
        // An AnimatorSet duration applies to every child, so the 100 ms alpha set above also runs
        // for 500 ms here.
        animatorSet.duration = 500L
        animatorSet.start()

    }

    fun refreshMyFeedback() {
        myFeedbackFragment.refresh()
    }

}
