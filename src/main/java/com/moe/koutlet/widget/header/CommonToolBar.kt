/*
 * A header bar view that inflates its child layout once, routes click, text and keyboard events
 * from those children to optional listener objects, and lets callers switch among seven preset
 * layouts with setMode. Every constructor runs init, which creates the binding that every other
 * method reads. Callers register listeners either as interface objects or as lambdas wrapped into
 * those interfaces. Each slot holds one listener, and a later call replaces the earlier one.
 * Search input flows from the edit field through the text watcher, focus handler, clear icon,
 * search text and keyboard action into ISearchListener.
 */
package com.moe.koutlet.widget.header

import strings.StringUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.databinding.InputFormBinding2
import app.storage.addTextWatcher
import app.storage.intDpToPx
import app.storage.setGoneIf
import app.storage.setInvisible
import app.storage.showView
import click.setDebouncedClickListener
import app.view.KeyboardUtils
import com.moe.base.BaseColorIds
import com.moe.base.widget.MoeToast
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds

class CommonToolBar : FrameLayout {
    /**
     * Values accepted by setMode. Any other number is stored in mode but matches no branch, so the
     * child views keep their current state.
     */
    companion object {
        const val MODE_NORMAL = 1
        const val MODE_SEARCH = 2
        const val MODE_PRODUCT_DETAIL_WHITE = 3
        const val MODE_PRODUCT_DETAIL_TRANSPARENT = 4
        const val MODE_EDIT = 5
        const val MODE_NORMAL_TRANSPARENT = 6
        const val MODE_PRODUCT_LIST = 7
    }



    //View的初始化一般在构造函数中进行
    constructor(context: Context) : super(context) {
        // All four constructors end in init, so the binding exists however the view is created,
        // from code or from layout inflation.
        init();

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init();

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init();

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init();
    }

    /**
     * Assigned in init. As a lateinit property it throws UninitializedPropertyAccessException if
     * read before init has run.
     */
    private lateinit var binding: InputFormBinding2
    /**
     * Listener slots start null, and every event handler calls them with ?., so an event with no
     * registered listener is ignored.
     */
    private var backListener: IBackListener? = null
    private var rightImgListener: IRightImgListener? = null
    private var rightImg2Listener: IRightImgListener? = null
    private var rightImg3Listener: IRightImgListener? = null
    private var titleIconListener: IRightImgListener? = null
    private var searchListener: ISearchListener? = null
    private var actionListener: IActionListener? = null
    /**
     * Last value passed to setMode, starting at MODE_NORMAL.
     */
    private var mode = MODE_NORMAL

    private fun init() {
        // Passing true for attachToParent adds the inflated layout as a child of this FrameLayout,
        // so no separate addView call is needed.
        binding = InputFormBinding2.inflate(LayoutInflater.from(context), this,true)

        // Each handler reads its listener field at click time rather than capturing it here, so
        // listeners set after init are still picked up. Clicks go through
        // setDebouncedClickListener with 500.
        this.binding.backImg.setDebouncedClickListener(500){
            backListener?.onBackClicked()
        }
        // The watcher trims before use, so typing "  ab " sends "ab" to onRecommend. An empty or
        // all-space field sends an empty key, because onRecommend runs on every change, including
        // when the field becomes empty.
        this.binding.searchEdit.addTextWatcher { text ->
            val key = text.trim().toString()
            // The clear button is only shown while there is text to clear
            if (key.isEmpty()){
                this.binding.closeImg.setInvisible()
            }else{
                this.binding.closeImg.showView()
            }
            this.searchListener?.onRecommend(key)
        }
        // Gaining focus resends the current text to onRecommend untrimmed, unlike the watcher, so
        // "  ab " arrives with its spaces. Losing focus closes the keyboard through KeyboardUtils.
        this.binding.searchEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                this.searchListener?.onRecommend(this.binding.searchEdit.text.toString())
            } else {
                KeyboardUtils.hideKeyboard(this.binding.searchEdit)
            }
        }
        // Clearing empties the field first and then notifies the listener through onClearSearch.
        this.binding.closeImg.setDebouncedClickListener(500){
            this.binding.searchEdit.setText("")
            searchListener?.onClearSearch()
        }
        this.binding.searchTxt.setDebouncedClickListener(500){
            // The blank check runs on the raw text. "   " shows the searchKeyEmpty toast, while "
            // ab " passes and reaches onSearched with its spaces kept.
            if (StringUtils.isNotBlank(this.binding.searchEdit.text.toString())) {
                this.searchListener?.onSearched(this.binding.searchEdit.text.toString())
            } else {
                MoeToast.showShortToast(context, StringIds.searchKeyEmpty)
            }
        }
        this.binding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //如果 actionId 是 SEARCH 类型的 ID 则执行自己的代码
                //隐藏软键盘
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Reuses the search text's click handler, so the keyboard's search key gets the
                // same blank check and the same listener as tapping the text.
                this.binding.searchTxt.performClick()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after this code.
            false
        }
        this.binding.rightImg.setDebouncedClickListener(500){
            this.rightImgListener?.onClicked()
        }
        this.binding.actionTxt.setDebouncedClickListener(500){
            actionListener?.onActionClicked()
        }
        this.binding.rightImg2.setDebouncedClickListener(500){
            this.rightImg2Listener?.onClicked()
        }
        this.binding.rightImg3.setDebouncedClickListener(500){
            this.rightImg3Listener?.onClicked()
        }
        this.binding.ivTitleIcon.setDebouncedClickListener(500){
            titleIconListener?.onClicked()
        }
        // Applies the default preset once the children exist. setMode reads binding, so this call
        // must come after the inflate above.
        setMode(MODE_NORMAL)
    }

    /**
     * True only for VISIBLE. Both GONE and INVISIBLE read as false.
     */
    val isBackVisible: Boolean
        get() = binding.backImg.visibility == VISIBLE

    /**
     * Wraps the lambda in an IActionListener and stores it through the interface overload,
     * replacing any earlier listener.
     */
    fun setActionListener(listener: () -> Unit) {
        setActionListener(object : IActionListener {
            override fun onActionClicked() {
                listener()
            }
        })
    }

    fun setActionTitle(resId: Int) {
        binding.actionTxt.setText(resId)
    }

    fun setActionVisible(visible: Boolean) {
        binding.actionTxt.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Uses the same wrapping as setActionListener, here for the back icon.
     */
    fun setBackListener(listener: () -> Unit) {
        setBackListener(object : IBackListener {
            override fun onBackClicked() {
                listener()
            }
        })
    }

    fun setBackVisible(visible: Boolean) {
        binding.backImg.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Takes a color resource id, not a color value. The id is resolved with ContextCompat.getColor
     * against this view's context, and the color is painted on containerLayout rather than on the
     * FrameLayout itself.
     */
    fun setBackground(@ColorRes resId: Int) {
        binding.containerLayout.setBackgroundColor(ContextCompat.getColor(context, resId))
    }

    /**
     * Each branch sets the background, back icon and visibility of a fixed group of children, and
     * any view a branch does not name keeps its previous state. For example, titleTxt is left as
     * it was in both product detail modes. rightImg3, numTxt, numTxt3 and ivTitleIcon are never
     * touched here, so their state carries through every mode change.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        when(mode){
            MODE_NORMAL->{
                setBackground(ResIdsSetOne.toolbarBackground)
                binding.titleTxt.showView()
                binding.backImg.showView()
                binding.vLine.showView()
                binding.backImg.setImageDrawable(
                    ContextCompat.getDrawable(
                    context,
                    ResourceIdsPrimary.icBack
                ))
                binding.searchLayout.setGoneIf()
                binding.actionTxt.setGoneIf()
                binding.rightImg.setGoneIf()
                binding.rightImg2.setGoneIf()
            }
            MODE_PRODUCT_DETAIL_WHITE->{
                setBackground(ResIdsSetOne.toolbarBackground)
                binding.backImg.showView()
                binding.vLine.showView()
                binding.backImg.setImageDrawable(
                    ContextCompat.getDrawable(
                    context,
                    ResourceIdsPrimary.icBack
                ))
                // Paddings here are dp values converted by intDpToPx. No other branch sets
                // padding, so after leaving a detail mode the back and right icons keep these
                // paddings.
                val margin13 = 13.intDpToPx
                binding.backImg.setPadding(margin13,margin13,margin13,margin13)
                binding.searchLayout.setGoneIf()
                binding.actionTxt.setGoneIf()
                binding.rightImg.showView()
                // rightImg gets no padding in this mode, so it keeps whatever it had before, such
                // as the 7 dp left by the transparent detail mode.
                binding.rightImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        ResourceIdsPrimary.icDetailRight
                    ))
                binding.rightImg2.showView()
                binding.rightImg2.setImageResource(ResourceIdsPrimary.icDetailRight2)
                val margin7 = 7.intDpToPx
                binding.rightImg2.setPadding(margin7,margin7,margin7,margin7)
            }
            MODE_PRODUCT_DETAIL_TRANSPARENT->{
                // Uses BaseColorIds.transparent and the transparent icon variants, and removes
                // vLine, unlike the white detail mode.
                setBackground(BaseColorIds.transparent)
                binding.backImg.showView()
                binding.vLine.setGoneIf()
                binding.backImg.setImageDrawable(
                    ContextCompat.getDrawable(
                    context,
                    ResourceIdsPrimary.icBackTransparent
                ))
                val margin7 = 7.intDpToPx
                binding.backImg.setPadding(margin7,margin7,margin7,margin7)
                binding.searchLayout.setGoneIf()
                binding.actionTxt.setGoneIf()
                binding.rightImg.showView()
                binding.rightImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        ResourceIdsPrimary.icDetailRightTransparent
                    ))
                binding.rightImg.setPadding(margin7,margin7,margin7,margin7)
                binding.rightImg2.showView()
                binding.rightImg2.setImageResource(ResourceIdsPrimary.icDetailRight2Transparent)
                binding.rightImg2.setPadding(margin7,margin7,margin7,margin7)
            }
            MODE_SEARCH->{
                setBackground(ResIdsSetOne.toolbarBackground)
                // Search mode replaces the title with searchLayout. It is the only branch that
                // shows searchLayout.
                binding.titleTxt.setGoneIf()
                binding.backImg.showView()
                binding.vLine.showView()
                binding.backImg.setImageDrawable(
                    ContextCompat.getDrawable(
                    context,
                    ResourceIdsPrimary.icBack
                ))
                binding.searchLayout.showView()
                binding.actionTxt.setGoneIf()
                binding.rightImg.setGoneIf()
                binding.rightImg2.setGoneIf()
            }
            MODE_EDIT->{
                setBackground(ResIdsSetOne.toolbarBackground)
                binding.titleTxt.showView()
                binding.backImg.showView()
                binding.vLine.showView()
                binding.backImg.setImageDrawable(
                    ContextCompat.getDrawable(
                    context,
                    ResourceIdsPrimary.icBack
                ))

                binding.searchLayout.setGoneIf()
                binding.rightImg.setGoneIf()
                // Edit mode is the only branch that shows actionTxt, whose text comes from
                // setActionTitle.
                binding.actionTxt.showView()
                binding.rightImg2.setGoneIf()
            }
            MODE_NORMAL_TRANSPARENT->{
                setBackground(BaseColorIds.transparent)
                binding.titleTxt.showView()
                binding.backImg.showView()
                binding.vLine.setGoneIf()
                binding.backImg.setImageDrawable(
                    ContextCompat.getDrawable(
                    context,
                    ResourceIdsPrimary.icBack
                ))
                binding.searchLayout.setGoneIf()
                binding.actionTxt.setGoneIf()
                binding.rightImg.setGoneIf()
                binding.rightImg2.setGoneIf()
            }
            MODE_PRODUCT_LIST->{
                setBackground(ResIdsSetOne.toolbarBackground)
                binding.titleTxt.showView()
                binding.backImg.showView()
                binding.vLine.showView()
                binding.backImg.setImageDrawable(ContextCompat.getDrawable(context, ResourceIdsPrimary.icBack))
                binding.searchLayout.setGoneIf()
                binding.actionTxt.setGoneIf()
                binding.rightImg.showView()
                // Product list mode shows rightImg with its own icon and leaves rightImg2 off.
                binding.rightImg.setImageResource(ResourceIdsPrimary.icProductListRight)
                binding.rightImg2.setGoneIf()
            }
        }
    }

    fun setRightImg2Listener(listener: () -> Unit) {
        setRightImg2Listener(object : IRightImgListener {
            override fun onClicked() {
                listener()
            }
        })
    }

    fun setRightImg3BadgeNum(count: Int) {
        // Zero hides the badge. Any other count, including a negative one, is shown as its decimal
        // text, so 120 shows "120" and -1 shows "-1".
        if (count == 0) {
            binding.numTxt3.setGoneIf()
        } else {
            binding.numTxt3.showView()
            binding.numTxt3.text = count.toString()
        }
    }

    /**
     * A padding of 0 means the current padding is kept, so this method cannot reset padding to
     * zero. Any other value is applied to all four sides in pixels, since View.setPadding takes
     * pixels.
     */
    fun setRightImg3Icon(resId: Int,padding: Int = 0) {
        binding.rightImg3.setImageResource(resId)
        binding.rightImg3.showView()
        if(padding != 0){
            binding.rightImg3.setPadding(padding,padding,padding,padding)
        }

    }

    fun setRightImg3IconVisible(isVisible: Boolean) {
        binding.rightImg3.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setRightImg3Listener(listener: () -> Unit) {
        setRightImg3Listener(object : IRightImgListener {
            override fun onClicked() {
                listener()
            }
        })
    }

    /**
     * Follows the same rule as setRightImg3BadgeNum, for the badge next to rightImg.
     */
    fun setRightImgBadgeNum(count: Int) {
        if (count == 0) {
            binding.numTxt.setGoneIf()
        } else {
            binding.numTxt.showView()
            binding.numTxt.text = count.toString()
        }
    }

    fun setRightImgListener(listener: () -> Unit) {
        setRightImgListener(object : IRightImgListener {
            override fun onClicked() {
                listener()
            }
        })
    }

    fun setSearchListener(listener: ISearchListener) {
        searchListener = listener
    }

    /**
     * Places the cursor after the last character of the new text.
     */
    fun setSearchText(key: String) {
        binding.searchEdit.setText(key)
        binding.searchEdit.setSelection(key.length)
    }

    /**
     * A null title clears the text.
     */
    fun setTitle(title: String?) {
        binding.titleTxt.text = title
    }

    /**
     * Shows ivTitleIcon. No method in this class hides it again, and setMode leaves it alone.
     */
    fun setTitleIcon(resId: Int) {
        binding.ivTitleIcon.setImageResource(resId)
        binding.ivTitleIcon.showView()
    }

    fun setTitleIconListener(listener: () -> Unit) {
        setTitleIconListener(object : IRightImgListener {
            override fun onClicked() {
                listener()
            }
        })
    }

    /**
     * setMode overrides this for titleTxt in the normal, search, edit, normal transparent and
     * product list modes, so call it after setMode to keep its effect.
     */
    fun setTitleVisible(visible: Boolean) {
        binding.titleTxt.visibility = if (visible) VISIBLE else GONE
    }

    interface IActionListener {
        fun onActionClicked()
    }

    interface IBackListener {
        fun onBackClicked()
    }

    /**
     * Shared by rightImg, rightImg2, rightImg3 and the title icon.
     */
    interface IRightImgListener {
        fun onClicked()
    }

    /**
     * onRecommend fires on every text change and whenever the field gains focus. onSearched fires
     * only for non-blank text from the search text or the keyboard's search key. onClearSearch
     * fires after the clear icon empties the field.
     */
    interface ISearchListener {
        fun onClearSearch()

        fun onRecommend(key: String)

        fun onSearched(key: String)
    }

    /**
     * Stores the listener directly. The lambda overloads end here too, so there is one action
     * listener at a time.
     */
    fun setActionListener(listener: IActionListener) {
        actionListener = listener
    }

    fun setActionTitle(title: String?) {
        binding.actionTxt.setText(title)
    }

    fun setBackListener(listener: IBackListener) {
        backListener = listener
    }

    fun setRightImg2Listener(listener: IRightImgListener) {
        rightImg2Listener = listener
    }

    fun setRightImg3Listener(listener: IRightImgListener) {
        rightImg3Listener = listener
    }

    fun setRightImgListener(listener: IRightImgListener) {
        rightImgListener = listener
    }

    /**
     * Resource overload of setTitle. The id is resolved as a string resource by TextView.setText.
     */
    fun setTitle(resId: Int){
        binding.titleTxt.setText(resId)
    }

    fun setTitleIconListener(listener: IRightImgListener) {
        titleIconListener = listener
    }
}
