/*
 * Pages the new-user guide from a list of drawable ids. Each item_recycler_new_user_guide holder
 * is set up once: its second image becomes the start button and its third is hidden. Binding draws
 * the page image and shows the button only on the final page.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThreeIconBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.ResourceIds

/**
 * The new-user guide pages: one full image each (a drawable id); the last page carries the
 * start button (ResourceIds.btn_start) that ends the guide.
 */
class GuideAdapter : BaseQuickAdapter<Int, GuideAdapter.GuideViewHolder>() {

    class GuideViewHolder(val binding: ThreeIconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): GuideViewHolder {
        val binding = DataBindingUtil.inflate<ThreeIconBinding>(
            LayoutInflater.from(context), R.layout.item_recycler_new_user_guide, parent, false
        )
        binding.secondImage.id = ResourceIds.btn_start
        binding.thirdImage.visibility = View.GONE
        return GuideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int, item: Int?) {
        holder.binding.firstImage.setImageResource(item ?: 0)
        // itemCount is read at bind time, so with 3 pages only position 2 shows the button. A page
        // bound before the list grew keeps its old visibility until it is bound again.
        holder.binding.secondImage.visibility = if (position == itemCount - 1) View.VISIBLE else View.GONE
    }
}
