/*
 * Holds a task's type, growth value and countdown, which default to empty or zero.
 */
package com.moe.koutlet.index.me.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskBean (
    var type:String  = "",
    //成长值
    var growthValue:Int  = 0,
    var countDown:Long  = 0L,

)
