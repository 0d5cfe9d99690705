/*
 * Shows each goods entry as an image with an "x<count>" label, on top of BaseQuickAdapter; each
 * view holder inflates its ImageLabelBinding once when created, and onBindViewHolder fetches it
 * through getBinding to fill in the row.
 */
package com.moe.koutlet.order.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.order.entity.GoodsInfoBean
import app.databinding.ImageLabelBinding

class GoodsInfoAdapter : BaseQuickAdapter<GoodsInfoBean, GoodsInfoAdapter.GoodsInfoViewHolder>() {

    //加载View
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): GoodsInfoViewHolder {
        return GoodsInfoViewHolder(parent)
    }

    //数据设置 ------------------
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: GoodsInfoViewHolder, position: Int, item: GoodsInfoBean?) {
        val binding: ImageLabelBinding = holder.getBinding()
        binding.imageView.setImageURI(item?.imgUrl)
        // A null item still binds, giving a null image URI and the label "xnull", because Kotlin
        // string templates print null as text.
        binding.labelText.text = "x${item?.num}"
    }

    class GoodsInfoViewHolder(
        parent: ViewGroup,
        //view 绑定器 ------------------
        private val binding: ImageLabelBinding = ImageLabelBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

    ):RecyclerView.ViewHolder(binding.root) {
        fun getBinding(): ImageLabelBinding {
            return binding
        }
    }
}
