package com.moe.koutlet.search.entity

import cn.leo.paging_ktx.adapter.DifferData

/**
 * No state; equals is identity, so only the type distinguishes it.
 */
class NewUserWelfareProductHeader : DifferData
