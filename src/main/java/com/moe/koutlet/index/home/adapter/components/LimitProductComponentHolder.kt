/*
 * Binds a limited-time sale card that has a countdown header and a horizontal product list. When
 * timeStart is positive, the card first counts down to the start. It then switches in place to the
 * ongoing countdown of timeRemain. When that countdown ends, or timeRemain is not positive,
 * onTimeFinished receives the item's adapter position. While the begin label is visible, taps on
 * the title and on products are ignored.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountDownCardBinding
import app.storage.clearItemDecorations
import app.ui.click2.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.ext.buildAdapter
import cn.leo.paging_ktx.simple.SimplePagingAdapter
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.base.widget.CountDownView
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.home.entity.component.LimitProductComponent
import com.moe.koutlet.product.detail.NewProductDetailActivity
import stickyheader.ItemDecorationWrapper
import java.util.concurrent.TimeUnit

class LimitProductComponentHolder(val fragment: Fragment, private val onTimeFinished: (Int) -> Unit) : SimpleHolder<LimitProductComponent>(
    LayoutRes.limitProductComponent,
) {

  override fun isFullSpan(position: Int)= true

  override fun bindItem(
      item: ItemHelper,
      data: LimitProductComponent,
      payloads: MutableList<Any>?,
  ) {
    // The binding is cached in the item's tag, so DataBindingUtil.bind runs once per item view and
    // recycled views reuse it.
    val binding = item.getTag("DataBinding_Key") as?
      CountDownCardBinding ?: DataBindingUtil.bind<CountDownCardBinding>(item.itemView)?.also {
      item.setTag("DataBinding_Key", it)
    }
    binding?.run {
      countDownView.setFragment(fragment)
      //倒计时未开始
      if ((data.timeStart ?: 0L) > 0L) {
        bindUpcoming(binding, data, item)
      } else {
        bindOngoing(binding, data, item)
      }

      // tvBegin is visible only during the upcoming phase, so this check blocks navigation until
      // bindOngoing hides it.
      clTitle.setDebouncedClickListener(500) {
        if (binding.tvBegin.visibility == View.VISIBLE) {
          return@setDebouncedClickListener
        }
        CommonUriHandler.handleContentString(item.context, data.content, data.name, true)
      }
      //列表
      val productListHolder = listView
      // Decorations are cleared before one is added, so rebinding a recycled view does not stack
      // wrappers.
      productListHolder.clearItemDecorations()
      productListHolder.addItemDecoration(ItemDecorationWrapper())
      // The adapter and layout manager are rebuilt on every bind, and the new list is pushed after
      // the build.
      productListHolder.buildAdapter {
        LinearLayoutManager(productListHolder.context, RecyclerView.HORIZONTAL, false).apply {
          initialPrefetchItemCount = 4
        }.also(this::layoutManager)

        addHolder<ProductEntity>(ProductGridAdapter(0)) {
          onItemClick {
            if (binding.tvBegin.visibility == View.VISIBLE) {
              return@onItemClick
            }

            // The entry flagged isLastProduct opens the component's content link instead of a
            // product detail page.
            if ((it.data as ProductEntity).isLastProduct) {
              CommonUriHandler.handleContentString(item.context, data.content, data.name, true)
            } else {
              NewProductDetailActivity.start(productListHolder.context, (it.data as ProductEntity).productId,  "limited time purchase")
            }
          }
        }
      }
      (productListHolder.adapter as? SimplePagingAdapter)?.setList(
        fragment.lifecycleScope, data.products
      )
    }
  }

  private fun bindUpcoming(binding: CountDownCardBinding, data: LimitProductComponent, item:ItemHelper) {
    binding.tvBegin.visibility = View.VISIBLE
    binding.ivArrow.visibility = View.GONE
    // timeStart is truncated to Int, and the tick formatting treats remain as seconds.
    binding.countDownView.setDuration((data.timeStart ?: 0L).toInt(), object : CountDownView.ITimerListener {
      override fun onFinish() {
        // The view is cleared and then bindOngoing runs on the same binding, so the switch to the
        // ongoing phase needs no rebind.
        binding.countDownView.clear()
        bindOngoing(binding, data, item)
      }

      override fun onTick(remain: Long) {
        //时间格式化
        val h = TimeUnit.SECONDS.toHours(remain)
        var m = TimeUnit.SECONDS.toMinutes(remain)
        m -= h * 60
        var s = TimeUnit.SECONDS.toSeconds(remain)
        s -= h * 60 * 60 + m * 60

        val formatH = String.format("%02d", h)
        val formatM = String.format("%02d", m)
        val formatS = String.format("%02d", s)
        binding.countDownView.setText(if (formatH == "00") "$formatM:$formatS" else "$formatH:$formatM:$formatS")
      }
    })
    binding.countDownView.startTimer()

  }

  private fun bindOngoing(
    binding: CountDownCardBinding,
    data: LimitProductComponent,
    item: ItemHelper
  ) {
    binding.tvBegin.visibility = View.GONE
    binding.ivArrow.visibility = View.VISIBLE
    // A timeRemain of zero or below skips the timer and reports the position at once.
    if (data.timeRemain>0) {
      binding.countDownView.setDuration(data.timeRemain.toInt(), object : CountDownView.ITimerListener {
        override fun onFinish() {
          // layoutPosition is read when the timer finishes, so the callback gets the item's
          // position at that moment.
          onTimeFinished(item.layoutPosition)
        }

        override fun onTick(remain: Long) {
          //时间格式化
          val h = TimeUnit.SECONDS.toHours(remain)
          var m = TimeUnit.SECONDS.toMinutes(remain)
          m -= h * 60
          var s = TimeUnit.SECONDS.toSeconds(remain)
          s -= h * 60 * 60 + m * 60

          val formatH = String.format("%02d", h)
          val formatM = String.format("%02d", m)
          val formatS = String.format("%02d", s)
          binding.countDownView.setText(if (formatH == "00") "$formatM:$formatS" else "$formatH:$formatM:$formatS")
        }
      })
      binding.countDownView.startTimer()
    } else {
      onTimeFinished(item.layoutPosition)
    }
  }
}
