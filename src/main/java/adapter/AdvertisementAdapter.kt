/*
 * Feeds the open-screen advert pager with one page per banner. Each view holder wraps a page_guide
 * binding inflated once, and binding sets the page's image from the banner's image URI.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.start.advertisement.entity.AdvertisementBanner

/**
 * Pages of the open-screen advertisement pager: one full-page image (page_guide) per banner.
 */
class AdvertisementAdapter(private val adContext: Context) :
    BaseQuickAdapter<AdvertisementBanner, AdvertisementAdapter.PageHolder>() {

    class PageHolder(val binding: ItemImageBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PageHolder {
        /**
         * The layout is inflated from the context given to the constructor; the context argument
         * of this method is not used.
         */
        val binding = DataBindingUtil.inflate<ItemImageBinding2>(
            LayoutInflater.from(this.adContext), R.layout.page_guide, parent, false
        )
        return PageHolder(binding)
    }

    /**
     * A null item skips the call the same way a null image does, so no image is set for that page.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int, item: AdvertisementBanner?) {
        // A banner without an image leaves the page empty.
        item?.image?.let { holder.binding.image.setImageURI(it) }
    }
}
