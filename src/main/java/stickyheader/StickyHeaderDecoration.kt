package stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.MarginLayoutParams

import androidx.collection.ArrayMap
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A sticky header decoration for a RecyclerView.
 */
class StickyHeaderDecoration(vararg val mViewTypes: Int) : RecyclerView.ItemDecoration() {
    /** The view of the header. */
    private var headerView: View? = null

    /** The bottom of the header view. */
    private var headerBottom = 0

    /** The last child count. */
    private var lastChildCount = 0

    /** True if the listener was added to the recycler view. */
    private var listenerAdded = false

    /** The padding amounts. */
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0

    /** The margins. */
    private var marginLeft = 0
    private var marginTop = 0
    private var marginRight = 0

    /** The height of headers at their positions. */
    private val headerHeights = ArrayMap<Int, Int>()

    /** The height of headers at their viewTypes. */
    private val typeHeights = ArrayMap<Int, Int>()

    /** The view holders for each viewType. */
    private val viewHolders = ArrayMap<Int, RecyclerView.ViewHolder>()

    /** The position of the header view. */
    private var headerPosition = -1

    /** The rectangle of the header. */
    private val headerRect = Rect()

    /** Handles click and long click events. */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /** Performs a clicked on every view that contains the point. */
        private fun performClickRecursive(v: View?, x: Float, y: Float) {
            val r = Rect()
            v!!.getGlobalVisibleRect(r)
            // Every view whose visible rect holds the point is clicked, parents and children
            // alike, so nested clickable views can all fire for one tap.
            if (r.contains(x.toInt(), y.toInt())) {
                v.performClick()
            }
            // Children are searched even when the parent missed the point.
            if (v is ViewGroup) {
                for (i in 0 until v.childCount) {
                    performClickRecursive(v.getChildAt(i), x, y)
                }
            }
        }

        /** Performs a long clicked on every view that contains the point. */
        private fun performLongClickRecursive(v: View?, x: Float, y: Float) {
            val r = Rect()
            v!!.getGlobalVisibleRect(r)
            if (r.contains(x.toInt(), y.toInt())) {
                v.performLongClick()
            }
            if (v is ViewGroup) {
                for (i in 0 until v.childCount) {
                    performLongClickRecursive(v.getChildAt(i), x, y)
                }
            }
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (headerRect.contains(e.x.toInt(), e.y.toInt())) {
                // The point is shifted by the parent padding before hit-testing the header's
                // views.
                performClickRecursive(headerView, e.x - paddingLeft, e.y - paddingTop)
            }

            // Returning true consumes every single tap, inside or outside the header.
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            if (headerRect.contains(e.x.toInt(), e.y.toInt())) {
                performLongClickRecursive(headerView, e.x - paddingLeft, e.y - paddingTop)
            }
        }
    }

    /** Used to intercept touches in the RecyclerView. */
    private inner class TouchListener(private val recyclerView: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {
        /** The gesture detector to process click events. */
        private val gestureDetector = GestureDetectorCompat(recyclerView.context, GestureListener())

        /** True while a gesture that began on the header is in progress. */
        private var trackingHeader = false

        /** Handles the motion event. */
        private fun handleTouch(e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                trackingHeader = headerView != null && headerRect.contains(e.x.toInt(), e.y.toInt())
            }
            // Will only enter this block if header is in the view!!!
            if (trackingHeader) {
                // The detector only sees gestures that begin inside the header rect, so taps and
                // long presses can only start there.
                gestureDetector.onTouchEvent(e)

                // Send all motion events to it.
                headerView?.onTouchEvent(e)
                if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) trackingHeader = false
            }

            // The area below the header, clipped by the padding.
            val r = Rect()
            // This is the list area below the header, inside the padding; touches there go to the
            // RecyclerView normally and all others are intercepted.
            recyclerView.getDrawingRect(r)
            r.top = headerRect.bottom
            r.left = paddingLeft
            r.right -= paddingRight
            r.bottom -= paddingBottom

            // Intercept the touch when it is outside the area below the header.
            return !r.contains(e.x.toInt(), e.y.toInt())
        }

        /**
         * Intercepted events arrive in onTouchEvent, so both routes use the same handling to keep
         * feeding the header.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = handleTouch(e)
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { handleTouch(e) }
    }

    /**
     * Draws the header view and its content to the canvas.
     * @param v The view to draw.
     * @param c The canvas to draw onto.
     * @param top The top of the drawing space.
     */
    private fun drawHeader(v: View?, c: Canvas, top: Int) {
        // Do nothing for null view.
        if (v == null) return

        // Restrict the header's clipping and drawing to padding, margins, size and position.
        headerRect.top = paddingTop + marginTop
        // The bottom includes the push offset, so a negative offset shrinks the clip and the touch
        // area. With paddingTop 8, margin 0, height 40 and top -10, the rect is 8..38 and the
        // view, drawn from y -2, is cut off above 8.
        headerRect.bottom = headerRect.top + top + v.height

        // Save the previous clip rect.
        c.save()

        // Clip to the final amount.
        c.clipRect(headerRect)

        // Translate to the position of the final amount.
        c.translate(paddingLeft + marginLeft * 1f, top + paddingTop + marginTop * 1f)

        // Draw the view.
        v.draw(c)

        // Undo the clip operation.
        c.restore()
    }

    /** Checks if a viewType is one of the headers by searching [mViewTypes] for a match. */
    private fun isHeaderType(type: Int): Boolean = mViewTypes.any { type == it }

    /**
     * Finds the position of the first header item before the header view.
     * @param recyclerView The RecyclerView to find the header in.
     * @return The position of the header view.
     */
    private fun findHeaderPosition(recyclerView: RecyclerView): Int {
        // Get the adapter from the recyclerView to know the item view types and positions.
        val adapter = recyclerView.adapter

        // Get the layout manager of the RecyclerView to retrieve the top view.
        val lm = recyclerView.layoutManager!!

        // Get the position of the very top view in the recyclerView.
        val pos = recyclerView.getChildAdapterPosition(lm.getChildAt(0)!!)

        // Iterate through each view type starting from top index.
        for (i in pos downTo -1 + 1) {
            // Extract the view type from the adapter
            val viewType = adapter!!.getItemViewType(i)

            // Check if the viewType is a header type
            if (isHeaderType(viewType)) {
                // Return the position.
                return i
            }
        }

        // Return -1 if header hasn't been found.
        return -1
    }

    /** Creates a new viewholder if required and returns the view. */
    private fun getHeaderViewHolder(recyclerView: RecyclerView): RecyclerView.ViewHolder {
        // Get the adapter to retrieve the views.
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // One holder is kept per view type and rebound for every header position of that type.
        val viewType = adapter.getItemViewType(headerPosition)

        // Get the viewHolder.
        val holder: RecyclerView.ViewHolder = viewHolders[viewType] ?:
            // The ViewHolder is created if it wasn't found already.
            adapter.createViewHolder(recyclerView, adapter.getItemViewType(headerPosition)).also { viewHolders[viewType] = it }

        // Tell the ViewHolder to update its values from the data.
        adapter.bindViewHolder(holder, headerPosition)

        // Layout the headerView for placement.
        layoutHeader(holder.itemView, recyclerView)

        // Return the view holder.
        return holder
    }

    /**
     * Updates the header view to display bound variables.
     * @param parent The RecyclerView.
     * @param view The current header view present.
     * @return The updated header.
     */
    private fun updateHeaderView(parent: RecyclerView, view: View?): View? {
        // Return null if header hasn't been found.
        if (headerPosition < 0) {
            // A negative position means no header, and the caller stores the null as headerView.
            return null
        }

        // Cache the height of the current view.
        if (view != null && view.height > 0) {
            // Heights are cached by position and by type for layoutHeader; zero heights from
            // unlaid-out views are skipped so they never overwrite a cached value.
            headerHeights[headerPosition] = view.height

            // Get the adapter to retrieve the viewType.
            val adapter = parent.adapter!!
            typeHeights[adapter.getItemViewType(headerPosition)] = view.height
        }

        // Refresh the header view.
        return getHeaderViewHolder(parent).itemView
    }

    /** Layout the header view according to the padding, margin and position that need to be applied. */
    private fun layoutHeader(v: View, parent: RecyclerView) {
        // Ensure that the view has its layout parameters set.
        var layoutParams = v.layoutParams
        // A view created outside a parent may have no layout params. This fallback has no margins,
        // so the margin fields keep the previous header's values.
        if (layoutParams == null) {
            // Create a default layout param with full width and wrapped height
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            v.layoutParams = layoutParams
        }

        // Get the height of the header view if possible.
        var headerHeight = headerHeights[headerPosition]
        // The height is looked up by position, then by view type, then falls back to the current
        // headerRect height.
        if (headerHeight == null) {
            val adapter = parent.adapter!!
            // If headerHeight is null get the class value.
            headerHeight = typeHeights[adapter.getItemViewType(headerPosition)]
        }

        // Determine the height based on what has been found.
        headerHeight = headerHeight ?: headerRect.height()

        // Set the paddings to the parent's paddings.
        paddingLeft = parent.paddingLeft
        // Paddings are re-read on every layout, so parent padding changes are picked up.
        paddingRight = parent.paddingRight
        paddingTop = parent.paddingTop
        paddingBottom = parent.paddingBottom

        // Set margins if the header's layout is MarginLayoutParams.
        if (layoutParams is MarginLayoutParams) {
            marginLeft = layoutParams.leftMargin
            marginTop = layoutParams.topMargin
            marginRight = layoutParams.rightMargin
        }

        // Ensure that the header view does not extend beyond the padding.
        headerHeight = headerHeight.coerceAtMost(parent.height - paddingTop - paddingBottom)

        // Calculate the width to be considering margins and padding.
        var width = parent.width - paddingLeft - paddingRight - marginLeft - marginRight

        // Adjust the width if using a GridLayoutManager.
        val lm = parent.layoutManager
        // In a grid the header takes one span, e.g. a 1080 px content width with spanCount 3 gives
        // 360.
        if (lm is GridLayoutManager) {
            width /= lm.spanCount
        }

        // Fix the sizes in pixels of the view.
        v.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY)
        )

        // Determine the placement positions based on padding and margins.
        val left = paddingLeft + marginLeft
        val right = left + v.measuredWidth
        val top = paddingTop + marginTop
        val bottom = top + v.measuredHeight

        // Place the view into the correct location.
        v.layout(left, top, right, bottom)

        // Functions as the drawing rect since the header is drawn onto the view.
        headerRect.top = top
        // drawHeader later overwrites top and bottom, so only left and right persist from here.
        headerRect.bottom = bottom

        // Offset the drawing rect left and right edges according to the padding and margins.
        headerRect.left = left
        headerRect.right = right

        // Update the header's bottom.
        headerBottom = bottom
    }

    /** Adds a touch listener to the recycler view. */
    private fun addTouchListener(parent: RecyclerView) {
        // The listener is added once per decoration; a second RecyclerView using this instance
        // never gets one.
        if (listenerAdded) return

        // Don't do extra work if you don't have to!
        listenerAdded = true
        parent.addOnItemTouchListener(TouchListener(parent))
    }

    /** Draws the sticky header. */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // The layout manager is needed to get the important details of the recyclerview.
        val lm = parent.layoutManager

        // First find the view that is just on the border of where the header is (padding + margin).
        var firstViewUnderneathHeader =
            parent.findChildViewUnder(headerRect.left.toFloat(),
                (paddingTop + marginTop) * 1.0f) // Note that it has to be float.

        // If the view isn't found just get the first child.
        firstViewUnderneathHeader = if (firstViewUnderneathHeader == null) {
            // With no children there is nothing to draw.
            lm!!.getChildAt(0) ?: return
        } else {
            firstViewUnderneathHeader
        }

        // Get the second view. This is used to shove the header up when the new
        // object is appearing but the old one has not actually left view yet.
        var secondView =
            parent.findChildViewUnder(headerRect.left.toFloat(),
                headerBottom.toFloat())
                ?: return

        // Get the adapter.
        val adapter = parent.adapter

        // Get the position of the top view.
        val topPos = parent.getChildAdapterPosition(firstViewUnderneathHeader)
        // The second view is whatever lies under the header's bottom edge; if none is found,
        // nothing is drawn.
        var secondPos = parent.getChildAdapterPosition(secondView)
        if (topPos == RecyclerView.NO_POSITION || secondPos == RecyclerView.NO_POSITION) return

        // Look for a header between the top view and the second view.
        for (i in secondPos - 1 downTo topPos + 1) {
            // Get the positions viewType.
            val viewType = adapter!!.getItemViewType(i)

            // Check if it is a header.
            if (isHeaderType(viewType)) {
                // Get the view at that position.
                val trueSecondView = lm!!.findViewByPosition(i)!!

                // Check if they have the same horizontal position.
                if (trueSecondView.left == firstViewUnderneathHeader.left) {
                    // A header between the two views replaces the second view only when it shares
                    // the top view's left edge, meaning the same column. The loop stops at the
                    // first header either way.
                    secondPos = i
                    secondView = trueSecondView
                }
                break
            }
        }

        // Finds the viewType of the top and second view.
        val topViewType = adapter!!.getItemViewType(topPos)
        val secondViewType = adapter.getItemViewType(secondPos)

        // Make sure the listener has been added.
        if (!listenerAdded) addTouchListener(parent)

        // Checks if the top view is a header.
        if (isHeaderType(topViewType)) {
            // When the header is at a new position or at the very top, set a new header.
            if (topPos != headerPosition || topPos == 0) {
                // At position 0 the header is rebound on every frame.
                headerPosition = topPos
                // The top view is passed so its height gets cached.
                headerView = updateHeaderView(parent, firstViewUnderneathHeader)
            }

            // If the second view is also a header, it pushes the current header.
            if (isHeaderType(secondViewType)) {
                // The next header pulls this one up: with secondView.top 30, header height 40 and
                // paddingTop 0 the offset is -10, drawing it 10 px higher.
                if (headerView == null) return

                // The header should be shown to the top with padding.
                val pushOffset = secondView.top - headerView!!.height - paddingTop

                // Shove the header up.
                drawHeader(headerView, c, pushOffset)
            } else {
                // The second view is not a header so draw at top.
                drawHeader(headerView, c, 0)
            }
        } else {
            if (isHeaderType(secondViewType)) {
                // The header is still part of the view and header will persist.

                var pushOffset: Int

                // When the header is missing or no longer the one above the top view, it is searched
                // for again from the first visible child toward position 0.
                if (headerPosition > topPos || headerView == null || findHeaderPosition(parent) != headerPosition) {
                    headerPosition = findHeaderPosition(parent)
                    // Passing null skips height caching because no visible header view is at hand.
                    headerView = updateHeaderView(parent, null)
                }

                // No header to draw.
                if (headerView == null) return

                // Compute how far the second header pushes the current one.
                pushOffset = secondView.top - headerView!!.height - paddingTop

                // Draw the pushed header.
                drawHeader(headerView, c, pushOffset)
            } else {
                // Neither view is a header so just draw the header.
                if (headerView != null && lastChildCount != lm!!.childCount) {
                    // The child count changed, so find the header again.
                    headerPosition = findHeaderPosition(parent)
                    // A changed child count means the data or layout may have shifted, so the
                    // header is resolved again.
                    headerView = updateHeaderView(parent, null)
                } else if (headerView == null) {
                    // Showing the header for the first time.
                    headerPosition = findHeaderPosition(parent)
                    headerView = updateHeaderView(parent, null)
                }

                // Update lastChild and draw the header.
                lastChildCount = lm!!.childCount
                // lastChildCount is only updated in this branch.
                drawHeader(headerView, c, 0)
            }
        }
    }
}
