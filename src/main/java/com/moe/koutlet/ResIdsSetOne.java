/*
 * Holds integer ids as public static fields. The first groups are fixed number literals, and the
 * later fields are copied from the generated R.color class when this class initializes, which
 * happens on the first read of any of its fields. Nothing here computes or reads the values. The
 * fields are not final, so they are not compile-time constants: they cannot be used as switch case
 * labels or annotation values, and any code can reassign them, which changes what every later
 * reader sees.
 */
package com.moe.koutlet;

/**
 * <p>Resource ids referenced by number.</p>
 */
public final class ResIdsSetOne {
    /**
     * Values in this uppercase group rise in letter order but are not consecutive. For example,
     * setOneIdB is 2131099772 and setOneIdC is 2131099774, so one id cannot be derived from its
     * neighbour by adding one.
     */
    public static int setOneIdA = 2131099771;
    public static int setOneIdB = 2131099772;
    public static int setOneIdC = 2131099774;
    public static int setOneIdD = 2131099775;
    public static int setOneIdE = 2131099776;
    public static int setOneIdF = 2131099777;
    public static int setOneIdG = 2131099781;
    public static int setOneIdH = 2131099782;
    public static int setOneIdI = 2131099783;
    public static int setOneIdJ = 2131099784;
    public static int setOneIdK = 2131099785;
    public static int setOneIdL = 2131099786;
    public static int setOneIdM = 2131099790;
    public static int setOneIdN = 2131099792;
    public static int setOneIdO = 2131099793;
    public static int setOneIdP = 2131099795;
    public static int setOneIdQ = 2131099797;
    public static int setOneIdR = 2131099801;
    public static int setOneIdS = 2131099803;
    public static int setOneIdT = 2131099805;
    public static int setOneIdU = 2131099807;
    public static int setOneIdV = 2131099808;
    public static int setOneIdW = 2131099810;
    public static int setOneIdX = 2131099812;
    public static int setOneIdY = 2131099816;
    public static int setOneIdZ = 2131099817;

    /**
     * The 0-suffixed uppercase group also rises in letter order, and all of its values lie above
     * setOneIdZ (2131099817).
     */
    public static int setOneIdA0 = 2131099875;
    public static int setOneIdB0 = 2131099877;
    public static int setOneIdC0 = 2131099879;
    public static int setOneIdD0 = 2131099880;
    public static int setOneIdE0 = 2131099882;
    public static int setOneIdF0 = 2131099884;
    public static int setOneIdG0 = 2131099889;
    public static int setOneIdH0 = 2131099891;
    public static int setOneIdI0 = 2131099892;
    public static int setOneIdJ0 = 2131099894;
    public static int setOneIdK0 = 2131099897;
    public static int setOneIdL0 = 2131099901;
    public static int setOneIdM0 = 2131099905;
    public static int setOneIdN0 = 2131099907;
    public static int setOneIdO0 = 2131099910;
    public static int setOneIdP0 = 2131099911;
    public static int setOneIdQ0 = 2131099912;
    public static int setOneIdR0 = 2131099914;
    public static int setOneIdS0 = 2131099921;
    public static int setOneIdT0 = 2131099924;
    public static int setOneIdU0 = 2131099928;
    public static int setOneIdV0 = 2131099934;
    public static int setOneIdW0 = 2131099936;
    public static int setOneIdX0 = 2131099937;
    public static int setOneIdY0 = 2131099944;
    public static int setOneIdZ0 = 2131099947;

    /**
     * The Low fields come in per-letter sets: a base field and a 0 field for each of A to Z, plus
     * a 1 field for A to H only. The base values lie below setOneIdA, the 0 values between
     * setOneIdZ and setOneIdA0, and the 1 values above setOneIdZ0, so the groups interleave in
     * numeric range rather than sitting in separate blocks.
     */
    public static int setOneIdLowA = 2131099716;
    public static int setOneIdLowA0 = 2131099820;
    public static int setOneIdLowA1 = 2131099951;
    public static int setOneIdLowB = 2131099718;
    public static int setOneIdLowB0 = 2131099830;
    public static int setOneIdLowB1 = 2131099963;
    public static int setOneIdLowC = 2131099723;
    public static int setOneIdLowC0 = 2131099833;
    public static int setOneIdLowC1 = 2131099971;
    public static int setOneIdLowD = 2131099726;
    public static int setOneIdLowD0 = 2131099835;
    public static int setOneIdLowD1 = 2131099985;
    public static int setOneIdLowE = 2131099730;
    public static int setOneIdLowE0 = 2131099838;
    public static int setOneIdLowE1 = 2131099987;
    public static int setOneIdLowF = 2131099731;
    public static int setOneIdLowF0 = 2131099839;
    public static int setOneIdLowF1 = 2131099988;
    public static int setOneIdLowG = 2131099732;
    public static int setOneIdLowG0 = 2131099840;
    public static int setOneIdLowG1 = 2131101000;
    public static int setOneIdLowH = 2131099736;
    public static int setOneIdLowH0 = 2131099841;
    public static int setOneIdLowH1 = 2131101031;
    public static int setOneIdLowI = 2131099743;
    public static int setOneIdLowI0 = 2131099842;
    public static int setOneIdLowJ = 2131099745;
    public static int setOneIdLowJ0 = 2131099843;
    public static int setOneIdLowK = 2131099746;
    public static int setOneIdLowK0 = 2131099844;
    public static int setOneIdLowL = 2131099747;
    public static int setOneIdLowL0 = 2131099846;
    public static int setOneIdLowM = 2131099748;
    public static int setOneIdLowM0 = 2131099848;
    public static int setOneIdLowN = 2131099751;
    public static int setOneIdLowN0 = 2131099850;
    public static int setOneIdLowO = 2131099755;
    public static int setOneIdLowO0 = 2131099852;
    public static int setOneIdLowP = 2131099756;
    public static int setOneIdLowP0 = 2131099853;
    public static int setOneIdLowQ = 2131099757;
    public static int setOneIdLowQ0 = 2131099856;
    public static int setOneIdLowR = 2131099759;
    public static int setOneIdLowR0 = 2131099859;
    public static int setOneIdLowS = 2131099760;
    public static int setOneIdLowS0 = 2131099862;
    public static int setOneIdLowT = 2131099761;
    public static int setOneIdLowT0 = 2131099865;
    public static int setOneIdLowU = 2131099764;
    public static int setOneIdLowU0 = 2131099866;
    public static int setOneIdLowV = 2131099766;
    public static int setOneIdLowV0 = 2131099867;
    public static int setOneIdLowW = 2131099767;
    public static int setOneIdLowW0 = 2131099869;
    public static int setOneIdLowX = 2131099768;
    public static int setOneIdLowX0 = 2131099870;
    public static int setOneIdLowY = 2131099769;
    public static int setOneIdLowY0 = 2131099871;
    public static int setOneIdLowZ = 2131099770;
    public static int setOneIdLowZ0 = 2131099872;

    // Named members the code reads, each taken from R.
    public static int categorySelectedBg = R.color.categorySelectedBg;
    /**
     * Unlike the literals above, these fields take whatever value R.color holds at class
     * initialization, so they follow the resource table as it is rebuilt. Renaming or removing a
     * color resource breaks compilation here until the matching line changes too.
     */
    public static int categoryNormalBg = R.color.categoryNormalBg;
    public static int superVipText = R.color.superVipText;
    public static int superVipActionText = R.color.superVipActionText;
    public static int superVipProgress = R.color.superVipProgress;
    /**
     * The numbered level sets do not all have the same roles. Level 1 has Title, Track and Accent
     * but no Progress. Levels 2 and 3 add Progress. Level 4 also has Current. Level 5 has no
     * Track. Code that picks a role by level number therefore cannot assume every role exists for
     * every level.
     */
    public static int level1Title = R.color.level1Title;
    public static int levelActionText = R.color.levelActionText;
    public static int level1Track = R.color.level1Track;
    public static int level1Accent = R.color.level1Accent;
    public static int level2Title = R.color.level2Title;
    public static int level2Track = R.color.level2Track;
    public static int level2Progress = R.color.level2Progress;
    public static int level2Accent = R.color.level2Accent;
    public static int level3Title = R.color.level3Title;
    public static int level3Track = R.color.level3Track;
    public static int level3Progress = R.color.level3Progress;
    public static int level3Accent = R.color.level3Accent;
    public static int level4Title = R.color.level4Title;
    public static int level4Track = R.color.level4Track;
    public static int level4Progress = R.color.level4Progress;
    public static int level4Current = R.color.level4Current;
    public static int level4Accent = R.color.level4Accent;
    public static int level5Title = R.color.level5Title;
    public static int level5Progress = R.color.level5Progress;
    public static int level5Accent = R.color.level5Accent;
    /**
     * The word-numbered set has Accent, Track and CircleTrack for every level from One to Five,
     * while Hint exists only from Two onward.
     */
    public static int levelOneAccent = R.color.levelOneAccent;
    public static int levelOneTrack = R.color.levelOneTrack;
    public static int levelOneCircleTrack = R.color.levelOneCircleTrack;
    public static int levelTwoAccent = R.color.levelTwoAccent;
    public static int levelTwoTrack = R.color.levelTwoTrack;
    public static int levelTwoHint = R.color.levelTwoHint;
    public static int levelTwoCircleTrack = R.color.levelTwoCircleTrack;
    public static int levelThreeAccent = R.color.levelThreeAccent;
    public static int levelThreeTrack = R.color.levelThreeTrack;
    public static int levelThreeHint = R.color.levelThreeHint;
    public static int levelThreeCircleTrack = R.color.levelThreeCircleTrack;
    public static int levelFourAccent = R.color.levelFourAccent;
    public static int levelFourTrack = R.color.levelFourTrack;
    public static int levelFourHint = R.color.levelFourHint;
    public static int levelFourCircleTrack = R.color.levelFourCircleTrack;
    public static int levelFiveAccent = R.color.levelFiveAccent;
    public static int levelFiveTrack = R.color.levelFiveTrack;
    public static int levelFiveHint = R.color.levelFiveHint;
    public static int levelFiveCircleTrack = R.color.levelFiveCircleTrack;
    public static int selectedColor = R.color.selectedColor;
    public static int textColor = R.color.textColor;
    public static int sku_selected = R.color.sku_selected;
    public static int sku_border = R.color.sku_border;
    public static int text_normal = R.color.text_normal;
    public static int text_disabled = R.color.text_disabled;
    public static int prizeBorder = R.color.prizeBorder;
    public static int qrCodeColor = R.color.qrCodeColor;
    public static int indicatorSelected = R.color.indicatorSelected;
    public static int indicatorNormal = R.color.indicatorNormal;
    public static int highlightColor = R.color.highlightColor;
    public static int voucherDisabledText = R.color.voucherDisabledText;
    public static int voucherExclusiveText = R.color.voucherExclusiveText;
    public static int voucherText = R.color.voucherText;
    public static int accentColor = R.color.accentColor;
    public static int dividerColor = R.color.dividerColor;
    public static int statusBarColor = R.color.statusBarColor;
    public static int normalTextColor = R.color.normalTextColor;
    public static int indicatorColor = R.color.indicatorColor;
    public static int pageBackground = R.color.pageBackground;
    public static int disabledTextColor = R.color.disabledTextColor;
    public static int switchTextInUse = R.color.switchTextInUse;
    public static int switchTextActive = R.color.switchTextActive;
    public static int colorAmountHint = R.color.colorAmountHint;
    public static int colorAmountText = R.color.colorAmountText;
    public static int colorDiscountPrice = R.color.colorDiscountPrice;
    public static int colorNormalPrice = R.color.colorNormalPrice;
    public static int dividerBackground = R.color.dividerBackground;
    public static int divider = R.color.divider;
    public static int white = R.color.white;
    public static int statusBarBackground = R.color.statusBarBackground;
    public static int bundleHighlight = R.color.bundleHighlight;
    public static int selectedText = R.color.selectedText;
    public static int normalText = R.color.normalText;
    public static int expiringVoucherHighlight = R.color.expiringVoucherHighlight;
    public static int ratioActive = R.color.ratioActive;
    public static int highlight = R.color.highlight;
    public static int countDownHighlight = R.color.countDownHighlight;
    /**
     * The text colors are listed Two to Five with One last; only the names link a field to its
     * level, not the order or the values.
     */
    public static int levelTwoTextColor = R.color.levelTwoTextColor;
    public static int levelThreeTextColor = R.color.levelThreeTextColor;
    public static int levelFourTextColor = R.color.levelFourTextColor;
    public static int levelFiveTextColor = R.color.levelFiveTextColor;
    public static int levelOneTextColor = R.color.levelOneTextColor;
    public static int vipProgressColor = R.color.vipProgressColor;
    public static int countDownColor = R.color.countDownColor;
    public static int panelColor = R.color.panelColor;
    public static int floatButtonColor = R.color.floatButtonColor;
    /**
     * Five numbered coin card colors plus a separate dark variant; any lookup by level should stay
     * within 1 to 5.
     */
    public static int coinCardLevel1 = R.color.coinCardLevel1;
    public static int coinCardLevel2 = R.color.coinCardLevel2;
    public static int coinCardLevel3 = R.color.coinCardLevel3;
    public static int coinCardLevel4 = R.color.coinCardLevel4;
    public static int coinCardLevel5 = R.color.coinCardLevel5;
    public static int coinCardDark = R.color.coinCardDark;
    public static int priceDiscounted = R.color.priceDiscounted;
    public static int priceRegular = R.color.priceRegular;
    public static int actionTextNormal = R.color.actionTextNormal;
    public static int actionTextCountdown = R.color.actionTextCountdown;
    public static int tipHighlight = R.color.tipHighlight;
    public static int search_layout_scrolled = R.color.search_layout_scrolled;
    public static int coverCornerColor = R.color.coverCornerColor;
    public static int coinsCompletedColor = R.color.coinsCompletedColor;
    public static int price_highlight = R.color.price_highlight;
    public static int price_normal = R.color.price_normal;
    public static int image_round_color = R.color.image_round_color;
    public static int red_dark = R.color.red_dark;
    public static int toolbarBackground = R.color.toolbarBackground;
    public static int containerBackground = R.color.containerBackground;
    public static int color_selected = R.color.color_selected;
    public static int color_dot_unselected = R.color.color_dot_unselected;
    public static int color_text_unselected = R.color.color_text_unselected;
    public static int backgroundColor = R.color.backgroundColor;
    public static int bottomBarColor = R.color.bottomBarColor;
    public static int selectedTextColor = R.color.selectedTextColor;
}
