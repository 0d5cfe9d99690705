/*
 * Turns an icon type number into a resource id from ResourceIdsPrimary; types 0..7 match the
 * entries IconSwitchingActivity builds and the aliases it toggles.
 */
package com.moe.koutlet.setting.icon

import com.moe.koutlet.ResourceIdsPrimary

/**
 * 图标资源映射工具类
 *
 * 用于根据图标类型获取对应的资源ID
 */
object IconResourceMapper {

    /**
     * 根据图标类型获取对应的资源ID
     *
     * @param type 图标类型
     * @return 对应图标的资源ID，如果类型未知则返回默认图标
     */
    fun getIconResource(type: Int): Int {
        // Any value outside 0..7, negatives included, gets the same id as type 0.
        return when (type) {
            0 -> ResourceIdsPrimary.iconDefault
            1 -> ResourceIdsPrimary.iconCoinMall
            2 -> ResourceIdsPrimary.iconExclusiveVoucher
            3 -> ResourceIdsPrimary.iconVip1
            4 -> ResourceIdsPrimary.iconVip2
            5 -> ResourceIdsPrimary.iconVip3
            6 -> ResourceIdsPrimary.iconVip4
            7 -> ResourceIdsPrimary.iconVip5
            else -> ResourceIdsPrimary.iconDefault
        }
    }
}
