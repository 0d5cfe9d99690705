package banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.moe.image.SimpleImageView
import com.moe.koutlet.index.home.entity.component.ComponentData
import com.youth.banner.adapter.BannerAdapter

/**
 * The pages of a home banner component: each entry's picture filling the banner (the holder
 * sizes the banner to the component's ratio); a tap goes to the banner's click listener.
 */
class ComponentBannerAdapter(list: List<ComponentData>) :
    BannerAdapter<ComponentData, ComponentBannerAdapter.ImageHolder>(list) {

    class ImageHolder(val imageView: SimpleImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = SimpleImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setActualScaleType(ScalingUtils.ScaleType.CENTER_CROP)
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: ComponentData?, position: Int, size: Int) {
        holder.imageView.setImageURI(data?.imgUrl)
    }
}
