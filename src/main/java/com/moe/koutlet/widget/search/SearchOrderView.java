/*
 * A search bar that keeps keyword matched to the text field. It reports keyword to an
 * ISearchListener when the search button is tapped or the keyboard's search action fires. A close
 * icon shows only while the field has text, and tapping it empties both the field and keyword.
 */
package com.moe.koutlet.widget.search;

import app.ui.click.ClickDebouncer;

import text.StringUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.LayoutRes;

public class SearchOrderView extends FrameLayout {
    private EditText searchEdit;
    private ImageView closeImg;
    private TextView searchTxt;
    private ISearchListener listener;
    /**
     * Rewritten by afterTextChanged on each text change, so it follows the field's content. It
     * starts empty.
     */
    private String keyword = "";

    public SearchOrderView(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchOrderView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public SearchOrderView(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    public SearchOrderView(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(LayoutRes.view_search_order, this, true);
        searchEdit = findViewById(ResourceIds.search_edit);
        closeImg = findViewById(ResourceIds.close_img);
        searchTxt = findViewById(ResourceIds.search_txt);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the layout does not
                    // shift as text appears or disappears.
                    closeImg.setVisibility(INVISIBLE);
                } else {
                    closeImg.setVisibility(VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
            }
        });
        searchTxt.setOnClickListener(view -> {
            // Clicks that ClickDebouncer reports as double clicks are ignored, so they send no
            // second search.
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
            if (listener != null) {
                listener.onSearchKey(keyword);
            }
        });
        closeImg.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
            keyword = "";
            // Clearing the text also runs the watcher, which hides the close icon.
            searchEdit.setText("");
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before reporting. HIDE_NOT_ALWAYS leaves it showing if
                // it was forced open.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (listener != null) {
                    listener.onSearchKey(keyword);
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return false;
        });
    }

    public void setKeyword(String keyword) {
        // Keywords that StringUtils.isNotEmpty rejects are ignored and the current text stays.
        // Others go through setText, so the watcher updates keyword and shows the close icon.
        if (StringUtils.isNotEmpty(keyword)) {
            searchEdit.setText(keyword);
        }
    }

    public void setListener(ISearchListener listener) {
        this.listener = listener;
    }

    public interface ISearchListener {
        void onSearchKey(String keyword);
    }
}
