/*
 * Shows the Me tab's profile badges in item_recycler_mine_logo cells. Binding draws whatever
 * drawable id MineLogoModel.getImg returns, so the model decides which image appears.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.index.me.entity.MineLogoModel

/**
 * The Me tab's profile badges (e-mail, mobile, birthday, photo, ...): each shows its lit image
 * once done and its grey one before.
 */
class LogoAdapter : BaseQuickAdapter<MineLogoModel, LogoAdapter.LogoViewHolder>() {

    class LogoViewHolder(val binding: IconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LogoViewHolder {
        val binding = DataBindingUtil.inflate<IconBinding>(
            LayoutInflater.from(context), R.layout.item_recycler_mine_logo, parent, false
        )
        return LogoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int, item: MineLogoModel?) {
        // A null item falls back to id 0 instead of skipping the call, so a recycled cell's
        // previous image is replaced rather than kept.
        holder.binding.imageView.setImageResource(item?.getImg() ?: 0)
    }
}
