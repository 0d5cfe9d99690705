/*
 * Binds a ranked product row: cover image, title, the computed price and, when it differs, the
 * struck-through yPrice, plus a rank badge. The rank is taken from the adapter position minus the
 * header row; only the first ten ranks show a badge. Ranks 1 to 3 each get their own fixed colour
 * and every later rank shares a fourth.
 */
package com.moe.koutlet.search.adapter

import android.graphics.Color
import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.search.entity.SearchRankingEntity
import app.databinding.ButtonBannerBinding
import format.PriceFormatter
import app.storage.setRoundButtonFillColor

class SearchRankingHolder :
    SimpleHolder<SearchRankingEntity>(LayoutRes.item_search_ranking) {

    override fun bindItem(
        item: ItemHelper,
        data: SearchRankingEntity,
        payloads: MutableList<Any>?
    ) {
        val binding =
            item.getTag("DataBinding_Key") as? ButtonBannerBinding
                ?: DataBindingUtil.bind<ButtonBannerBinding>(item.itemView)?.also {
                    item.setTag("DataBinding_Key", it)
                }
        binding?.apply {
            coverImage.setImageURI(data.imgUrl)
            priceText.setText(data.productTitle)
            // curPrice is compared with yPrice below to decide whether the original price is shown
            // at all.
            val curPrice = data.getComputedPrice()
            tvOriginPrice.setText(PriceFormatter.priceF(data.yPrice))
            // 折扣价格
            titleText.setText(PriceFormatter.priceF(curPrice))
            // The flags are assigned, not combined, so any other paint flags on tvOriginPrice are
            // replaced by strike-through plus anti-alias.
            tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            tvOriginPrice.isVisible = curPrice != data.yPrice
            // 排名: the popular-search header is the list's first row, so the ranks count from the row after it.
            val ranking = item.position - 1
            // Example: position 1 gives ranking 0 and badge "1"; position 10 gives ranking 9 and
            // badge "10"; position 11 gives ranking 10 and the badge is hidden.
            tvRanking.isVisible = ranking < 10
            tvRanking.text = (ranking + 1).toString()
            tvRanking.setRoundButtonFillColor(
                when (ranking) {
                    0 -> Color.parseColor("#FFFF4040")
                    1 -> Color.parseColor("#FFF75C32")
                    2 -> Color.parseColor("#FFF7B932")
                    else -> Color.parseColor("#FFA1A1A1")
                }
            )
        }
    }

}
