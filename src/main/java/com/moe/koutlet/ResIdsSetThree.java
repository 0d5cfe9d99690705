/*
 * Holds drawable-related integer ids as public static, non-final fields. Two groups are number
 * literals, and the rest are copied from R.drawable when the class first initializes. Because the
 * fields are not final, they are not compile-time constants and cannot be switch case labels, and
 * any code may reassign them. Renaming or removing a drawable resource breaks compilation on the
 * matching line.
 */
package com.moe.koutlet;

/**
 * <p>Resource ids referenced by number.</p>
 */
public final class ResIdsSetThree {

    /**
     * The uppercase group rises in letter order with uneven gaps; for example, setThreeIdUpA is
     * 2131231651 and setThreeIdUpB is 2131231764.
     */
    public static int setThreeIdUpA = 2131231651;
    public static int setThreeIdUpB = 2131231764;
    public static int setThreeIdUpC = 2131231779;
    public static int setThreeIdUpD = 2131231784;
    public static int setThreeIdUpE = 2131231788;
    public static int setThreeIdUpF = 2131231791;
    public static int setThreeIdUpG = 2131231792;
    public static int setThreeIdUpH = 2131231794;
    public static int setThreeIdUpI = 2131231799;
    public static int setThreeIdUpJ = 2131231801;
    public static int setThreeIdUpK = 2131231811;
    public static int setThreeIdUpL = 2131231812;
    public static int setThreeIdUpM = 2131231814;
    public static int setThreeIdUpN = 2131231816;
    public static int setThreeIdUpO = 2131231819;
    public static int setThreeIdUpP = 2131231824;
    public static int setThreeIdUpQ = 2131231825;
    public static int setThreeIdUpR = 2131231829;
    public static int setThreeIdUpS = 2131231838;
    public static int setThreeIdUpT = 2131231844;
    public static int setThreeIdUpU = 2131231850;
    public static int setThreeIdUpV = 2131231858;
    public static int setThreeIdUpW = 2131231859;
    public static int setThreeIdUpX = 2131231860;
    public static int setThreeIdUpY = 2131231861;
    public static int setThreeIdUpZ = 2131231862;

    /**
     * The Low group rises from A through Y. setThreeIdLowZ (2131231506) sits well above the rest,
     * and only A, B and C have 0-suffixed partners.
     */
    public static int setThreeIdLowA = 2131230842;
    /**
     * The three 0-suffixed fields A0, B0 and C0 hold consecutive values, 2131231935 to 2131231937,
     * and so do their bases A, B and C, 2131230842 to 2131230844.
     */
    public static int setThreeIdLowA0 = 2131231935;
    public static int setThreeIdLowB = 2131230843;
    public static int setThreeIdLowB0 = 2131231936;
    public static int setThreeIdLowC = 2131230844;
    public static int setThreeIdLowC0 = 2131231937;
    public static int setThreeIdLowD = 2131230868;
    public static int setThreeIdLowE = 2131230872;
    public static int setThreeIdLowF = 2131230873;
    public static int setThreeIdLowG = 2131230876;
    public static int setThreeIdLowH = 2131230882;
    public static int setThreeIdLowI = 2131230892;
    public static int setThreeIdLowJ = 2131230893;
    public static int setThreeIdLowK = 2131230894;
    public static int setThreeIdLowL = 2131230895;
    public static int setThreeIdLowM = 2131230896;
    public static int setThreeIdLowN = 2131230897;
    public static int setThreeIdLowO = 2131230898;
    public static int setThreeIdLowP = 2131230899;
    public static int setThreeIdLowQ = 2131230900;
    public static int setThreeIdLowR = 2131230901;
    public static int setThreeIdLowS = 2131230902;
    public static int setThreeIdLowT = 2131230908;
    public static int setThreeIdLowU = 2131230910;
    public static int setThreeIdLowV = 2131230914;
    public static int setThreeIdLowW = 2131230930;
    public static int setThreeIdLowX = 2131230931;
    public static int setThreeIdLowY = 2131230932;
    public static int setThreeIdLowZ = 2131231506;

    // Named members the code reads, each taken from R.
    public static int actionBgSuperVip = R.drawable.action_bg_super_vip;
    /**
     * The numbered action backgrounds line up with the super VIP entry above and with level 1 to
     * 5, matching the level numbering used by the color ids in ResIdsSetOne.
     */
    public static int actionBgLevel1 = R.drawable.action_bg_level1;
    public static int actionBgLevel2 = R.drawable.action_bg_level2;
    public static int actionBgLevel3 = R.drawable.action_bg_level3;
    public static int actionBgLevel4 = R.drawable.action_bg_level4;
    public static int actionBgLevel5 = R.drawable.action_bg_level5;
    public static int bg_add_cart_button = R.drawable.bg_add_cart_button;
    public static int bg_action_button = R.drawable.bg_action_button;
    public static int bgPrizeItem = R.drawable.bg_prize_item;
    public static int bg_red_solid_radius_26 = R.drawable.bg_red_solid_radius_26;
    /**
     * The double underscore in this name is copied exactly from the R field; changing the spelling
     * on either side alone breaks compilation.
     */
    public static int ic_coupon_bg_postage__600 = R.drawable.ic_coupon_bg_postage__600;
    public static int ic_coupon_bg_postage_500 = R.drawable.ic_coupon_bg_postage_500;
    public static int exclusiveActionDisabledBg = R.drawable.exclusive_action_disabled_bg;
    public static int exclusiveActionEnabledBg = R.drawable.exclusive_action_enabled_bg;
    public static int voucherActionEnabledBg = R.drawable.voucher_action_enabled_bg;
    public static int datePickerBackground = R.drawable.date_picker_background;
    public static int submitEnabledBackground = R.drawable.submit_enabled_background;
    public static int submitDisabledBackground = R.drawable.submit_disabled_background;
    public static int switchBgInUse = R.drawable.switch_bg_in_use;
    public static int switchBgActive = R.drawable.switch_bg_active;
    public static int bgColor = R.drawable.bg_color;
    public static int redeemButtonBackground = R.drawable.redeem_button_background;
    public static int redeemButtonDisabledBackground = R.drawable.redeem_button_disabled_background;
    public static int product_item_background = R.drawable.product_item_background;
    /**
     * This field and product_item_background both read R.drawable.product_item_background, so they
     * start with the same value. They are separate fields, though, so reassigning one leaves the
     * other unchanged.
     */
    public static int productItemBackground = R.drawable.product_item_background;
    public static int enabledButtonBg = R.drawable.enabled_button_bg;
    public static int disabledButtonBg = R.drawable.disabled_button_bg;
    public static int selectedBackground = R.drawable.selected_background;
    public static int normalBackground = R.drawable.normal_background;
    public static int bgActionNormal = R.drawable.bg_action_normal;
    public static int bgActionCountdown = R.drawable.bg_action_countdown;
    public static int bottomAddBackground = R.drawable.bottom_add_background;
    public static int compactCardBackground = R.drawable.compact_card_background;
    public static int bg_bundle_free = R.drawable.bg_bundle_free;
    public static int bg_order_bundle_free = R.drawable.bg_order_bundle_free;
    public static int borderBackground = R.drawable.border_background;
    public static int item_divider_linear = R.drawable.item_divider_linear;
    public static int previewSelectBackground = R.drawable.preview_select_background;
}
