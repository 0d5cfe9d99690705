/*
 * Sizes an image to the screen width, minus 12dp margins on each side when isShowEdge is 1. Its
 * height comes from the ratio. Each click area is scaled from design coordinates to on-screen
 * pixels, and taps open that area's content.
 */
package com.moe.koutlet.index.home.adapter.components

import android.graphics.Rect
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import app.databinding.BaseClickImageBinding
import app.storage.getScreenWidth
import app.storage.intDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.home.entity.component.MultiClickAreaComponent

class MultiClickAreaComponentHolder: SimpleHolder<MultiClickAreaComponent>(
    LayoutRes.multiClickAreaComponent,
) {

  override fun isFullSpan(position: Int)= true

  override fun bindItem(item: ItemHelper, data: MultiClickAreaComponent, payloads: MutableList<Any>?) {
    val binding = item.getTag("DataBinding_Key") as?
        BaseClickImageBinding ?: DataBindingUtil.bind<BaseClickImageBinding>(item.itemView)?.also {
      item.setTag("DataBinding_Key", it)
    }
    binding?.run {
      val margin = if (data.isShowEdge == 1)intDpToPx(12) else 0
      val imageWidth = getScreenWidth(item.context) - 2*margin
      val imageHeight = (imageWidth/data.ratio).toInt()
      ivImage.updateLayoutParams<ViewGroup.MarginLayoutParams>{
        height = imageHeight
        width = imageWidth
        marginStart = margin
        marginEnd = margin
      }

      ivImage.setImageURI(data.imgUrl)

      ivImage.setClickAreas(data.data.map { it.rect?.run {
        // The design width is 351 with edges (375 minus two 12dp margins) or 375 without. For
        // example, x=175.5 on 351 with a 1053px image maps to 526px.
        val designWidth = if (data.isShowEdge == 1) 351f else 375f
        val designHeight = designWidth/ data.ratio
        Rect(
          (x/designWidth*imageWidth).toInt(), (y/designHeight*imageHeight).toInt(),
          ((x.toFloat() + width)/designWidth*imageWidth).toInt(),
          ((y.toFloat() + height)/designHeight*imageHeight).toInt()
        )
      } ?: Rect() })

      ivImage.setOnAreaClicked { index ->
        if (index >= data.data.size) return@setOnAreaClicked

        CommonUriHandler.handleContentString(item.context, data.data[index].content, data.name, true)

      }
    }
  }
}
