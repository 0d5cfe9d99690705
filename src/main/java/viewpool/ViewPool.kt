/*
 * Keeps a per-layout pool of pre-inflated views so lists can take a ready view instead of
 * inflating one on demand. Views are inflated in the background through a LayoutInflater2 and
 * pushed into a scrap cache that holds them by soft reference, so the garbage collector may
 * reclaim them under memory pressure. preloadViews registers a target count per layout and tops
 * the cache up toward it. obtainView hands out a cached view and requests one replacement, or
 * inflates synchronously when the cache is empty.
 */
package viewpool

import kotlin.ranges.coerceAtMost
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import java.lang.ref.SoftReference
import java.util.LinkedList

class ViewPool(
    private var layoutInflater: LayoutInflater2 = ViewInflater.getInstance()
) {

    interface LayoutInflater2 {
        fun inflate(parent: ViewGroup, layoutId: Int) : View
        fun inflateAsync(parent: ViewGroup, layoutId: Int, callback: InflateCallback?)
    }

    interface InflateCallback {
        fun onInflated(layoutId: Int, view: View)
    }

    companion object

    /** The most views of one layout a screen shows at once, as registered by preloadViews. */
    private data class PoolSize(val layoutId: Int, val maxCount: Int)

    private val scrapCache = ScrapCache()
    /**
     * Target counts keyed by layout id; the first registration for a layout wins because
     * preloadViews uses putIfAbsent.
     */
    private val poolSizes = HashMap<Int, PoolSize>()

    private inner class ScrapCache {

        /**
         * Each layout id maps to a queue of soft references; offer appends at the tail and pop
         * takes from the head, so views are handed out oldest first.
         */
        private val views = SparseArray<LinkedList<SoftReference<View>>>()

        private fun getOrCreateList(layoutId: Int): LinkedList<SoftReference<View>> {
            var list = views[layoutId]
            if (list == null) {
                list = LinkedList<SoftReference<View>>()
                views.put(layoutId, list)
            }
            return list
        }

        /**
         * Counts live views and removes references the collector has already cleared, so later
         * takes and counts skip them.
         */
        fun countValid(layoutId: Int): Int {
            var validCount = 0
            var i = getOrCreateList(layoutId).iterator()
            while (i.hasNext()) {
                val holder = i.next()
                val view = holder.get()
                if (view === null)
                    i.remove()
                else
                    ++validCount
            }
            return validCount
        }

        fun takeView(layoutId: Int): View? {
            return takeFromList(getOrCreateList(layoutId))
        }

        /**
         * Recurses past cleared references until it finds a live view or the list is empty,
         * discarding each cleared one on the way.
         */
        private fun takeFromList(list: LinkedList<SoftReference<View>>): View? {
            if (list.isEmpty())
                return null
            else {
                val holder = list.pop()
                val view = holder.get()
                if (view === null) {
                    return takeFromList(list)
                }
                return view
            }
        }

        fun push(layoutId: Int, view: View?) {
            view ?: return
            getOrCreateList(layoutId).apply {
                offer(SoftReference(view))
            }
        }
    }

    /**
     * On a hit, returns the view and asks for one more async inflation toward the registered
     * count, or toward maxCount if none was registered. On a miss, it inflates synchronously and
     * does not refill. E.g. registered 5 with three cached: taking one leaves two, so one
     * replacement is requested.
     */
    fun obtainView(parent: ViewGroup, layoutId: Int, maxCount: Int = 5): View {
        scrapCache.takeView(layoutId)?.also {
            prefillViews(parent, layoutId, poolSizes[layoutId]?.maxCount ?: maxCount)
            return it
        } ?:
        return layoutInflater.inflate(parent, layoutId)
    }

    /**
     * 添加View到缓存，[layoutId]layoutID
     */
    fun inflateToScrap(parent: ViewGroup, layoutId: Int) {
        // The callback's layoutId shadows the outer one and is the resource id reported by the
        // inflater.
        layoutInflater.inflateAsync(parent, layoutId, object : InflateCallback {
            override fun onInflated(layoutId: Int, view: View) {
                scrapCache.push(layoutId, view)
            }
        })
    }

    /**
     * 预加载View到缓存
     * @param maxCount 界面最大同时存在数
     * @param forcePreCount 大于0时用于调整本次预加载的数量
     */
    fun preloadViews(parent: ViewGroup, layoutId: Int, maxCount: Int = 5, forcePreCount : Int = 0) {
        // 不是已存在的类型就插入poolSizes
        poolSizes.putIfAbsent(layoutId, PoolSize(layoutId, maxCount))

        // Only views already delivered are counted; inflations still in flight are not, so calls
        // made before their callbacks arrive request views again.
        val validCount = scrapCache.countValid(layoutId)
        if (validCount >= maxCount)
            return

        var count = maxCount - validCount
        // E.g. maxCount 5 with 2 valid gives 3; forcePreCount 1 lowers it to 1, while 10 leaves it
        // at 3.
        if (forcePreCount > 0)
            count = forcePreCount.coerceAtMost(count)

        for (i in 0 until count)
            inflateToScrap(parent, layoutId)
    }

    /**
     * 预加载到缓存满，如果已经缓存了view，则不会重新预加载
     */
    fun prefillViews(parent: ViewGroup, layoutId: Int, maxCount: Int) {
        // Requests at most one view per call, and none once the cache already holds maxCount live
        // views.
        preloadViews(parent, layoutId, maxCount, 1)
    }

}
