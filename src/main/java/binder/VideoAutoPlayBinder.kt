package binder

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.ext.isChecked
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.R
import com.moe.koutlet.setting.entity.VideoAutoPlayItem

/**
 * One video auto-play option (always, Wi-Fi only, never): its title and a check mark on the
 * option the adapter holds checked.
 */
class VideoAutoPlayBinder : SimpleHolder<VideoAutoPlayItem>(R.layout.item_language) {

    override fun bindItem(item: ItemHelper, data: VideoAutoPlayItem, payloads: List<Any>?) {
        val binding = (item.getTag<Any>("DataBinding_Key") as? ImageTextBinding)
            ?: DataBindingUtil.bind<ImageTextBinding>(item.itemView)
                ?.also { item.setTag("DataBinding_Key", it) }
            ?: return
        binding.leftImage.visibility = View.GONE
        binding.textView.text = data.title
        binding.rightImage.visibility = if (item.isChecked()) View.VISIBLE else View.INVISIBLE
    }
}
