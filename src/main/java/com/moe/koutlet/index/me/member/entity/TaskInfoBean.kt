/*
 * Holds the list of tasks, which is empty by default.
 */
package com.moe.koutlet.index.me.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskInfoBean(
    var tasks: MutableList<TaskBean> = mutableListOf()
)
