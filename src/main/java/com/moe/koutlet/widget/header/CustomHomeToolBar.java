/*
 * A custom toolbar view that inflates its own layout into itself from every constructor and
 * forwards debounced taps on its search action to an optional listener.
 */
package com.moe.koutlet.widget.header;

import app.ui.click.ClickDebouncer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.ResourceIds;

public class CustomHomeToolBar extends FrameLayout {

    public interface ISearchListener {
        void onActionClicked();
    }

    /**
     * This can stay null, in which case taps are ignored after debouncing.
     */
    private ISearchListener searchListener;

    public void setSearchListener(ISearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public CustomHomeToolBar(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomHomeToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomHomeToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomHomeToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is attached straight into this FrameLayout, so the inflated views become its
        // children and findViewById can reach them right after.
        LayoutInflater.from(getContext())
                .inflate(LayoutRes.customHomeToolbar, this, true);

        // The search action view must exist in that layout, or this lookup returns null and the
        // call fails during construction.
        this.findViewById(ResourceIds.searchAction).setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }

            if (searchListener != null) {
                searchListener.onActionClicked();
            }
        });
    }
}
