/*
 * Binds coupon rows in a quick-adapter list. Each CoinsCouponBean fills an ItemCardBinding with
 * image, name, price and redeemed and total counts, and each count is colored inside its formatted
 * string. The button background follows surplus and limit, while its enabled state and the
 * sold-out overlay follow the total. updateSaleBarWidth sizes the left divider as a share of the
 * right divider's width. It is posted to the right divider so it reads a laid-out width.
 */
package app.coupon

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.ItemCardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ColorIds
import com.moe.koutlet.DrawableIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.market.entity.CoinsCouponBean

class CouponAdapter : BaseQuickAdapter<CoinsCouponBean, CouponAdapter.CouponViewHolder>() {

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int, item: CoinsCouponBean?) {
        val binding = holder.binding
        binding.leftIcon.setImageURI(item?.imgUrl)
        binding.subTitle.text = item?.name

        // The colored span starts at the first case-sensitive match of the number in the formatted
        // text. For example, 12 colors the first "12" found, over two characters.
        val numR = item?.redeemNum.toString()
        val textR =  context.getString(StringIds.redeemedCount, numR)
        val builderR = SpannableString(textR)
        builderR.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.numberHighlight)),
            textR.indexOf(numR, 0, false), textR.indexOf(numR, 0, false) + numR.length ,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.subTitle1.text = builderR

        val numT = item?.totalNum.toString()
        val textT =  context.getString(StringIds.totalCount, numT)
        val builderT = SpannableString(textT)
        builderT.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ColorIds.numberHighlight)),
            textT.indexOf(numT, 0, false), textT.indexOf(numT, 0, false) + numT.length ,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.subTitle2.text = builderT

        binding.rightDivider.post {
            updateSaleBarWidth(binding, item)
        }

        binding.title.text = item?.coinPrice.toString()

        // Requires a non-null item and surplusNum. The background is available only when surplus
        // is positive and the limit is absent or positive.
        if (item?.surplusNum!! > 0) {
            if (item.limitNum == null) {
                binding.title1.background = ContextCompat.getDrawable(context, DrawableIds.buttonAvailable)
            } else {
                if (item.limitNum!! > 0){
                    binding.title1.background = ContextCompat.getDrawable(context, DrawableIds.buttonAvailable)
                } else {
                    binding.title1.background = ContextCompat.getDrawable(context, DrawableIds.buttonUnavailable)
                }
            }

        } else {
            binding.title1.background = ContextCompat.getDrawable(context, DrawableIds.buttonUnavailable)
        }

        // Enabled state and the sold-out overlay depend only on totalNum, so they are set
        // independently of the background chosen above.
        binding.title1.isEnabled = item.totalNum != 0

        binding.ivSaleOut.visibility = if (item.totalNum == 0) View.VISIBLE else View.GONE
        binding.vShadow.visibility = if (item.totalNum != 0) View.GONE else View.VISIBLE

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder(parent)
    }

    /**
     * The binding is inflated without attaching it to the parent and is kept for onBindViewHolder.
     */
    class CouponViewHolder(parent: ViewGroup, val binding: ItemCardBinding =
        ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Width is rightDivider.width * redeemNum / totalNum in integer math, e.g. 300 * 5 / 20 =
         * 75. A zero total, a zero redeemed count or a result that rounds down to 0 gives width 0.
         */
        fun updateSaleBarWidth(binding: ItemCardBinding, item: CoinsCouponBean?){
            val params = binding.leftDivider.layoutParams
            if (item?.totalNum == 0 || item?.redeemNum == 0){
                params.width = 0
            } else {
                if (binding.rightDivider.width * item?.redeemNum!! / item?.totalNum!! == 0 ){
                    params.width = 0
                } else {
                    params.width = binding.rightDivider.width * item?.redeemNum!! / item?.totalNum!!
                }
            }

            // Assigning layoutParams again makes the view lay out with the new width.
            binding.leftDivider.layoutParams = params
        }
    }
}
