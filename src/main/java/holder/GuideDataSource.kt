package holder

import androidx.databinding.DataBindingUtil
import app.databinding.ImageItemBinding3
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.R
import com.moe.koutlet.index.me.userguide.entity.UserGuideEntity

/**
 * One tutorial video of the user-guide grid: its cover and name (the screen plays the video on
 * a tap).
 */
class GuideDataSource : SimpleHolder<UserGuideEntity>(R.layout.item_user_guide) {

    override fun bindItem(item: ItemHelper, data: UserGuideEntity, payloads: List<Any>?) {
        val binding = (item.getTag<Any>("DataBinding_Key") as? ImageItemBinding3)
            ?: DataBindingUtil.bind<ImageItemBinding3>(item.itemView)
                ?.also { item.setTag("DataBinding_Key", it) }
            ?: return
        binding.avatarImage.setImageURI(data.videoCover)
        binding.nameText.text = data.name
    }
}
