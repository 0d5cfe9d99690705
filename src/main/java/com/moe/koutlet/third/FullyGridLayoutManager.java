/*
 * Grid layout manager that sizes its RecyclerView from its content. onMeasure calls measureChild
 * once per item, which writes a child size into the shared measuredSize buffer, and adds one size
 * per row or column along the layout axis. A dimension whose spec is EXACTLY keeps the parent's
 * size; the other takes the computed total.
 */
package com.moe.koutlet.third;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager
        extends GridLayoutManager
{
    /**
     * Scratch buffer reused by every measureChild call: index 0 is width, index 1 height, margins
     * included; values persist between calls.
     */
    public final int[] measuredSize = new int[2];
    public final RecyclerView.State layoutState = new RecyclerView.State();
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int count = getItemCount();
        int span = getSpanCount();

        // Both start at zero, so an empty adapter measures 0 by 0 unless a spec is EXACTLY.
        int measuredWidth = 0, measuredHeight = 0;
        for (int index = 0; index < count; index++) {
            measureChild(recycler, index, View.MeasureSpec.makeMeasureSpec(index, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(index, View.MeasureSpec.UNSPECIFIED), measuredSize);

            if (getOrientation() == GridLayoutManager.HORIZONTAL) {
                // Horizontal: only the first item of each column adds width, so 7 items over span
                // 3 add at indices 0, 3 and 6, giving three columns.
                if (index % span == 0)
                    measuredWidth = measuredWidth + measuredSize[0];
                // The cross-axis size is taken once, from item 0.
                if (index == 0)
                    measuredHeight = measuredSize[1];
            } else {
                // Vertical: one height per row, so 7 items over span 3 add three heights.
                if (index % span == 0)
                    measuredHeight = measuredHeight + measuredSize[1];
                if (index == 0)
                    measuredWidth = measuredSize[0];
            }
        }

        setMeasuredDimension((widthMode == View.MeasureSpec.EXACTLY) ? width : measuredWidth, (heightMode == View.MeasureSpec.EXACTLY) ? height : measuredHeight);
    }

    // Measures the first child view and stores its size including margins in measuredDimension.
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        // Out-of-range positions return without touching measuredDimension, so it keeps earlier
        // values.
        if (position >= getItemCount())
            return;

        try {
            View view = recycler.getViewForPosition(0);
            if (view == null)
                return;

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Child specs subtract this manager's padding and honour the width and height from the
            // child's layout params.
            view.measure(ViewGroup.getChildMeasureSpec(widthSpec, (getPaddingLeft() + getPaddingRight()),
                    layoutParams.width), ViewGroup.getChildMeasureSpec(heightSpec, (getPaddingTop() + getPaddingBottom()),
                    layoutParams.height));
            measuredDimension[0] = view.getMeasuredWidth() + layoutParams.leftMargin
                    + layoutParams.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + layoutParams.bottomMargin
                    + layoutParams.topMargin;

            // Returns the view to the recycler so the later layout pass can reuse it.
            recycler.recycleView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
