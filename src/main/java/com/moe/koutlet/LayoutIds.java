/*
 * Holds thirty-four layout ids as public static int fields set from R when the class loads. Most
 * field names do not match the layout they hold: imageText points at item_recycler_coin_category
 * and bannerItem at dialog_fragment_address. The layout on the right, not the field name, decides
 * which XML gets inflated.
 */
package com.moe.koutlet;

/**
 * Layout resource ids the code reads by name, each taken from R (not compile-time constants).
 */
public final class LayoutIds {

    /**
     * Check the right-hand side before reusing a field: the near-identical names refresh_list and
     * refreshList hold different layouts, fragment_my_feedback and fragment_my_store.
     */
    public static int imageText = R.layout.item_recycler_coin_category;
    public static int refresh_list = R.layout.fragment_my_feedback;
    public static int item_card = R.layout.item_recycler_coins_coupon;
    public static int formScroll = R.layout.fragment_invite_code_enter;
    public static int imageTextsContent = R.layout.item_recycler_share_my_store_product;
    public static int bannerItem = R.layout.dialog_fragment_address;
    public static int roundItem = R.layout.item_recycler_out_of_product;
    public static int refreshList = R.layout.fragment_my_store;
    public static int roundButtonList = R.layout.dialog_fragment_out_of_product;
    /**
     * Dialog layouts sit under item-like names throughout: twoTextContent holds the action sheet
     * dialog, editInput the voucher code input dialog, roundButtonList the out-of-product dialog.
     */
    public static int twoTextContent = R.layout.dialog_action_sheet;
    public static int editInput = R.layout.dialog_input_voucher_code;
    public static int recyclerContent = R.layout.fragment_search_recommend;
    public static int roundFrame = R.layout.item_check_in;
    public static int imageListContent = R.layout.dialog_shipping_fee;
    public static int loadList = R.layout.fragment_exclusive_voucher;
    public static int roundLinear = R.layout.view_combo_float;
    public static int emptyListLayout = R.layout.fragment_my_reviews;
    public static int input_form = R.layout.dialog_order_message;
    public static int profile = R.layout.item_share_my_store_poster;
    public static int bannerLayout = R.layout.dialog_pop;
    public static int simpleImageItem = R.layout.item_recycler_lottery_task;
    public static int viewPagerList = R.layout.fragment_today_latest_product;
    public static int profileHeaderLayout = R.layout.item_recycler_coins_market_coupon;
    public static int profileCard = R.layout.dialog_product_share_poster;
    public static int checkableItem = R.layout.item_recycler_address;
    public static int productCard = R.layout.item_recycler_growth_value_task;
    public static int imageCard = R.layout.item_recycler_picture;
    public static int threeImage = R.layout.item_recycler_new_user_guide;
    public static int orderDetail = R.layout.item_recycler_task_hall_product;
    public static int settingsLayout = R.layout.view_check_in;
    public static int titleText = R.layout.item_recycler_coins_market_product_sku;
    /**
     * From here on the field names follow their layout file names, in snake or camel case.
     */
    public static int activity_after_sales_detail = R.layout.activity_after_sales_detail;
    public static int activityTodayLatestProducts = R.layout.activity_today_latest_products;
    public static int itemLatestDateTab = R.layout.item_latest_date_tab;

    private LayoutIds() {
    }
}
