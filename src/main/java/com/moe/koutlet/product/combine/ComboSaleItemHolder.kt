/*
 * Binds one combo sale card from its entity. The card has a main image and an overlay frame, both
 * shaped by the entity's ratio, with one float view set up per detail over the frame. Below them
 * is a horizontal list of the same details, and tapping a detail opens the product detail screen.
 * The CoroutineScope passed to the holder is used to submit the details to that nested adapter.
 * Each bind rebuilds the overlay and the nested list from the current entity, so recycled views
 * show no stale items.
 */
package com.moe.koutlet.product.combine

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.entity.CombineSaleEntity
import com.moe.koutlet.widget.ComboSaleFloatView
import app.databinding.CardListBinding
import ext.clearItemDecorations
import ext.getScreenWidth
import ext.intDpToPx
import kotlinx.coroutines.CoroutineScope
import stickyheader.ItemDecorationWrapper

class ComboSaleItemHolder(val scope: CoroutineScope) : SimpleHolder<CombineSaleEntity>(LayoutRes.comboSaleItem, ItemPadding(bottom = intDpToPx(10), left = intDpToPx(12), right = intDpToPx(10))) {

    override fun bindItem(item: ItemHelper, data: CombineSaleEntity, payloads: MutableList<Any>?) {
        // reuse the binding cached on the item, otherwise bind the view and cache it
        var binding = item.getTag("DataBinding_Key") as? CardListBinding
        if (binding == null){
            binding = DataBindingUtil.bind(item.itemView)
            if (binding != null) {
                item.setTag("DataBinding_Key", binding)
            }
        }
        binding?.apply {
            ivImage.setImageURI(data.imageUrl)

            // Height comes from width divided by ratio; for example, width 1008px with ratio 2
            // gives height 504, which is truncated to Int when passed to the float views.
            val width = item.context.getScreenWidth() - intDpToPx(24)
            val height = width / data.ratio

            val lp = ivImage.layoutParams as ConstraintLayout.LayoutParams
            // The image and the overlay frame get the same "ratio:1" constraint, for example
            // "1.5:1", so the frame keeps the image's shape.
            lp.dimensionRatio = "${data.ratio}:1"
            ivImage.layoutParams = lp

            val frameLp  = flLayout.layoutParams as ConstraintLayout.LayoutParams
            frameLp.dimensionRatio = "${data.ratio}:1"
            flLayout.layoutParams = frameLp

            // The frame is cleared first so float views from an earlier bind of this recycled view
            // do not remain.
            flLayout.removeAllViews()
            for (detail in data.details){
                val floatView = ComboSaleFloatView(item.context)
                floatView.setUpData(flLayout,detail,width,height.toInt(),data.ratio)
            }


            recyclerView.buildAdapter {
                layoutManager(LinearLayoutManager(item.context, RecyclerView.HORIZONTAL,false))
                // buildAdapter runs on every bind, so old decorations are removed before the
                // padding decoration is added again; otherwise the padding would stack.
                recyclerView.clearItemDecorations()
                itemDecoration(ItemDecorationWrapper(ItemPadding(top = intDpToPx(10), left = intDpToPx(10), right = intDpToPx(10))))
                addHolder(ComboSaleDetailHolder()) {
                    onItemClick {
                        // A detail with a null productId ignores the click; otherwise the id is
                        // converted to Int and sent with the "Combo Sale" label.
                        it.data.productId?.let { productId ->
                            NewProductDetailActivity.start(item.context, productId.toInt(),"Combo Sale")
                        }
                    }
                }
            }.setList(scope, data.details)
        }

    }
}
