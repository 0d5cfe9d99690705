/*
 * Binds the cart's empty-state row and shows the login hint and login text only when the entity
 * reports the user as not logged in. The binding is read from the item tag first, then created and
 * cached on first bind.
 */
package app.cart

import android.view.View
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.cart.entity.CartEmptyEntity
import app.databinding.ThreeTextBinding2

/**
 * 空态适配器（内部处理未登录/空内容）
 */
class CartEmptyAdapter : SimpleHolder<CartEmptyEntity>(LayoutRes.item_cart_empty) {

    override fun isFullSpan(position: Int): Boolean = true

    /**
     * 绑定数据。
     */
    override fun bindItem(item: ItemHelper, data: CartEmptyEntity, payloads: MutableList<Any>?) {
        // 优先取缓存的绑定对象，没有时绑定视图并缓存
        val binding = item.getTag("DataBinding_Key") as? ThreeTextBinding2
            ?: androidx.databinding.DataBindingUtil.bind<ThreeTextBinding2>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            // 未登录时显示登录提示
            hintLoginTxt.visibility = if (!data.isLogin) View.VISIBLE else View.GONE
            // Both views follow the same flag, so they always appear or hide together.
            loginTxt.visibility = if (!data.isLogin) View.VISIBLE else View.GONE
        }
    }
}
