/*
 * A list holder that inflates the header layout, always spans the full row and binds no data.
 */
package app.product

import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.product.entity.RecommendProductHeaderItem

class RecommendHeaderAdapter : SimpleHolder<RecommendProductHeaderItem> {

    constructor() : super(LayoutRes.itemRecommendProductHeader)

    /**
     * True for every position, so it stretches across all columns.
     */
    override fun isFullSpan(position: Int): Boolean = true

    override fun bindItem(item: ItemHelper, data: RecommendProductHeaderItem, payloads: MutableList<Any>?) {
        // The header layout has nothing to bind.
    }
}
