package holder

import androidx.databinding.DataBindingUtil
import app.databinding.AvatarTextBinding2
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.R
import com.moe.koutlet.index.me.userguide.entity.UserGuideEntity

/**
 * One user-guide card (item_user_guide): the video cover and the guide's name. Taps are handled
 * by the screen, which opens the video.
 */
class GuideDataSource : SimpleHolder<UserGuideEntity>(R.layout.item_user_guide) {

    override fun bindItem(item: ItemHelper, data: UserGuideEntity, payloads: MutableList<Any>?) {
        // The binding is cached on the item so it is only created once per view
        val binding = item.getTag("DataBinding_Key") as? AvatarTextBinding2
            ?: DataBindingUtil.bind<AvatarTextBinding2>(item.itemView)?.also {
                item.setTag("DataBinding_Key", it)
            }
        binding?.let {
            it.avatarImage.setImageURI(data.videoCover)
            it.nameText.text = data.name.orEmpty()
        }
    }
}
