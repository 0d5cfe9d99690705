/*
 * Describes one order's shipment: receiver, goods, courier number and shipper name and icon, a
 * list of LogisticHistoryInfoBean tracking steps, and integer codes for status, ship type and
 * cancel control. Every field is mutable and has a default, so partial JSON still produces an
 * object. Lists default to empty, shipperName and pay default to empty strings, and the remaining
 * optional fields default to null. The shipProcess field is read from the JSON key ship_process.
 */
package com.moe.koutlet.order.entity

import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogisticInfoBean(
    // 目前无用
    @JsonProperty("warehouseId")
    var warehouseId: String? = null,
    // 收货人信息
    @JsonProperty("receiverInfo")
    var receiverInfo: ReceiverInfoBean? = null,
    // 物品列表
    @JsonProperty("goodsList")
    var goodsList: List<GoodsInfoBean> = listOf(),
    // 物流单号
    @JsonProperty("courierNum")
    var courierNum: String? = null,
    // 物流名字
    @JsonProperty("shipperName")
    var shipperName: String = "",
    // 物流 icon 图片
    @JsonProperty("shipperImg")
    var shipperImg: String? = null,
    // 物流历史记录
    @JsonProperty("history")
    var history: List<LogisticHistoryInfoBean> = listOf(),
    // 物流状态
    @JsonProperty("status")
    var status: Int = 0,
    // 物流类型，0-用户出单，1-当面交易
    @JsonProperty("orderShipType")
    var orderShipType: Int = 0,
    // 物流页面默认文案 , 根据状态返回
    @JsonProperty("pay")
    var pay: String = "",
    // 取消订单显示控制。0-置灰，1-实装
    @JsonProperty("cancelStatus")
    var cancelStatus: Int? = null,
    // 取消订单的应用场景。0-约定时间到了后卖家修改订单；1-卖家驳回订单时（订单审核失败）。
    @JsonProperty("cancelReason")
    var cancelReason: String? = null,
    @JsonProperty("ship_process")
    var shipProcess: Int? = null
)
