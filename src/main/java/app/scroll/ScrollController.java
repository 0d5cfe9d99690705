package app.scroll;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommonView;

/**
 * Moves by a relative dy, where ScrollableView sets an absolute position.
 */
public interface ScrollController extends IQMUIContinuousNestedScrollCommonView {
    int getCurrentScroll();

    int getScrollOffsetRange();

    int scrollBy(int dy);
}
