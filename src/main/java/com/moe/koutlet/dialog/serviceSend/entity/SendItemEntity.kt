/*
 * Converts cart items, orders and favorite products into one shared send-item shape, each tagged
 * with a sendType of "cart", "order" or "favorite". The companion's list builders map each source
 * list through the matching create overload, and the url getter picks a link from sendType.
 */
package com.moe.koutlet.dialog.serviceSend.entity

import util.PriceFormatter
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.favorite.entity.ProductFavoriteEntity
import com.moe.koutlet.index.cart.entity.CartItem
import com.moe.koutlet.index.cart.entity.CartResponse
import com.moe.koutlet.order.entity.OrderEntity

data class SendItemEntity(
    val id: Int,
    val imgUrl: String?,
    val itemId: String?,
    val title: String?,
    val price: String?,
    val addTime: String?,
    val sendType: String = "order",
    val sNo: String? = null
) {
    /**
     * Only "order" items get the order-details link built from sNo and itemId; cart and favorite
     * items use the goods-detail link by itemId, and null fields are passed on as empty strings.
     */
    val url
        get() = if (sendType == "order") {
            AppUrls.getOrderDetailsUrl(sNo ?: "", itemId ?: "")
        } else {
            AppUrls.getGoodsDetailUrl(itemId ?: "")
        }

    companion object {
        fun createListCartItem(cartResponse: CartResponse): List<SendItemEntity> {
            val allProducts = mutableListOf<CartItem>()
            cartResponse.commonList.forEach {
                // Cart types 1, 3 and 4 are rewritten to 1 on each item and type 2 stays 2, while
                // groups with any other cartType are dropped; for example, groups of types 3 and 5
                // yield only the type-3 items, now marked 1. The input's items are changed in
                // place.
                when (it.cartType) {
                    1, 3, 4 -> {
                        it.list.forEach { it.cartType = 1 }
                        allProducts.addAll(it.list)
                    }

                    2 -> {
                        it.list.forEach { it.cartType = 2 }
                        allProducts.addAll(it.list)
                    }
                }
            }
            return allProducts.map { create(it) }
        }

        fun createListOrders(orders: List<OrderEntity>): List<SendItemEntity> {
            return orders.map { create(it) }
        }

        fun createListProductFavorite(favoriteList: List<ProductFavoriteEntity>): List<SendItemEntity> {
            return favoriteList.map { create(it) }
        }

        fun create(cartItem: CartItem): SendItemEntity {
            return SendItemEntity(
                id = cartItem.id,
                imgUrl = cartItem.imgUrl,
                itemId = cartItem.goodsId.toString(),
                title = cartItem.productTitle,
                price = PriceFormatter.formatPrice(cartItem.price),
                addTime = cartItem.createTime,
                sendType = "cart"
            )
        }

        /**
         * Image and title come from the first product and stay null when productList is empty;
         * itemId is the order's own id, and the price uses formatTotal on the order total instead
         * of formatPrice.
         */
        fun create(orderEntity: OrderEntity): SendItemEntity {
            return SendItemEntity(
                id = orderEntity.id,
                imgUrl = orderEntity.productList.getOrNull(0)?.imgUrl,
                itemId = orderEntity.id.toString(),
                title = orderEntity.productList.getOrNull(0)?.getpName(),
                price = PriceFormatter.formatTotal(orderEntity.getzPrice()),
                addTime = orderEntity.addTime,
                sNo = orderEntity.getsNo(),
                sendType = "order"
            )
        }

        /**
         * Favorites have no add time, so addTime is always null here.
         */
        fun create(favorite: ProductFavoriteEntity): SendItemEntity {
            return SendItemEntity(
                id = favorite.id,
                imgUrl = favorite.imgUrl,
                itemId = favorite.productId.toString(),
                title = favorite.productTitle,
                price = PriceFormatter.formatPrice(favorite.price),
                addTime = null,
                sendType = "favorite"
            )
        }
    }
}
