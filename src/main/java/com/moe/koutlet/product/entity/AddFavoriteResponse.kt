package com.moe.koutlet.product.entity

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Answer of app/addFavorites/index: the id of the new wishlist entry, which removing it later
 * sends back. 0 when the server gives none.
 */
class AddFavoriteResponse {
    @JsonProperty("collection_id")
    var collectionId = 0
}
