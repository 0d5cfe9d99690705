/*
 * Renders a prize list in which header rows and prize rows share one list of PrizeModel entries.
 * The adapter registers two view types. Type 0 binds through TimeAdapter and shows the entry's
 * time label. Type 1 binds the inline listener, which fills an avatar-detail row from the entry's
 * prize. itemTypeOf picks each position's type from whether that entry has a non-empty time.
 */
package app.prize

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAvatarDetailBinding
import app.databinding.SingleTextBinding5
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.moe.koutlet.StringIds
import com.moe.koutlet.lucky.myprize.entity.PrizeModel
import com.facebook.drawee.drawable.ScalingUtils

class PrizeAdapter
    : BaseMultiItemAdapter<PrizeModel>()
{
    companion object
    {
        // Entries carrying a time label are section headers (type 0), the others are prize rows (type 1)
        private fun itemTypeOf(position: Int,data : List<PrizeModel>):Int
        {
            // A null or empty time makes the entry a prize row. For example, time = "" gives 1,
            // while any non-empty time gives 0.
            val isTimeSplit = !data[position].time.isNullOrEmpty()
            return if(isTimeSplit)
                0
            else
                1
        }
    }
    // Holds the single-text binding for header rows; TimeAdapter creates and binds it.
    class TimeViewHolder(val binding: SingleTextBinding5) :
        RecyclerView.ViewHolder(binding.root)
    class PrizeViewHolder(val binding: ItemAvatarDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    init
    {
        // These type ids must match the values that itemTypeOf returns, or a position would map to
        // no listener.
        addItemType(0,TimeAdapter())
        addItemType(1,object :OnMultiItemAdapterListener<PrizeModel, PrizeViewHolder>
        {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PrizeViewHolder
            {
                val binding = ItemAvatarDetailBinding.inflate(LayoutInflater.from(context), parent, false)
                return PrizeViewHolder(binding)
            }

            // Every prize row spans the full width when the list uses a grid or staggered layout
            // manager.
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

            override fun onBind(holder: PrizeViewHolder, position: Int, item: PrizeModel?) {
                val binding = holder.binding
                binding.apply {
                    avatarImage.setActualScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    // The image is scaled to fit inside the view. A null item or prize passes null
                    // here.
                    avatarImage.setImageURI(item?.prize?.prizeImg)
                    titleText.text = item?.prize?.prizeName
                    timeText.text = context.getString(StringIds.prizeValidTime,item?.prize?.validTime)
                    // The validity line shows only for prize types 1, 2 and 4. Any other type, or
                    // a missing prize, hides it.
                    timeText.visibility = if(item?.prize?.prizeType == 1 || item?.prize?.prizeType == 2 ||
                        item?.prize?.prizeType == 4)
                        View.VISIBLE
                    else
                        View.GONE
                    // Holders are recycled, so the optional views are hidden first. This stops a
                    // reused row from keeping the divider, cover or action label of the prize it
                    // last showed. The branches below show them again only where needed.
                    divider.visibility = View.GONE
                    coverImage.visibility = View.GONE
                    nameText.visibility = View.GONE
                    // The text for a collectedStatus depends on prizeType. A status not listed in
                    // the matching branch leaves subtitleText unchanged.
                    if(item?.prize?.prizeType == 1)
                    {
                        // item is known to be non-null here, because the condition above only
                        // passes when item?.prize?.prizeType is 1.
                        when(item.prize?.collectedStatus)
                        {
                            0->
                            {
                                // Within type 1, status 0 is the only case with an action, shown
                                // as the collect label in nameText.
                                subtitleText.text = context.getString(StringIds.prizeStatusPending)
                                nameText.visibility = View.VISIBLE
                                nameText.text = context.getString(StringIds.prizeActionCollect)
                            }
                            1->
                            {
                                subtitleText.text = context.getString(StringIds.prizeStatusCollected)
                                nameText.visibility = View.GONE
                            }
                            2->
                            {

                                subtitleText.text = context.getString(StringIds.prizeStatusExpired)
                                nameText.visibility = View.GONE
                            }
                            4->
                            {
                                // Out of stock also shows the divider and cover image that were
                                // hidden above.
                                subtitleText.text = context.getString(StringIds.prizeStatusOutOfStock)
                                nameText.visibility = View.GONE
                                divider.visibility = View.VISIBLE
                                coverImage.visibility = View.VISIBLE
                            }
                        }
                    }
                    else if(item?.prize?.prizeType == 2)
                    {
                        when(item.prize?.collectedStatus)
                        {
                            1->
                            {
                                subtitleText.text = context.getString(StringIds.prizeStatusCollected)
                                nameText.visibility = View.VISIBLE
                                // For type 2, a collected prize offers the view action rather than
                                // collect.
                                nameText.text = context.getString(StringIds.prizeActionView)
                            }
                            2->
                            {
                                subtitleText.text = context.getString(StringIds.prizeStatusExpired)
                                nameText.visibility = View.GONE
                            }
                            3->
                            {
                                subtitleText.text = context.getString(StringIds.prizeStatusInvalid)
                                nameText.visibility = View.GONE
                            }
                        }
                    }
                    else
                    {
                        // This branch covers type 4, every other type, and a null item or prize.
                        // Here status 2 maps to the invalid text, not the expired one.
                        when(item?.prize?.collectedStatus)
                        {
                            1->
                            {
                                subtitleText.text = context.getString(StringIds.prizeStatusCollected)
                                nameText.visibility = View.GONE
                            }
                            2->
                            {
                                subtitleText.text = context.getString(StringIds.prizeStatusInvalid)
                                nameText.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
            .onItemViewType { position, data -> itemTypeOf(position,data) }
    }

}
