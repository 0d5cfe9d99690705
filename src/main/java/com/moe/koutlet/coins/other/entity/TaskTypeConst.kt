/*
 * Integer codes for the three task kinds, numbered 0 to 2.
 */
package com.moe.koutlet.coins.other.entity

object TaskTypeConst {
    /**
     * 常规任务
     */
   const val REGULAR_TASK = 0
    /**
     * 系统任务
     */
   const val SYSTEM_TASK = 1
    /**
     * 每日任务
     */
   const val DAILY_TASK = 2
}
