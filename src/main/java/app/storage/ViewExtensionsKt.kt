/*
 * Adds extension functions on views for visibility, compound drawables, one-shot pre-draw work,
 * text-change callbacks, touch handling for scrollable EditTexts, RecyclerView animation and
 * TabLayout tab styling. Most visibility helpers write the new state only when it differs from the
 * current one. The two tab stylers first restyle the first tab's TextView by walking TabLayout's
 * internal child views. They then register a listener that rebuilds each tab's text with spans as
 * it is selected or unselected.
 */
package app.storage

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout

/**
 * Writes visibility only when it changes, the same check used by setGoneIf and setInvisible.
 */
fun View.showView() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

fun View.hideView() = setGoneIf(true)

/**
 * Does nothing when conditions is false, so it never makes a view visible. hideView and setGone
 * pass true.
 */
fun View.setGoneIf(conditions: Boolean = true) {
    if (conditions) {
        if (this.visibility != View.GONE) {
            this.visibility = View.GONE
        }
    }
}

fun View.setInvisible() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

/**
 * Takes a drawable resource id; a 0 in the other slots clears those sides, as
 * clearCompoundDrawables does for all four.
 */
fun TextView.setDrawableLeft(drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(drawable,
        0,
        0,
        0)
}

fun TextView.setDrawableTop(drawable: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0,
        drawable,
        0,
        0)
}

fun TextView.clearCompoundDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0,
        0,
        0,
        0)
}

/**
 * Unlike the checked helpers, this always assigns, and it hides with GONE so the view takes no
 * layout space.
 */
fun View.setVisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.setVisible() = setGoneIf()

// The same visibility changes in the other forms the callers use.
fun View.setGone() = setGoneIf()

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGoneIf()

@JvmName("setGoneIfOf")
fun setGoneIf(view: View) = view.setGoneIf()

@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setGoneIf()

@JvmName("showViewOf")
fun showView(view: View) = view.showView()

fun View.onNextPreDraw(
    cancelDraw: Boolean = true,
    action: (View) -> Unit,
) {
    // The listener removes itself before calling action, so it fires only once; the observer is
    // read again at removal time.
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)
            action(this@onNextPreDraw)
            // Returning false cancels the current drawing pass. With the default cancelDraw =
            // true, the frame in which action ran is dropped, so changes made by action show in a
            // later pass.
            return !cancelDraw
        }
    })
}

fun EditText.addTextChangeListener(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}
        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {}
        override fun afterTextChanged(s: Editable?) {
            // Only the final text is reported, once per edit, and a null Editable is passed on as
            // an empty string.
            listener(s?.toString() ?: "")
        }
    })
}

fun EditText.enableNestedScrolling() {
    // While the text can scroll up or down, the parent is told not to intercept touches, so drags
    // scroll the EditText; the hold is released on ACTION_UP. Returning false leaves normal
    // EditText touch handling in place.
    setOnTouchListener { view, motionEvent ->
        if (canScrollVertically(-1) || canScrollVertically(1)) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (motionEvent.action == MotionEvent.ACTION_UP) view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return@setOnTouchListener false
    }
}

/**
 * Behaves like addTextChangeListener: the callback gets the full text after each change, or an
 * empty string for null. Each call adds another watcher.
 */
fun EditText.addTextWatcher(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            listener(s?.toString() ?: "")
        }
    })
}

/**
 * The cast is unchecked, so this throws if itemAnimator is null or not a SimpleItemAnimator. Zero
 * durations make adds, moves, changes and removals jump straight to their end state.
 */
fun RecyclerView.disableItemAnimations() {
    (this.itemAnimator as SimpleItemAnimator).apply {
        // A changed item is then rebound in its existing holder instead of cross-fading between
        // two holders.
        supportsChangeAnimations = false
        addDuration = 0
        moveDuration = 0
        changeDuration = 0
        removeDuration = 0
    }
}

fun TabLayout.applyBoldSelectedTab() {
    // Walks TabLayout's internal hierarchy: child 0 is taken as the tab strip, its first child as
    // the first tab view, and that view's child 1 as the label TextView. A different layout makes
    // these casts throw.
    val tabStrip = this.getChildAt(0) as LinearLayout
    val tabInfo = (tabStrip.getChildAt(0) as LinearLayout).getChildAt(1) as TextView
    val firstTabText = tabInfo.text.toString().trim()
    // The first tab is bolded up front because the listener below reacts only to later selection
    // changes.
    val selectedText = SpannableString(firstTabText)
    selectedText.setSpan(StyleSpan(Typeface.BOLD), 0, firstTabText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    tabInfo.text = selectedText
    // Each call adds another listener, and earlier ones stay registered.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            if (tab.text == null) return
            // Text is trimmed and wrapped in a new SpannableString, so spans from earlier
            // restyling are dropped rather than stacked.
            val selectedText = tab.text.toString().trim()
            val selectedStyle = SpannableString(selectedText)
            selectedStyle.setSpan(StyleSpan(Typeface.BOLD), 0, selectedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tab.text = selectedStyle
        }
        override fun onTabReselected(tab: TabLayout.Tab?) { }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab == null || tab.text == null) return
            val unselectedText = tab.text.toString().trim()
            val unselectedStyle = SpannableString(unselectedText)
            // A NORMAL style span over the whole text replaces the bold on the tab being left.
            unselectedStyle.setSpan(StyleSpan(Typeface.NORMAL), 0, unselectedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tab.text = unselectedStyle
        }
    })
}

/**
 * Sizes are in pixels, as AbsoluteSizeSpan's one-argument constructor reads them. For example,
 * (36, 48, true) gives the selected tab 48 px bold text and each tab left behind 36 px normal
 * text.
 */
fun TabLayout.applyTabTextStyle(unselectedSize: Int, selectedSize: Int, isBold: Boolean) {
    val tabStrip = this.getChildAt(0) as LinearLayout
    val tabInfo = (tabStrip.getChildAt(0) as LinearLayout).getChildAt(1) as TextView
    val firstTabText = tabInfo.text.toString().trim()
    val selectedText = SpannableString(firstTabText)
    selectedText.setSpan(AbsoluteSizeSpan(selectedSize), 0, firstTabText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if(isBold) {
        selectedText.setSpan(StyleSpan(Typeface.BOLD), 0, firstTabText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Only the first tab is styled here; other tabs keep their original text until they have been
    // selected and then unselected.
    tabInfo.text = selectedText
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            if (tab.text == null) return
            val selectedText = tab.text.toString().trim()
            val selectedStyle = SpannableString(selectedText)
            selectedStyle.setSpan(AbsoluteSizeSpan(selectedSize), 0, selectedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(isBold) {
                selectedStyle.setSpan(StyleSpan(Typeface.BOLD), 0, selectedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tab.text = selectedStyle
        }
        override fun onTabReselected(tab: TabLayout.Tab?) { }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab == null || tab.text == null) return
            val unselectedText = tab.text.toString().trim()
            val unselectedStyle = SpannableString(unselectedText)
            unselectedStyle.setSpan(AbsoluteSizeSpan(unselectedSize), 0, unselectedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The NORMAL span is added only when bold was requested, as the counterpart of the
            // bold span applied on selection.
            if(isBold) {
                unselectedStyle.setSpan(StyleSpan(Typeface.NORMAL), 0, unselectedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tab.text = unselectedStyle
        }
    })
}
