/*
 * Binds one FriendsInviteItemBean into its list row. It sets the avatar, name, a registration-date
 * line and a membership badge, then shows the item's icons in a horizontal row nested in the item.
 * The row's binding is stored in the item's tag under DataBinding_Key, so later binds reuse it
 * instead of binding the view again.
 */
package com.moe.koutlet.index.me.zensanex.holders

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.databinding.ListHeaderBinding2
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.zensanex.LogoListBuilder
import com.moe.koutlet.index.me.zensanex.entity.FriendsInviteItemBean
import adapter.FriendLogoAdapter

class FriendsInviteHolder : SimpleHolder<FriendsInviteItemBean>(LayoutRes.itemFriendsInvite) {

    override fun bindItem(
        item: ItemHelper,
        data: FriendsInviteItemBean,
        payloads: MutableList<Any>?
    ) {
        // A new FriendLogoAdapter is created on every bind and installed on listView below,
        // replacing the one from the previous bind.
        val logoAdapter = FriendLogoAdapter()
        (item.getTag("DataBinding_Key") as? ListHeaderBinding2
            ?: run {
                // On first bind the view is bound and the binding is stored in the tag. If binding
                // yields null, none of the view updates below run, yet the logo list is still
                // submitted to an adapter attached to nothing.
                DataBindingUtil.bind<ViewDataBinding>(item.itemView)?.apply {
                    item.setTag("DataBinding_Key", this)
                }
            })
            ?.run { this as ListHeaderBinding2 }
            ?.apply {
                this.avatarImage.setImageURI(
                    data.headimgurl
                )
                this.nameText.setText(
                    data.userName
                )
                // The date line is the localized prefix string followed directly by registerData,
                // with no separator added.
                descText.text =  AppUtils.getString2(StringIds.registerDatePrefix) + data.registerData

                // Levels outside 1 to 5 clear the badge image.
                when (data.membershipLevel) {
                    1 -> this.badgeImage.setImageResource(ResourceIdsPrimary.membershipLevel1)
                    2 -> this.badgeImage.setImageResource(ResourceIdsPrimary.membershipLevel2)
                    3 -> this.badgeImage.setImageResource(ResourceIdsPrimary.membershipLevel3)
                    4 -> this.badgeImage.setImageResource(ResourceIdsPrimary.membershipLevel4)
                    5 -> this.badgeImage.setImageResource(ResourceIdsPrimary.membershipLevel5)
                    else -> this.badgeImage.setImageDrawable(null)
                }

                listView.let { rv ->
                    // horizontal logo row that does not scroll on its own
                    rv.layoutManager = object : LinearLayoutManager(
                        rv.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    ) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
                    rv.adapter = logoAdapter
                }

            }
        // Submitting only after the adapter is installed on listView means the logos built from
        // this item's iconList go to the row that is now showing.
        logoAdapter.submitList(LogoListBuilder.buildLogoList(data.iconList))
    }
}
