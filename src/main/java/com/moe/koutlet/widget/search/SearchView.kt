/*
 * Wraps an edit field, a clear icon and a search label in one widget that reports the typed
 * keyword to an ISearchListener. The text watcher keeps the keyword field and the clear icon's
 * visibility in step with the field. A tap on the search label or the keyboard's search action
 * passes that keyword to the listener. Styled attributes set the hint, the label's visibility and
 * the backgrounds after the layout is inflated.
 */
package com.moe.koutlet.widget.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.click.ClickDebouncer
import androidx.core.content.ContextCompat
import com.moe.koutlet.R
import strings.StringUtils
import views.setVisible

class SearchView : FrameLayout {
    private var llContainer: ConstraintLayout? = null
    private var llSearchView: LinearLayout? = null
    private var searchEdit: EditText? = null
    private var closeImg: ImageView? = null
    private var searchTxt: TextView? = null

    /**
     * Holds the field's text as of its last change. It starts empty, so a search before any typing
     * reports an empty string.
     */
    private var keyword = ""
    private var listener: ISearchListener? = null

    interface ISearchListener {
        fun onSearchKey(keyword: String)
    }

    fun setListener(listener: ISearchListener?) {
        this.listener = listener
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * init() runs first because the attributes are applied to child views that stay null until
     * init() has found them. A missing searchBg gives resource id 0, which clears the search box
     * background. bgColor falls back to the white color resource, and showSearch falls back to
     * true.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        val drawableRes = typedArray.getResourceId(R.styleable.SearchView_searchBg, 0)
        val showSearch = typedArray.getBoolean(R.styleable.SearchView_showSearch, true)
        val hint = typedArray.getString(R.styleable.SearchView_hint)
        val bgColor = typedArray.getColor(R.styleable.SearchView_bgColor, ContextCompat.getColor(context, R.color.white))
        searchEdit?.setHint(hint)
        searchTxt?.setVisible(showSearch)
        llSearchView?.setBackgroundResource(drawableRes)
        llContainer?.setBackgroundColor(bgColor)
        typedArray.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        init()
    }



    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_search, this, true)
        llSearchView = findViewById(R.id.ll_search_view)
        llContainer = findViewById(R.id.ll_container)
        searchEdit = findViewById(R.id.search_edit)
        closeImg = findViewById(R.id.close_img)
        searchTxt = findViewById(R.id.search_txt)
        // The clear icon is shown only while the field has text, and keyword is copied on every
        // edit, including ones made with setText from code.
        searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                closeImg?.setVisible(s.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable) {
                keyword = s.toString()
            }

        })
        searchTxt?.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            listener?.onSearchKey(keyword)
        }

        closeImg?.setOnClickListener {
            if (ClickDebouncer.isDoubleClick(it)) return@setOnClickListener
            // setText("") also fires the watcher, which hides the clear icon and assigns keyword
            // again.
            keyword = ""
            searchEdit?.setText("")
        }
        // Only the IME search action hides the keyboard and notifies the listener. Returning false
        // leaves every action unconsumed, so the default handling still runs.
        searchEdit?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                listener?.onSearchKey(keyword)
            }
            false
        }
    }

    /**
     * Keys that StringUtils does not treat as non-empty leave the current text as it is, so this
     * cannot clear the field. A non-empty key goes through the watcher, which updates keyword and
     * shows the clear icon, but the listener is not called.
     */
    fun setKeyword(key: String?) {
        if (StringUtils.isNotEmpty(key)) {
            searchEdit!!.setText(key)
        }
    }

}
