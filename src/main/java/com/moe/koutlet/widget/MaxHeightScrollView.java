/*
 * Caps a ScrollView's height at a maxHeight read from XML attributes, so content taller than the
 * cap scrolls inside it. Without the attribute, or when the view is built in code, the cap is 0
 * and the parent's height spec passes through unchanged.
 */
package com.moe.koutlet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.moe.koutlet.AttrIds;

public class MaxHeightScrollView extends ScrollView {
    private int mMaxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.maxHeightScrollView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so, like 0, disable the cap.
        mMaxHeight = a.getLayoutDimension(AttrIds.maxHeightScrollViewMaxHeight, mMaxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a 300px cap the view is measured AT_MOST 300px, and this replaces whatever height
        // spec the parent offered.
        super.onMeasure(
                widthMeasureSpec,
                mMaxHeight > 0
                    ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
                    : heightMeasureSpec
        );
    }

}
