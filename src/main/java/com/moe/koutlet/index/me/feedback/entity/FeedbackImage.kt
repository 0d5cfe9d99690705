/*
 * Wraps a single image string as a DifferData item that compares by value.
 */
package com.moe.koutlet.index.me.feedback.entity

import cn.leo.paging_ktx.adapter.DifferData

data class FeedbackImage(val image: String) : DifferData
