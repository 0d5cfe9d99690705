package share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.dialog.share.entity.ShareEntity
import extensions.setDrawableTop

/**
 * The share targets of the task share sheets as a plain adapter: each target's name under its
 * icon (the same look as the paging holder com.moe.koutlet.dialog.share.ShareAdapter).
 */
class ShareAdapter : BaseQuickAdapter<ShareEntity, ShareAdapter.ShareViewHolder>() {

    class ShareViewHolder(val binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ShareViewHolder {
        val binding = DataBindingUtil.inflate<TitleTextBinding>(
            LayoutInflater.from(context), LayoutRes.item_share, parent, false
        )
        return ShareViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int, item: ShareEntity?) {
        holder.binding.tvShare.text = item?.title
        item?.let { holder.binding.tvShare.setDrawableTop(it.icon) }
    }
}
