/*
 * Holds display fields for one task, each with an empty or zero default.
 */
package com.moe.koutlet.index.me.member.entity

data class TaskModel(
    var img: Int = 0,
    var name: String = "",
    var value: Int = 0,
    var goDetailName: String = "",
    var desc: String = "",
    var countDown: Long = 0,
    var type: String = ""
)
