/*
 * Models one recorded user event as a mutable data class where every field has a default, and the
 * event kind defaults to browsing.
 */
package com.moe.koutlet.base.event.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
//记录用户事件= 记录
data class UserEventRecordModel (
    //记录时间
    var recordTime:String ="",
    //事件停留时长
    var durationTime:Int = 0,
    //内容(具体搜索内容)
    var content:String="",
    //相关的内容项目(如跳转的内容)
    var relateContent:String = "",
    //备注
    var remark:String = "",
    //用户事件
    var event:String = UserEventConst.BROWSING_BEHAVIOR
)
