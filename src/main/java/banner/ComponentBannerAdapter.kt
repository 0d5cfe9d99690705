package banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moe.image.SimpleImageView
import com.moe.koutlet.index.home.entity.component.ComponentData
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages of a home banner component: one full-size image per entry, loaded from its imgUrl.
 * Clicks reach the listener set with setOnBannerListener together with the entry.
 */
class ComponentBannerAdapter(list: List<ComponentData>) :
    BannerAdapter<ComponentData, ComponentBannerAdapter.ImageHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val image = SimpleImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return ImageHolder(image)
    }

    override fun onBindView(holder: ImageHolder, data: ComponentData?, position: Int, size: Int) {
        holder.image.setImageURI(data?.imgUrl)
    }

    class ImageHolder(val image: SimpleImageView) : RecyclerView.ViewHolder(image)
}
