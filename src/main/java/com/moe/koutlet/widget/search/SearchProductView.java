/*
 * A product search bar that mirrors the text field into keyword. It hands keyword to an
 * ISearchListener on a search-button tap or on the keyboard's search action. The close icon is
 * visible only while there is text, and tapping it clears both the field and keyword.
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

public class SearchProductView extends FrameLayout {
    private EditText searchEdit;
    private ImageView closeImg;
    private TextView searchTxt;
    private ISearchListener listener;
    /**
     * Kept current by afterTextChanged on every text change. It is empty until the user types or
     * setKeyword fills the field.
     */
    private String keyword = "";

    public SearchProductView(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchProductView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public SearchProductView(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    public SearchProductView(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(LayoutRes.view_search_product, this, true);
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
                    // INVISIBLE keeps the icon's space reserved, unlike GONE, so the search
                    // field's width stays fixed.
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
            // Clicks that ClickDebouncer flags as double clicks return early, so they trigger no
            // second search.
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
            if (listener != null) {
                listener.onSearchKey(keyword);
            }
        });
        closeImg.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
            keyword = "";
            // setText("") also runs the watcher, which hides the close icon again.
            searchEdit.setText("");
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard first. HIDE_NOT_ALWAYS keeps it open when it was shown
                // with a forced request.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (listener != null) {
                    listener.onSearchKey(keyword);
                }
            }
            // The result false marks the action as not consumed, leaving the editor's default
            // behaviour in place.
            return false;
        });
    }

    public void setKeyword(String keyword) {
        // Values that StringUtils.isNotEmpty rejects leave the field untouched. Other values pass
        // through setText, so keyword and the close icon update through the watcher.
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
