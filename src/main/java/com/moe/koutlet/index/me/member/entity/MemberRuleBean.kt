/*
 * Holds a single rule string, which is empty by default.
 */
package com.moe.koutlet.index.me.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberRuleBean (
    var rule:String  = ""
)
