package com.moe.koutlet.product.entity

import cn.leo.paging_ktx.adapter.DifferData

/**
 * Declares nothing of its own. Everything it does comes from DifferData.
 */
class RecommendProductHeaderItem : DifferData
