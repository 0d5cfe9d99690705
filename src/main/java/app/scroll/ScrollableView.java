/*
 * Extends QMUI's nested-scroll common interface with position, range and content-height queries,
 * plus absolute scrolling and stopping.
 */
package app.scroll;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;

public interface ScrollableView extends IQMUIContinuousNestedScrollCommon {
    int getCurrentScroll();

    int getScrollOffsetRange();

    int getContentHeight();

    void scrollTo(int pos);

    void stopScroll();
}
