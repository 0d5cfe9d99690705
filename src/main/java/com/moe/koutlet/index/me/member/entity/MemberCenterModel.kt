/*
 * Holds the member centre's analysis data and benefits; both are null when absent.
 */
package com.moe.koutlet.index.me.member.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberCenterModel (
    //主要分析数据
    var analysisDataBean:MemberCenterAnalysisDataBean?=null,
    //特权
    var benefitsBean: BenefitsBean? =null,
)
