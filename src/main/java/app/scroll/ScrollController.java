/*
 * Adds current position, scroll range and relative scrolling to QMUI's nested-scroll common
 * interface.
 */
package app.scroll;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;

public interface ScrollController extends IQMUIContinuousNestedScrollCommon {
    int getCurrentScroll();

    int getScrollOffsetRange();

    int scrollBy(int dy);
}
