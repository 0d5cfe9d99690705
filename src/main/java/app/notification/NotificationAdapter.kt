/*
 * Binds NotificationBean items into list rows inflated from ImageTextBinding9. Each row shows the
 * time, a title with a string-resource fallback, an unread badge, and an icon and label chosen by
 * the item's type string.
 */
package app.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding9
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.message.home.entity.NotificationBean

class NotificationAdapter : BaseQuickAdapter<NotificationBean, NotificationAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: NotificationBean?) {
        with(holder.binding) {
            textThird.text=item?.time
            // Uses the default title when the title is null or empty; a null item also gets the
            // default title.
            textFirst.text=if(item?.title.isNullOrEmpty())context.getString(StringIds.defaultNotificationTitle) else item?.title

            tvUnreadNum.text=item?.unreadNum.toString()
            // Hides the badge only when the unread count is exactly zero.
            tvUnreadNum.isVisible = !(item?.unreadNum==0)

            // Types outside these four strings, or a null item, set neither the icon nor the
            // label.
            when(item?.type){
                //系统公告
                "systemMessage" -> {
                    imageAvatar.setImageURI(ResourceIdsPrimary.systemMessageIcon)
                    textSecond.text=context.getString(
                        StringIds.systemMessageLabel)
                }
                //运输状态
                "shipMessage" -> {
                    imageAvatar.setImageURI(ResourceIdsPrimary.shipMessageIcon)
                    textSecond.text=context.getString(
                        StringIds.shipMessageLabel)
                }
                //订单状态
                "orderMessage" -> {
                    imageAvatar.setImageURI(ResourceIdsPrimary.orderMessageIcon)
                    textSecond.text=context.getString(
                        StringIds.orderMessageLabel)
                }
                //事件号状态
                "eventMessage" -> {
                    imageAvatar.setImageURI(ResourceIdsPrimary.eventMessageIcon)
                    textSecond.text=context.getString(
                        StringIds.eventMessageLabel)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
       // Ignores context and viewType; every row uses the same layout.
       return ViewHolder(parent)
    }

    /**
     * Inflates the binding from the parent's context without attaching it to the parent, since
     * RecyclerView attaches row views itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ImageTextBinding9=
            ImageTextBinding9.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : RecyclerView.ViewHolder(
        binding.root
    )
}
