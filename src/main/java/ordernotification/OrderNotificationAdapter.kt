/*
 * Renders each OrderNotificationBean as one row of a quick-adapter list, with selected values
 * coloured in the highlight colour. The orderType given at construction picks the text template
 * and which rows are visible, and it stays the same for every item. onCreateViewHolder builds an
 * OrderViewHolder, whose default parameter inflates the TextGroupBinding. onBindViewHolder then
 * fills that binding, building each coloured line by formatting a string resource and then finding
 * the inserted value in the result to place a ForegroundColorSpan. A null item still binds, using
 * fallback values.
 */
package ordernotification

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextGroupBinding
import app.format.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.StringIds
import com.moe.koutlet.message.order.entity.OrderNotificationBean
import androidx.core.content.ContextCompat

/**
 * Types 1 and 2 share the settlement template, 3 uses the reason template and 4 uses the refund
 * templates; any other value sets no text on nameText.
 */
class OrderNotificationAdapter( private val orderType: Int) :
    BaseQuickAdapter<OrderNotificationBean, OrderNotificationAdapter.OrderViewHolder>() {

    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int,
        item: OrderNotificationBean?
    ) {
        // apply on the binding lets every view below be addressed by name; context is the
        // adapter's own.
        holder.binding.apply {
            statusText.text = item?.time
            timeText.text = context.getString(StringIds.orderNumberFormat,item?.sNo?:"")
            // Missing numbers fall back to 0 and a missing reason to an empty string, so the
            // formatting below always gets a value.
            var coin = item?.coin?: 0
            var growth = item?.growth?: 0
            var reason = item?.reason?: ""
            var day = item?.settleDays.toString()
            // A missing amount is shown as the literal "Rp0", so the amount line and the type 4
            // refund amount still have text to search and highlight.
            val orderAmount = if (item?.orderAmount != null) PriceFormatter.formatPrice(item.orderAmount) else "Rp0"
            var content = context.getString(StringIds.orderAmountFormat,orderAmount)
            val spannableString = SpannableString(content)
            // The span covers the first occurrence of the formatted amount inside the finished
            // sentence; for example, "Rp10.000" found at index 6 colours characters 6 to 14.
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(orderAmount!!),content.indexOf(orderAmount) + orderAmount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvOrderAmount.text = spannableString
            // Type 4 swaps the order-amount line for the two refund lines, and every other type
            // shows only the amount line.
            tvOrderAmount.isVisible = orderType != 4
            tvRefundCoins.isVisible = orderType == 4
            tvRefundAmount.isVisible = orderType == 4
            when(orderType){
                1 ->{
                    val coinString = context.getString(StringIds.coinFormat,coin.toString())
                    val growthString = context.getString(StringIds.growthFormat,growth.toString())
                    val dayString = context.getString(StringIds.settleDaysFormat,day)
                    content = context.getString(StringIds.settleContentFormat,coinString,growthString,dayString)
                    val highlightedName = SpannableString(content)
                    // Each span starts where its formatted phrase begins in content and runs for
                    // the length of the bare number; for example, coin 15 colours two characters
                    // from the start of coinString.
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(coinString),content.indexOf(coinString) + coin.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(growthString),content.indexOf(growthString) + growth.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(dayString),content.indexOf(dayString) + day.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    nameText.text = highlightedName
                }
                // The same steps as type 1, including the same resource ids.
                2 ->{
                    val coinString = context.getString(StringIds.coinFormat,coin.toString())
                    val growthString = context.getString(StringIds.growthFormat,growth.toString())
                    val dayString = context.getString(StringIds.settleDaysFormat,day)
                    content = context.getString(StringIds.settleContentFormat,coinString,growthString,dayString)
                    val highlightedName = SpannableString(content)
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(coinString),content.indexOf(coinString) + coin.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(growthString),content.indexOf(growthString) + growth.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(dayString),content.indexOf(dayString) + day.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    nameText.text = highlightedName
                }
                // The reason text is coloured in full, while the coin and growth spans follow the
                // same start-and-length rule as type 1.
                3 ->{
                    val coinString = context.getString(StringIds.coinFormat,coin.toString())
                    val growthString = context.getString(StringIds.growthFormat,growth.toString())
                    content = context.getString(StringIds.reasonContentFormat,reason,coinString,growthString)
                    val highlightedName = SpannableString(content)
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(reason),content.indexOf(reason) + reason.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(coinString),content.indexOf(coinString) + coin.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(growthString),content.indexOf(growthString) + growth.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    nameText.text = highlightedName

                }
                4 ->{
                   val coinString = context.getString(StringIds.coinFormat,coin.toString())
                    // An empty reason selects the coin-only template, and a non-empty one shows
                    // the reason instead of the coin count.
                    if (reason.isEmpty()){
                        content = context.getString(StringIds.refundCoinContentFormat,coinString)
                        val highlightedName = SpannableString(content)
                        highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(coinString),content.indexOf(coinString) + coin.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        nameText.text = highlightedName
                    }else{
                        content = context.getString(StringIds.refundReasonContentFormat,reason)
                        val highlightedName = SpannableString(content)
                        highlightedName.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)), content.indexOf(reason),content.indexOf(reason) + reason.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        nameText.text = highlightedName
                    }
                    // refundCoin is converted to text before formatting, so the same string can be
                    // searched for and its length used as the span length.
                    val refundcoin = item?.refundCoin.toString()
                    // The reason check also picks between the with-reason and plain templates for
                    // the refund lines, keeping them consistent with nameText.
                    content = if (reason.isNotEmpty()) context.getString(StringIds.refundCoinsWithReasonFormat,refundcoin) else context.getString(StringIds.refundCoinsFormat,refundcoin)
                    val highlightedRefundCoins = SpannableString(content)
                    highlightedRefundCoins.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)),
                        content.indexOf(refundcoin),
                        content.indexOf(refundcoin) + refundcoin.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvRefundCoins.text = highlightedRefundCoins


                    // The refund amount line reuses the already formatted orderAmount, including
                    // the "Rp0" fallback.
                    content = if (reason.isNotEmpty()) context.getString(StringIds.refundAmountWithReasonFormat,orderAmount) else context.getString(StringIds.refundAmountFormat,orderAmount)
                    val highlightedRefundAmount = SpannableString(content)
                    highlightedRefundAmount.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, ResIdsSetOne.highlight)),
                        content.indexOf(orderAmount),
                        content.indexOf(orderAmount) + orderAmount.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvRefundAmount.text = highlightedRefundAmount

                }
                else ->{

                }
        }
    }}

    /**
     * context and viewType are not used, so every position gets the same holder type.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): OrderViewHolder {
        return OrderViewHolder(parent)
    }

    /**
     * The default binding argument inflates the row layout from the parent's context and does not
     * attach it, because RecyclerView adds the root view itself.
     */
    class OrderViewHolder(
        parent: ViewGroup,
        val binding: TextGroupBinding = TextGroupBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
