package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

/**
 * 标题 + 倒计时
 */
@JsonClass(generateAdapter = true)
data class TitleCountdownComponent(
        override val componentType: Int,
        override val name: String? = null,
        /**是否展示左右间隔,1-展示；0-不展示*/
        val isShowEdge : Int,
        /**上圆角值,0<取值<height/2*/
        val isShowTopRadius: Int,
        /**下圆角值,0<取值<height/2*/
        val isShowBottomRadius : Int,
        val height : Int,
        val backgroundImgUrl : String ?= null,
        val backgroundColor : String ?= null,
        /**0-不展示；1-展示*/
        val isShowMore: Int = 0,
        val titleConfig: TitleConfig ?= null,
        val content : String ?= null,
        val countDownConfig : TitleConfig ?= null,
        val countDown: Long = 0
) : BaseHomeComponent(componentType, name)
