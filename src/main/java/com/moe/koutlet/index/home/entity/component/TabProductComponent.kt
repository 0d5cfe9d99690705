/*
 * Describes the tab-product home component, which is read by a Moshi-generated adapter and passes
 * componentType and name up to BaseHomeComponent; properties with defaults take those values when
 * the JSON omits the key.
 */
package com.moe.koutlet.index.home.entity.component

import com.squareup.moshi.JsonClass

/**
 * componentType and isShowEdge have no default, so the JSON must supply both.
 */
@JsonClass(generateAdapter = true)
data class TabProductComponent(
    override val componentType: Int,
    override val name: String? = null,
    /**
     * 嵌套list
     */
    val data: List<TabProduct>? = emptyList(),
    /**
     * 标题设置
     */
    val titleConfig: TitleConfig? = null,
    /**
     * 是否显示卡片边缘圆角和间距
     * 0.不显示
     * 1.显示
     */
    val isShowEdge: Int,
    /**
     * 高度 dp
     */
    val height: Int = 40,
    /**
     * 卡片组件上圆角：0，不显示；1，显示
     */
    val isShowTopRadius: Int? = 1,
    /**
     * 卡片组件下圆角：0，不显示；1，显示
     */
    val isShowBottomRadius: Int? = 1,
    /**
     * 背景图地址
     */
    val backgroundImgUrl: String? = null,
    /**
     * 背景色
     */
    val backgroundColor: String? = null,
    /**
     * 控制最外部的左右间距
     * 默认为：0   不显示左右间距
     */
    val itemMargin: Int = 0,
    /**
     * 间距大小（单位 dp）
     */
    val interItemSpacing: Int? = 0,

    val goodsShowType: Int = 0
) : BaseHomeComponent(componentType, name)
