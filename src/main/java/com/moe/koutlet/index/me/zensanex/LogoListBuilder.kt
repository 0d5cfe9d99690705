/*
 * Turns a list of icon entries into display models. Each recognised name is paired with a fixed
 * drawable id from ResourceIdsPrimary and a sequence number from 1 to 8, and unrecognised names
 * are dropped. The result is sorted by that sequence, so the output order depends only on which
 * names are present, not on the order they arrive in.
 */
package com.moe.koutlet.index.me.zensanex

import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.index.me.zensanex.entity.IconBean
import com.moe.koutlet.index.me.zensanex.entity.LogoModel

object LogoListBuilder {
    fun buildLogoList(iconList: List<IconBean>): MutableList<LogoModel> {
        val logoList = kotlin.collections.ArrayList<LogoModel>()
        iconList.forEach {
            // Names are matched exactly and case-sensitively. An entry whose name matches no
            // branch adds nothing, so an empty or unknown-only input yields an empty list.
            when (it.name) {
                "mobile" -> {
                    logoList.add(LogoModel(it.name, ResourceIdsPrimary.mobileIcon, 1))
                }
                "e_mail" -> {
                    logoList.add(LogoModel(it.name, ResourceIdsPrimary.emailIcon, 2))
                }
                "headimgurl" -> {
                    logoList.add(LogoModel(it.name, ResourceIdsPrimary.headImgUrlIcon, 3))
                }
                "birthday" -> {
                    logoList.add(LogoModel(it.name, ResourceIdsPrimary.birthdayIcon, 4))
                }
                "purchase" -> {
                    logoList.add(LogoModel(it.name, ResourceIdsPrimary.purchaseIcon, 5))
                }
                "invited" -> {
                    logoList.add(LogoModel(it.name, ResourceIdsPrimary.invitedIcon, 6))
                }
                "sign" -> {
                    logoList.add(
                        LogoModel(
                            it.name,
                            when (it.value) {
                                1 -> ResourceIdsPrimary.sign1
                                2 -> ResourceIdsPrimary.sign2
                                3 -> ResourceIdsPrimary.sign3
                                4 -> ResourceIdsPrimary.sign4
                                5 -> ResourceIdsPrimary.sign5
                                6 -> ResourceIdsPrimary.sign6
                                7 -> ResourceIdsPrimary.sign7
                                else -> ResourceIdsPrimary.sign7
                            },
                            7
                        )
                    )
                }
                "onlinePurchase" -> {
                    logoList.add(
                        LogoModel(
                            it.name,
                            ResourceIdsPrimary.onlinePurchase,
                            8
                        )
                    )
                }
            }
        }
        // sortBy is stable, so duplicate names keep their input order. For example, sign then
        // mobile comes out as mobile (seq 1) then sign (seq 7).
        if (logoList.size > 1) logoList.sortBy { model -> model.seq }
        return logoList
    }
}
