/*
 * Compound view that fills itself with the view_voucher_center layout. Each of the four
 * constructors passes its arguments to the matching FrameLayout constructor and then calls init,
 * so the view has the same children whether it is built in code or inflated from XML.
 */
package com.moe.koutlet.index.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.moe.koutlet.LayoutRes;

public class VoucherCenterView extends FrameLayout {

    public VoucherCenterView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // attachToRoot true adds the inflated views directly as children of this FrameLayout, so
        // no separate addView call is needed.
        LayoutInflater.from(getContext())
                .inflate(LayoutRes.view_voucher_center, this, true);
    }

    public VoucherCenterView(@NonNull Context context,
                             AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoucherCenterView(@NonNull Context context,
                             AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoucherCenterView(@NonNull Context context,
                             AttributeSet attrs,
                             int defStyleAttr,
                             int defStyleRes) {
        // The four-argument FrameLayout constructor exists only from API level 21.
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
