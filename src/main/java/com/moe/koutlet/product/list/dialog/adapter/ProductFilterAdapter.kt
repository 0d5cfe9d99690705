/*
 * Binds each filter category as a titled three-column grid of child labels, with a new
 * ProductFilterChildAdapter created on every bind. Tapping a label flips the selection flag stored
 * on the child beans. The show-more row swaps the grid between the first six children and the
 * whole list, and records the state in the category's isShowMore flag.
 */
package com.moe.koutlet.product.list.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.setDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.product.list.entity.ClassifyBean
import app.databinding.ProductFilterItemBinding

class ProductFilterAdapter : BaseQuickAdapter<ClassifyBean, ProductFilterAdapter.ProductFilterViewHolder>() {

    override fun onBindViewHolder(holder: ProductFilterViewHolder, position: Int, item: ClassifyBean?) {
        val binding = holder.binding
        binding.title.text = item?.name
        // The show-more row appears only when there are more than six children, which matches the
        // six-entry cut made below.
        binding.clShowMore.visibility =
            if (item!!.childList.size > 6) View.VISIBLE else View.GONE
        val childAdapter = ProductFilterChildAdapter()
        binding.recyclerView.apply {
            // Three columns with vertical scrolling turned off, so six entries fill two rows and
            // the grid does not scroll inside the outer list.
            layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = childAdapter
            childAdapter.setOnItemClickListener { adapter, view, position ->
                val item = childAdapter.getItem(position)
                // Every child whose name equals the tapped one has its flag flipped; the whole
                // range is then redrawn so each label is rebound with its new colours.
                childAdapter.items.run {
                    forEach {
                        if (item?.name == it.name) {
                            it.isSelected = !item!!.isSelected
                        }
                    }
                }
                childAdapter.notifyItemRangeChanged(0, childAdapter.getItemCount())
            }
            // Only the first six entries are shown until the list is expanded
            if (item.childList.size > 6) {
                childAdapter.submitList(item.childList.subList(0, 6))
            } else {
                childAdapter.submitList(item.childList)
            }

        }
        binding.clShowMore.setDebouncedClickListener(500L) {
            // isShowMore is read before it is flipped at the end, so false means the grid is
            // collapsed: it expands to the full list, and the label and icon switch to the
            // show-less versions.
            if (!item.isShowMore) {
                binding.showMoreText.text = context.getString(StringIds.showLess)
                binding.arrowIcon.setImageResource(ResourceIdsPrimary.showLessIcon)
                childAdapter.submitList(item.childList)
            } else {
                binding.showMoreText.text = context.getString(StringIds.showMore)
                binding.arrowIcon.setImageResource(ResourceIdsPrimary.showMoreIcon)
                childAdapter.submitList(item.childList.subList(0, 6))
            }
            item.isShowMore = !item.isShowMore
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ProductFilterViewHolder {
        return ProductFilterViewHolder(parent)
    }

    /**
     * The binding is inflated from the parent's context without attaching it, so RecyclerView adds
     * the root view itself.
     */
    class ProductFilterViewHolder(
        parent: ViewGroup,
        val binding: ProductFilterItemBinding = ProductFilterItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
