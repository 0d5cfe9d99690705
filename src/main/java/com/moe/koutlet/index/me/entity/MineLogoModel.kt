/*
 * Holds one logo entry; getImg picks the checked or unchecked image by isCheck.
 */
package com.moe.koutlet.index.me.entity

data class MineLogoModel(
    var name: String = "",
    var uncheckImg: Int = 0, //未选中
    var checkImg: Int = 0,   //选中
    var seq: Int = -1,
    var isCheck: Boolean = false,
){
    fun getImg(): Int = if(isCheck) checkImg else uncheckImg
}
