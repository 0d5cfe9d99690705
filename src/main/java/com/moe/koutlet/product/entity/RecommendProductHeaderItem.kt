package com.moe.koutlet.product.entity

import cn.leo.paging_ktx.adapter.c_2

/**
 * Declares nothing of its own. Everything it does comes from c_2.
 */
class RecommendProductHeaderItem : c_2
