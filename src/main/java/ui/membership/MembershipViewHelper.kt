/*
 * Builds home-screen UI state from server data; the object holds no fields of its own.
 * buildLogoList turns each recognised icon entry of the user response into a MineLogoModel that
 * carries an off drawable, an on drawable, a fixed position number and a checked flag. sortLogos
 * takes such a list and returns it reordered, with checked entries first. bindMembership writes
 * straight into a HomeContentBinding. It picks either the super VIP look or one of five level
 * looks, and each branch overwrites the badge, card, titles, action button and progress ring that
 * an earlier call may have set.
 */
package ui.membership

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.databinding.HomeContentBinding
import app.storage.intDpToPx
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.koutlet.index.me.entity.MineLogoModel
import com.moe.koutlet.user.entity.UserInfoResponse

/**
 * 纯 UI 工具类：处理 logo 列表构建、排序以及会员信息绘制。
 */
internal object MembershipViewHelper {

    /**
     * 从用户接口的 UserInfoResponse.IconBean 列表构建 MineLogoModel 列表。
     */
    fun buildLogoList(iconList: List<UserInfoResponse.IconBean>): List<MineLogoModel> {
        // Output order follows the input order, and duplicate names each produce their own entry.
        // The fourth argument fixes the position used later by sortLogos: mobile 1, e_mail 2,
        // headimgurl 3, birthday 4, purchase 5, invited 6, sign 7, onlinePurchase 8.
        val list: MutableList<MineLogoModel> = mutableListOf()
        for (bean in iconList) {
            // The when has no else branch and matches the exact, case-sensitive string, so any
            // unrecognised name is skipped and the result can be shorter than iconList.
            when (bean.name) {
                "headimgurl" -> {
                    // Only a value of exactly 1 marks the entry checked; 0, 2 or any other number
                    // leaves it unchecked.
                    list.add(MineLogoModel(bean.name, ResourceIdsPrimary.logoAvatarOff, ResourceIdsPrimary.logoAvatarOn, 3, bean.value == 1))
                }

                "birthday" -> {
                    list.add(MineLogoModel(bean.name, ResourceIdsPrimary.logoBirthdayOff, ResourceIdsPrimary.logoBirthdayOn, 4, bean.value == 1))
                }

                "purchase" -> {
                    list.add(MineLogoModel(bean.name, ResourceIdsPrimary.logoPurchaseOff, ResourceIdsPrimary.logoPurchaseOn, 5, bean.value == 1))
                }

                "invited" -> {
                    list.add(MineLogoModel(bean.name, ResourceIdsPrimary.logoInvitedOff, ResourceIdsPrimary.logoInvitedOn, 6, bean.value == 1))
                }

                "sign" -> {
                    // For sign, the value selects the day artwork. Value 3 gives logoSignDay3,
                    // while 9, 0 or a negative value all fall through to logoSignDay7.
                    val signIcon = when (bean.value) {
                        1 -> ResourceIdsPrimary.logoSignDay1
                        2 -> ResourceIdsPrimary.logoSignDay2
                        3 -> ResourceIdsPrimary.logoSignDay3
                        4 -> ResourceIdsPrimary.logoSignDay4
                        5 -> ResourceIdsPrimary.logoSignDay5
                        6 -> ResourceIdsPrimary.logoSignDay6
                        7 -> ResourceIdsPrimary.logoSignDay7
                        else -> ResourceIdsPrimary.logoSignDay7
                    }
                    // Unlike the other entries, sign counts as checked for any positive value. So
                    // value 5 is checked with the day-5 icon, and value 0 is unchecked even though
                    // logoSignDay7 still fills the on-icon slot.
                    list.add(MineLogoModel(bean.name, ResourceIdsPrimary.logoSignOff, signIcon, 7, bean.value > 0))
                }

                "mobile" -> {
                    // Mobile has position 1, so it leads whichever group (checked or unchecked) it
                    // ends up in after sortLogos.
                    list.add(MineLogoModel(bean.name, ResourceIdsPrimary.logoMobileOff, ResourceIdsPrimary.logoMobileOn, 1, bean.value == 1))
                }

                "e_mail" -> {
                    list.add(MineLogoModel(bean.name, ResourceIdsPrimary.logoEmailOff, ResourceIdsPrimary.logoEmailOn, 2, bean.value == 1))
                }

                "onlinePurchase" -> {
                    // onlinePurchase has the highest position, 8, so it ends its group after
                    // sorting.
                    list.add(MineLogoModel(bean.name, ResourceIdsPrimary.logoOnlinePurchaseOff, ResourceIdsPrimary.logoOnlinePurchaseOn, 8, bean.value == 1))
                }
            }
        }
        return list
    }

    /**
     * 将传入的 MineLogoModel 列表重新排序：已设置在前、未设置在后，
     * 已设置按 seq 升序，未设置按 seq 升序。
     */
    fun sortLogos(list: List<MineLogoModel>): List<MineLogoModel> {
        // sortedBy is a stable sort, so entries with equal seq keep their input order. Example:
        // sign(7, checked), mobile(1, unchecked), avatar(3, checked), email(2, unchecked) becomes
        // avatar, sign, mobile, email.
        val checked: List<MineLogoModel> =
            list.filter { it.isCheck }.sortedBy { it.seq }
        val unchecked: List<MineLogoModel> =
            list.filter { !it.isCheck }.sortedBy { it.seq }
        // A new list is built, so the input list is left as it was. An empty input returns an
        // empty list.
        val union = ArrayList<MineLogoModel>()
        union.addAll(checked)
        union.addAll(unchecked)
        return union
    }

    // 根据会员状态填充 UI
    fun bindMembership(context: Context, binding: HomeContentBinding, data: MembershipInfoBean) {
        // A null or zero-length string goes to the level branch; any other string, even
        // whitespace, selects the super VIP look.
        if (!data.superVipValidTime.isNullOrEmpty()) {
            binding.ivLevelBadge.setImageResource(ResourceIdsPrimary.badgeSuperVip)
            binding.layoutLevelCard.background = ContextCompat.getDrawable(context, ResourceIdsPrimary.cardBgSuperVip)
            binding.ivLevelIcon.setImageResource(ResourceIdsPrimary.iconSuperVip)
            binding.tvLevelTitle.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.superVipText))
            binding.tvLevelTitle.text = context.getString(StringIds.superVipLabel)
            binding.tvLevelAction.background = ContextCompat.getDrawable(context, ResIdsSetThree.actionBgSuperVip)
            binding.tvLevelAction.text = context.getString(StringIds.privilegeAction)
            binding.tvLevelAction.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.superVipActionText))
            val drawable = ContextCompat.getDrawable(context, ResourceIdsPrimary.arrowSuperVip)
            // setCompoundDrawables draws with the bounds already on the drawable, so they must be
            // set first. Here the arrow is sized from intDpToPx(5) wide by intDpToPx(9) tall, and
            // the same size and padding repeat in every branch.
            drawable?.setBounds(0, 0, intDpToPx(5), intDpToPx(9))
            binding.tvLevelAction.setCompoundDrawables(null, null, drawable, null)
            binding.tvLevelAction.compoundDrawablePadding = intDpToPx(5)
            binding.cpbLevel.trackColor = ContextCompat.getColor(context, ResIdsSetOne.superVipProgress)
            binding.cpbLevel.progressColor = ContextCompat.getColor(context, ResIdsSetOne.superVipProgress)
            // Max and progress are both 100, so the ring shows as full however much growth the
            // user has.
            binding.cpbLevel.maxProgress = 100f
            binding.cpbLevel.setProgress(100f)
            binding.tvCurrentLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.superVipText))
            binding.tvCurrentLevel.text = context.getString(StringIds.superVipLabel)
            // The view is made visible explicitly because the level 5 branch hides it. Without
            // this, a binding that was last drawn at level 5 would keep it hidden.
            binding.tvExpValue.setVisibility(View.VISIBLE)
            binding.tvExpValue.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.superVipText))
            // The validity time string is passed as the format argument of superVipValidUntil.
            binding.tvExpValue.text = context.getString(StringIds.superVipValidUntil, data.superVipValidTime)
            binding.tvNextLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.superVipText))
            binding.tvNextLevel.text = context.getString(StringIds.superVipLabel)
        } else {
            // A null growthValue counts as 0 only for the remaining-growth text. Example:
            // totalGrowthValue 500 and growthValue 320 give 180; a null growthValue gives 500.
            val growthValue = data.growthValue ?: 0
            val levelText = data.totalGrowthValue - growthValue
            // Each level branch sets the same views in the same order, differing only in
            // resources, hardcoded labels and the action text.
            when (data.membershipLevel) {
                1 -> {
                    binding.ivLevelBadge.setImageResource(ResourceIdsPrimary.badgeLevel1)
                    binding.layoutLevelCard.background = ContextCompat.getDrawable(context, ResourceIdsPrimary.cardBgLevel1)
                    binding.ivLevelIcon.setImageResource(ResourceIdsPrimary.iconLevel1)
                    binding.tvLevelTitle.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level1Title))
                    binding.tvLevelTitle.text = context.getString(StringIds.levelTitle)
                    binding.tvLevelAction.background = ContextCompat.getDrawable(context, ResIdsSetThree.actionBgLevel1)
                    binding.tvLevelAction.text = AppUtils.getStringFromContext(context, StringIds.upgradeAction)
                    binding.tvLevelAction.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.levelActionText))
                    val drawable = ContextCompat.getDrawable(context, ResourceIdsPrimary.arrowLevel)
                    drawable?.setBounds(0, 0, intDpToPx(5), intDpToPx(9))
                    binding.tvLevelAction.setCompoundDrawables(null, null, drawable, null)
                    binding.tvLevelAction.compoundDrawablePadding = intDpToPx(5)
                    binding.cpbLevel.trackColor = ContextCompat.getColor(context, ResIdsSetOne.level1Track)
                    binding.cpbLevel.progressColor = ContextCompat.getColor(context, ResIdsSetOne.level1Accent)
                    // The ring's maximum is the total growth and its progress is the current
                    // growth, so 320 of 500 fills 64% of the ring.
                    binding.cpbLevel.maxProgress = data.totalGrowthValue.toFloat()
                    // When growthValue is null, setProgress is skipped and the ring keeps whatever
                    // progress it last had, though its maximum and colours have just changed.
                    data.growthValue?.let {
                        binding.cpbLevel.setProgress(it.toFloat())
                    }
                    binding.tvCurrentLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level1Accent))
                    // The current and next labels are fixed text, with the next label one level
                    // higher: V1 here, then V2.
                    binding.tvCurrentLevel.text = "V1"
                    // Made visible again for the same reason as in the super VIP branch: the level
                    // 5 branch hides this view.
                    binding.tvExpValue.setVisibility(View.VISIBLE)
                    // The remaining growth is passed as a string into the growthToNext format.
                    binding.tvExpValue.text = context.getString(StringIds.growthToNext, levelText.toString())
                    binding.tvExpValue.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level1Accent))
                    binding.tvNextLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level1Accent))
                    binding.tvNextLevel.text = "V2"
                }

                2 -> {
                    binding.ivLevelBadge.setImageResource(ResourceIdsPrimary.badgeLevel2)
                    binding.layoutLevelCard.background = ContextCompat.getDrawable(context, ResourceIdsPrimary.cardBgLevel2)
                    binding.ivLevelIcon.setImageResource(ResourceIdsPrimary.iconLevel2)
                    binding.tvLevelTitle.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level2Title))
                    binding.tvLevelTitle.text = context.getString(StringIds.levelTitle)
                    binding.tvLevelAction.background = ContextCompat.getDrawable(context, ResIdsSetThree.actionBgLevel2)
                    binding.tvLevelAction.text = AppUtils.getStringFromContext(context, StringIds.upgradeAction)
                    binding.tvLevelAction.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.levelActionText))
                    val drawable = ContextCompat.getDrawable(context, ResourceIdsPrimary.arrowLevel)
                    drawable?.setBounds(0, 0, intDpToPx(5), intDpToPx(9))
                    binding.tvLevelAction.setCompoundDrawables(null, null, drawable, null)
                    binding.tvLevelAction.compoundDrawablePadding = intDpToPx(5)
                    binding.cpbLevel.trackColor = ContextCompat.getColor(context, ResIdsSetOne.level2Track)
                    binding.cpbLevel.progressColor = ContextCompat.getColor(context, ResIdsSetOne.level2Progress)
                    binding.cpbLevel.maxProgress = data.totalGrowthValue.toFloat()
                    data.growthValue?.let {
                        binding.cpbLevel.setProgress(it.toFloat())
                    }
                    binding.tvCurrentLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level2Accent))
                    binding.tvCurrentLevel.text = "V2"
                    binding.tvExpValue.setVisibility(View.VISIBLE)
                    binding.tvExpValue.text = context.getString(StringIds.growthToNext, levelText.toString())
                    binding.tvExpValue.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level2Accent))
                    binding.tvNextLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level2Accent))
                    binding.tvNextLevel.text = "V3"
                }

                3 -> {
                    binding.ivLevelBadge.setImageResource(ResourceIdsPrimary.badgeLevel3)
                    binding.layoutLevelCard.background = ContextCompat.getDrawable(context, ResourceIdsPrimary.cardBgLevel3)
                    binding.ivLevelIcon.setImageResource(ResourceIdsPrimary.iconLevel3)
                    binding.tvLevelTitle.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level3Title))
                    binding.tvLevelTitle.text = context.getString(StringIds.levelTitle)
                    binding.tvLevelAction.background = ContextCompat.getDrawable(context, ResIdsSetThree.actionBgLevel3)
                    // Levels 3 to 5 fetch the action text with context.getString, while levels 1
                    // and 2 go through AppUtils.getStringFromContext.
                    binding.tvLevelAction.text = context.getString(StringIds.upgradeAction)
                    binding.tvLevelAction.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.levelActionText))
                    val drawable = ContextCompat.getDrawable(context, ResourceIdsPrimary.arrowLevel)
                    drawable?.setBounds(0, 0, intDpToPx(5), intDpToPx(9))
                    binding.tvLevelAction.setCompoundDrawables(null, null, drawable, null)
                    binding.tvLevelAction.compoundDrawablePadding = intDpToPx(5)
                    binding.cpbLevel.trackColor = ContextCompat.getColor(context, ResIdsSetOne.level3Track)
                    binding.cpbLevel.progressColor = ContextCompat.getColor(context, ResIdsSetOne.level3Progress)
                    binding.cpbLevel.maxProgress = data.totalGrowthValue.toFloat()
                    data.growthValue?.let {
                        binding.cpbLevel.setProgress(it.toFloat())
                    }
                    binding.tvCurrentLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level3Accent))
                    binding.tvCurrentLevel.text = "V3"
                    binding.tvExpValue.setVisibility(View.VISIBLE)
                    binding.tvExpValue.text = context.getString(StringIds.growthToNext, levelText.toString())
                    binding.tvExpValue.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level3Accent))
                    binding.tvNextLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level3Accent))
                    binding.tvNextLevel.text = "V4"
                }

                4 -> {
                    binding.ivLevelBadge.setImageResource(ResourceIdsPrimary.badgeLevel4)
                    binding.layoutLevelCard.background = ContextCompat.getDrawable(context, ResourceIdsPrimary.cardBgLevel4)
                    binding.ivLevelIcon.setImageResource(ResourceIdsPrimary.iconLevel4)
                    binding.tvLevelTitle.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level4Title))
                    binding.tvLevelTitle.text = context.getString(StringIds.levelTitle)
                    binding.tvLevelAction.background = ContextCompat.getDrawable(context, ResIdsSetThree.actionBgLevel4)
                    binding.tvLevelAction.text = context.getString(StringIds.upgradeAction)
                    binding.tvLevelAction.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.levelActionText))
                    val drawable = ContextCompat.getDrawable(context, ResourceIdsPrimary.arrowLevel)
                    drawable?.setBounds(0, 0, intDpToPx(5), intDpToPx(9))
                    binding.tvLevelAction.setCompoundDrawables(null, null, drawable, null)
                    binding.tvLevelAction.compoundDrawablePadding = intDpToPx(5)
                    binding.cpbLevel.trackColor = ContextCompat.getColor(context, ResIdsSetOne.level4Track)
                    binding.cpbLevel.progressColor = ContextCompat.getColor(context, ResIdsSetOne.level4Progress)
                    binding.cpbLevel.maxProgress = data.totalGrowthValue.toFloat()
                    data.growthValue?.let {
                        binding.cpbLevel.setProgress(it.toFloat())
                    }
                    // Level 4 is the only level that colours the current label (level4Current)
                    // differently from the experience text and next label (level4Accent).
                    binding.tvCurrentLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level4Current))
                    binding.tvCurrentLevel.text = "V4"
                    binding.tvExpValue.setVisibility(View.VISIBLE)
                    binding.tvExpValue.text = context.getString(StringIds.growthToNext, levelText.toString())
                    binding.tvExpValue.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level4Accent))
                    binding.tvNextLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level4Accent))
                    binding.tvNextLevel.text = "V5"
                }

                5 -> {
                    binding.ivLevelBadge.setImageResource(ResourceIdsPrimary.badgeLevel5)
                    binding.layoutLevelCard.background = ContextCompat.getDrawable(context, ResourceIdsPrimary.cardBgLevel5)
                    binding.ivLevelIcon.setImageResource(ResourceIdsPrimary.iconLevel5)
                    binding.tvLevelTitle.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level5Title))
                    // Level 5 uses topLevelTitle and the same privilegeAction text as the super
                    // VIP branch, instead of the upgrade action.
                    binding.tvLevelTitle.text = context.getString(StringIds.topLevelTitle)
                    binding.tvLevelAction.background = ContextCompat.getDrawable(context, ResIdsSetThree.actionBgLevel5)
                    binding.tvLevelAction.text = context.getString(StringIds.privilegeAction)
                    binding.tvLevelAction.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.levelActionText))
                    val drawable = ContextCompat.getDrawable(context, ResourceIdsPrimary.arrowLevel)
                    drawable?.setBounds(0, 0, intDpToPx(5), intDpToPx(9))
                    binding.tvLevelAction.setCompoundDrawables(null, null, drawable, null)
                    binding.tvLevelAction.compoundDrawablePadding = intDpToPx(5)
                    // Track and progress share one colour, so the ring looks uniform whatever the
                    // growth values are.
                    binding.cpbLevel.trackColor = ContextCompat.getColor(context, ResIdsSetOne.level5Progress)
                    binding.cpbLevel.progressColor = ContextCompat.getColor(context, ResIdsSetOne.level5Progress)
                    // At level 5 the ring still scales to totalGrowthValue, unlike the super VIP
                    // branch, which fixes it at 100.
                    binding.cpbLevel.maxProgress = data.totalGrowthValue.toFloat()
                    data.growthValue?.let {
                        binding.cpbLevel.setProgress(it.toFloat())
                    }
                    binding.tvCurrentLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level5Accent))
                    binding.tvCurrentLevel.text = "V5"
                    // At level 5 the experience text is hidden, and its text and colour are not
                    // updated, so they keep their old values until another branch sets them.
                    binding.tvExpValue.setVisibility(View.GONE)
                    binding.tvNextLevel.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.level5Accent))
                    // There is no higher level, so the next label repeats V5.
                    binding.tvNextLevel.text = "V5"
                }
            }
        }
    }
}
