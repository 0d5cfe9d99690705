/*
 * Builds Android data binding objects for this app's layouts through two static tables and six
 * switch methods. INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout value into a local id from 1 to
 * 300. getDataBinder puts that id into a group of fifty and passes it to one of the
 * getDataBinder…To… methods, whose case checks the view's tag string before constructing the
 * matching ViewDataBinding. LayoutTagIds.idsByTag holds the reverse table, from tag string to
 * R.layout value, which getLayoutId reads. Some extra R.layout values share a local id with
 * another layout, so one case and one binding class serve both.
 */
package com.moe.koutlet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ToolbarRelativeBinding2;
import app.databinding.FormToolbarBinding;
import app.databinding.CountDownFormBinding2;
import app.databinding.ConstraintFrameBinding;
import app.databinding.ToolBarFrameBindingImpl;
import app.databinding.PagerBinding2;
import app.databinding.SearchToolbarBinding;
import app.databinding.MainActivityBinding;
import app.databinding.HeaderToolBarBinding;
import app.databinding.SearchEditBinding;
import app.databinding.ToolbarImplBinding;
import app.databinding.EditToolbarBinding;
import app.databinding.ActivityApplyExclusiveVoucherStatusBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.MainContentBinding;
import app.databinding.ProductSearchBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ActivityCheckInBinding;
import app.databinding.CollapsingHeaderBinding;
import app.databinding.ContentPageBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.HeaderTabBinding;
import app.databinding.CollapsingRefreshBinding;
import app.databinding.FormEditBinding;
import app.databinding.RefreshListBinding12;
import app.databinding.RefreshListBindingImpl;
import app.databinding.SwitchSettingsBinding2;
import app.databinding.RefreshListBindingImpl2;
import app.databinding.TabPagerBindingImpl3;
import app.databinding.ListRefreshBinding;
import app.databinding.FrameToolbarBindingImpl;
import app.databinding.ListScreenBinding;
import app.databinding.TabPagerLayoutBinding;
import app.databinding.ToolbarPageBindingImpl;
import app.databinding.ProfileBinding5;
import app.databinding.ListPageBinding;
import app.databinding.ShopDetailBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.AppBarBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.TabPagerBinding5;
import app.databinding.EmptyRefreshBinding;
import app.databinding.ItemHomeBannerBinding;
import app.databinding.ToolBarGridBindingImpl;
import app.databinding.ActivityArticleBindingImpl;
import app.databinding.ToolbarBinding2;
import app.databinding.FormItemBinding;
import app.databinding.ProfileHeaderBinding4;
import app.databinding.FrameToolbarBinding2;
import app.databinding.PagedListBinding;
import app.databinding.TabPagerBindingImpl2;
import app.databinding.TabPagerBinding9;
import app.databinding.ProductDetailBinding2;
import app.databinding.ListPageBindingImpl;
import app.databinding.RecyclerBinding4;
import app.databinding.RefreshRecyclerBindingImpl;
import app.databinding.RefreshListBinding20;
import app.databinding.SearchTabLayoutBinding;
import app.databinding.SettingsBinding6;
import app.databinding.CountDownPageBinding;
import app.databinding.TabPagerBinding;
import app.databinding.ToolBarRowBinding;
import app.databinding.ListToolbarBinding;
import app.databinding.ToolBarContentBinding;
import app.databinding.RoundButtonBinding2;
import app.databinding.ViewPagerLayoutBinding;
import app.databinding.DetailPageBinding4;
import app.databinding.ReviewPageBinding;
import app.databinding.ActivityCommonListBinding;
import app.databinding.EditFormBindingImpl;
import app.databinding.FragmentSearchBindingImpl;
import app.databinding.ListPageBinding7;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.SettingsBinding2;
import app.databinding.DetailPageBinding6;
import app.databinding.BannerBinding;
import app.databinding.ProgressDetailBindingImpl;
import app.databinding.RefreshListBinding14;
import app.databinding.HeaderBarBinding;
import app.databinding.RefreshListBinding17;
import app.databinding.ToolbarListBinding3;
import app.databinding.TabPagerBindingImpl4;
import app.databinding.TabPagerBinding13;
import app.databinding.FrameTabLayoutBinding;
import app.databinding.ListPageBinding10;
import app.databinding.MediaPlayerBinding;
import app.databinding.TabFramePagerBinding;
import app.databinding.FragmentToolbarBinding;
import app.databinding.ToolbarFrameBinding2;
import app.databinding.TwoTextContentBinding;
import app.databinding.RoundButtonTextBinding;
import app.databinding.SettingsListBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ItemSectionBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.FragmentProfileBindingImpl;
import app.databinding.CardDetailBindingImpl;
import app.databinding.ScrollDetailBinding;
import app.databinding.ButtonListBinding;
import app.databinding.SearchListBinding2;
import app.databinding.ItemDetailBinding3;
import app.databinding.ImageRecyclerTextBinding;
import app.databinding.EditButtonsBinding;
import app.databinding.ImageGalleryBinding;
import app.databinding.DialogCardBinding;
import app.databinding.DetailBinding5;
import app.databinding.InputFormBindingImpl;
import app.databinding.BannerPageBinding;
import app.databinding.ProfileHeaderBinding8;
import app.databinding.ItemCardBinding2;
import app.databinding.MaxHeightScrollBinding;
import app.databinding.SearchBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.ImageListBinding;
import app.databinding.ImageListContentBinding;
import app.databinding.DetailPanelBinding2;
import app.databinding.HomeTabBinding;
import app.databinding.ListPageBinding4;
import app.databinding.PhotoListBinding;
import app.databinding.ItemLinearListBinding;
import app.databinding.CategoryListBinding;
import app.databinding.IncludeRecyclerBindingImpl;
import app.databinding.LoadingListBindingImpl;
import app.databinding.SettingsItemBinding;
import app.databinding.RefreshListBinding8;
import app.databinding.RefreshListBinding10;
import app.databinding.EditPostBinding;
import app.databinding.LoadingRefreshBinding;
import app.databinding.ScrollFormBinding3;
import app.databinding.ShopHeaderBinding;
import app.databinding.ProfilePageBinding;
import app.databinding.DetailPageBinding9;
import app.databinding.RefreshListBindingImpl3;
import app.databinding.EmptyStateBinding2;
import app.databinding.ListPageBinding9;
import app.databinding.ListRefreshBinding2;
import app.databinding.EmptyRefreshBinding4;
import app.databinding.GifListBinding;
import app.databinding.SmartListBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.ListPageBinding2;
import app.databinding.RefreshListBinding4;
import app.databinding.RefreshListBinding6;
import app.databinding.EmptyListBinding;
import app.databinding.FragmentListLoadBinding;
import app.databinding.ListEmptyBinding;
import app.databinding.ItemRoundFrameBindingImpl;
import app.databinding.AvatarBindingImpl;
import app.databinding.ImageTextBinding4;
import app.databinding.RoundFrameBinding3;
import app.databinding.CountDownBinding3;
import app.databinding.ItemBinding2;
import app.databinding.SimpleImageBinding2;
import app.databinding.CardListBinding2;
import app.databinding.ProductItemBinding4;
import app.databinding.ImageViewBinding2;
import app.databinding.StatItemBinding;
import app.databinding.RoundFrameLayoutBinding;
import app.databinding.SingleImageBinding2;
import app.databinding.ListBinding2;
import app.databinding.TagLayoutBinding;
import app.databinding.SimpleImageBinding3;
import app.databinding.ImageTextBinding;
import app.databinding.CountDownListBinding;
import app.databinding.ThreeTextBinding;
import app.databinding.MultiClickImageBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.RoundedListBinding;
import app.databinding.TagsPanelBinding;
import app.databinding.ImageBinding;
import app.databinding.ItemSimpleImageBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.ItemVideoPlayerBindingImpl;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.SimpleLayoutBinding;
import app.databinding.CheckItemBinding;
import app.databinding.ImageGridItemBinding;
import app.databinding.ItemSmallBinding;
import app.databinding.LinearTextImageBinding;
import app.databinding.ImageTextBinding8;
import app.databinding.ProductListBinding;
import app.databinding.ItemRowBinding;
import app.databinding.InfoItemBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ProfileCardBinding4;
import app.databinding.TitleBinding2;
import app.databinding.ImageTextItemBinding2;
import app.databinding.ImageItemBinding5;
import app.databinding.DetailBinding;
import app.databinding.ProductItemBinding;
import app.databinding.DetailPageBinding2;
import app.databinding.DialogVoucherCollectionBinding;
import app.databinding.TripleTextBinding;
import app.databinding.ImageViewBinding;
import app.databinding.ProgressStatsBinding;
import app.databinding.InfoRowBinding;
import app.databinding.ProfileBinding;
import app.databinding.ItemIconTextImageBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ItemUserInfoBindingImpl;
import app.databinding.DetailHeaderBindingImpl;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageItemBinding2;
import app.databinding.PhotoCaptionBinding;
import app.databinding.IconBinding;
import app.databinding.SwipeMenuItemBinding;
import app.databinding.ThreeIconBinding;
import app.databinding.ProductInfoItemBinding;
import app.databinding.TextGroupBinding2;
import app.databinding.RoundCardBinding;
import app.databinding.ImageTextBinding11;
import app.databinding.ImageCardBinding2;
import app.databinding.BannerBinding3;
import app.databinding.PosterItemBinding;
import app.databinding.SingleTextBinding6;
import app.databinding.RecyclerBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.DetailSimpleBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.TwoTextBinding2;
import app.databinding.SimpleImageCardBinding;
import app.databinding.OrderItemBinding;
import app.databinding.DetailBinding3;
import app.databinding.ImageOnlyBinding2;
import app.databinding.WrapTagBinding2;
import app.databinding.ItemActionBindingImpl;
import app.databinding.RoundButtonBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.DetailBinding4;
import app.databinding.IconLabelBinding;
import app.databinding.ProfileBinding3;
import app.databinding.AvatarTextBinding;
import app.databinding.CardTabBinding;
import app.databinding.BadgeBinding;
import app.databinding.CountDownBinding5;
import app.databinding.ImageItemBinding3;
import app.databinding.VideoPlayerBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.SettingsBinding5;
import app.databinding.SimpleItemBinding;
import app.databinding.BannerBinding5;
import app.databinding.MarqueeBinding;
import app.databinding.DetailPageBinding;
import app.databinding.ListContentBinding;
import app.databinding.RoundButtonBinding;
import app.databinding.MultiCardBinding;
import app.databinding.FragmentHostBinding3;
import app.databinding.CouponItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductViewBinding;
import app.databinding.ItemImageBindingImpl;
import app.databinding.ImageTextItemBindingImpl;
import app.databinding.SingleTextItemBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.ProfileCardBinding3;
import app.databinding.CountTextBinding;
import app.databinding.RoundFrameTextBinding;
import app.databinding.InputNumberFormBinding;
import app.databinding.TagBinding;
import app.databinding.FrameBinding;
import app.databinding.RoundFrameBinding5;
import app.databinding.SimpleTextBinding2;
import app.databinding.SettingsListBinding2;
import app.databinding.ContainerBinding;
import app.databinding.EditorBinding;
import app.databinding.BannerOnlyBinding;
import app.databinding.PageListBinding;
import app.databinding.CardItemBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.ListItemBinding;
import app.databinding.RelativeTextBinding;
import app.databinding.RelativeTitleBinding;
import app.databinding.CouponDetailBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.ItemDetailBinding2;
import app.databinding.LinearItemBinding;
import app.databinding.ProfileHeaderBinding2;
import app.databinding.ProfileDetailBindingImpl;
import app.databinding.BannerItemBinding3;
import app.databinding.ProfileCardBinding2;
import app.databinding.IconTextItemBinding;
import app.databinding.SettingsBinding3;
import app.databinding.ImageListBinding3;
import app.databinding.WrapLayoutOnlyBinding;
import app.databinding.LottieItemBinding;
import app.databinding.FragmentHostBinding5;
import app.databinding.ButtonBarBinding;
import app.databinding.RelativeListBinding;
import app.databinding.RadioItemBinding;
import app.databinding.TextOnlyBinding2;
import app.databinding.SortPanelBinding;
import app.databinding.RadioTabBinding;
import app.databinding.DetailInfoBinding;

/**
 * Has no instance fields, so every instance gives the same answers: each lookup reads only the two
 * static tables, and those are written only in their static initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * (1 - 1) / 50 = 0, so getDataBinder sends this id to getDataBinder1To50, which builds
   * ToolbarRelativeBinding2 only when the view tag is layout/activity_about_0; any other tag
   * throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * (2 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds FormToolbarBinding only for the
   * tag layout/activity_add_email_0.
   */
  private static final int LAYOUT_ACTIVITYADDEMAIL = 2;

  /**
   * (3 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds CountDownFormBinding2 only for
   * the tag layout/activity_add_mobile_0.
   */
  private static final int LAYOUT_ACTIVITYADDMOBILE = 3;

  /**
   * (4 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ConstraintFrameBinding only for
   * the tag layout/activity_add_or_edit_address_0.
   */
  private static final int LAYOUT_ACTIVITYADDOREDITADDRESS = 4;

  /**
   * (5 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ToolBarFrameBindingImpl only
   * for the tag layout/activity_address_0.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 5;

  /**
   * (6 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds PagerBinding2 only for the tag
   * layout/activity_advertisement_0.
   */
  private static final int LAYOUT_ACTIVITYADVERTISEMENT = 6;

  /**
   * (7 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds SearchToolbarBinding only for
   * the tag layout/activity_after_sales_detail_0.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALESDETAIL = 7;

  /**
   * (8 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds MainActivityBinding only for
   * the tag layout/activity_after_sales_finish_0.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALESFINISH = 8;

  /**
   * (9 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds HeaderToolBarBinding only for
   * the tag layout/activity_after_sales_type_0.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALESTYPE = 9;

  /**
   * (10 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds SearchEditBinding only for the
   * tag layout/activity_appeal_block_account_0.
   */
  private static final int LAYOUT_ACTIVITYAPPEALBLOCKACCOUNT = 10;

  /**
   * (11 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ToolbarImplBinding only for
   * the tag layout/activity_apply_exclusive_voucher_0.
   */
  private static final int LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHER = 11;

  /**
   * (12 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds EditToolbarBinding only for
   * the tag layout/activity_apply_exclusive_voucher_info_0.
   */
  private static final int LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHERINFO = 12;

  /**
   * (13 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds
   * ActivityApplyExclusiveVoucherStatusBinding only for the tag
   * layout/activity_apply_exclusive_voucher_status_0.
   */
  private static final int LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHERSTATUS = 13;

  /**
   * (14 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ListHeaderBinding only for the
   * tag layout/activity_batch_after_sales_0.
   */
  private static final int LAYOUT_ACTIVITYBATCHAFTERSALES = 14;

  /**
   * (15 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds RefreshListBinding2 only for
   * the tag layout/activity_browse_product_list_0.
   */
  private static final int LAYOUT_ACTIVITYBROWSEPRODUCTLIST = 15;

  /**
   * (16 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds MainContentBinding only for
   * the tag layout/activity_bundle_detail_0.
   */
  private static final int LAYOUT_ACTIVITYBUNDLEDETAIL = 16;

  /**
   * (17 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ProductSearchBinding only for
   * the tag layout/activity_category_0.
   */
  private static final int LAYOUT_ACTIVITYCATEGORY = 17;

  /**
   * (18 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ToolbarLayoutBinding only for
   * the tag layout/activity_change_language_0.
   */
  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 18;

  /**
   * (19 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ToolbarBinding only for the
   * tag layout/activity_change_password_0.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 19;

  /**
   * (20 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ToolbarListBinding2 only for
   * the tag layout/activity_change_video_auto_play_0.
   */
  private static final int LAYOUT_ACTIVITYCHANGEVIDEOAUTOPLAY = 20;

  /**
   * (21 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ActivityCheckInBinding only
   * for the tag layout/activity_check_in_0.
   */
  private static final int LAYOUT_ACTIVITYCHECKIN = 21;

  /**
   * (22 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds CollapsingHeaderBinding for
   * the tag layout/activity_coins_coupon_0. The static block also maps R.layout.app_bar_list to
   * this id, so that layout reaches the same case.
   */
  private static final int LAYOUT_ACTIVITYCOINSCOUPON = 22;

  /**
   * (23 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ContentPageBinding only for
   * the tag layout/activity_coins_coupon_detail_0.
   */
  private static final int LAYOUT_ACTIVITYCOINSCOUPONDETAIL = 23;

  /**
   * (24 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds TabPagerBindingImpl only for
   * the tag layout/activity_coins_history_0.
   */
  private static final int LAYOUT_ACTIVITYCOINSHISTORY = 24;

  /**
   * (25 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds HeaderTabBinding only for the
   * tag layout/activity_coins_market_0.
   */
  private static final int LAYOUT_ACTIVITYCOINSMARKET = 25;

  /**
   * (26 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds CollapsingRefreshBinding for
   * the tag layout/activity_coins_product_rank_0. R.layout.app_bar_refresh is also mapped to this
   * id in the static block.
   */
  private static final int LAYOUT_ACTIVITYCOINSPRODUCTRANK = 26;

  /**
   * (27 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds FormEditBinding only for the
   * tag layout/activity_coins_withdraw_0.
   */
  private static final int LAYOUT_ACTIVITYCOINSWITHDRAW = 27;

  /**
   * (28 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds RefreshListBinding12 only for
   * the tag layout/activity_coins_withdraw_record_0.
   */
  private static final int LAYOUT_ACTIVITYCOINSWITHDRAWRECORD = 28;

  /**
   * (29 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds RefreshListBindingImpl only
   * for the tag layout/activity_combo_sale_0.
   */
  private static final int LAYOUT_ACTIVITYCOMBOSALE = 29;

  /**
   * (30 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds SwitchSettingsBinding2 only
   * for the tag layout/activity_dark_mode_0.
   */
  private static final int LAYOUT_ACTIVITYDARKMODE = 30;

  /**
   * (31 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds RefreshListBindingImpl2 only
   * for the tag layout/activity_exclusive_store_0.
   */
  private static final int LAYOUT_ACTIVITYEXCLUSIVESTORE = 31;

  /**
   * (32 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds TabPagerBindingImpl3 only for
   * the tag layout/activity_exclusive_voucher_detail_0.
   */
  private static final int LAYOUT_ACTIVITYEXCLUSIVEVOUCHERDETAIL = 32;

  /**
   * (33 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ListRefreshBinding only for
   * the tag layout/activity_favorite_0.
   */
  private static final int LAYOUT_ACTIVITYFAVORITE = 33;

  /**
   * (34 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds FrameToolbarBindingImpl only
   * for the tag layout/activity_feedback_0.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 34;

  /**
   * (35 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ListScreenBinding only for the
   * tag layout/activity_friend_details_0.
   */
  private static final int LAYOUT_ACTIVITYFRIENDDETAILS = 35;

  /**
   * (36 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds TabPagerLayoutBinding only for
   * the tag layout/activity_friend_list_0.
   */
  private static final int LAYOUT_ACTIVITYFRIENDLIST = 36;

  /**
   * (37 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ToolbarPageBindingImpl only
   * for the tag layout/activity_function_tutorial_0.
   */
  private static final int LAYOUT_ACTIVITYFUNCTIONTUTORIAL = 37;

  /**
   * (38 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ProfileBinding5 only for the
   * tag layout/activity_general_0.
   */
  private static final int LAYOUT_ACTIVITYGENERAL = 38;

  /**
   * (39 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ListPageBinding only for the
   * tag layout/activity_growth_value_0.
   */
  private static final int LAYOUT_ACTIVITYGROWTHVALUE = 39;

  /**
   * (40 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ShopDetailBinding only for the
   * tag layout/activity_home_0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 40;

  /**
   * (41 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ToolbarListBinding only for
   * the tag layout/activity_icon_switching_0.
   */
  private static final int LAYOUT_ACTIVITYICONSWITCHING = 41;

  /**
   * (42 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds FragmentContainerBinding only
   * for the tag layout/activity_invite_code_0.
   */
  private static final int LAYOUT_ACTIVITYINVITECODE = 42;

  /**
   * (43 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds AppBarBinding only for the tag
   * layout/activity_limit_product_0.
   */
  private static final int LAYOUT_ACTIVITYLIMITPRODUCT = 43;

  /**
   * (44 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ScrollFormBinding only for the
   * tag layout/activity_login_0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 44;

  /**
   * (45 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds TabPagerBinding5 only for the
   * tag layout/activity_logistic_0.
   */
  private static final int LAYOUT_ACTIVITYLOGISTIC = 45;

  /**
   * (46 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds EmptyRefreshBinding only for
   * the tag layout/activity_logistic_notification_0.
   */
  private static final int LAYOUT_ACTIVITYLOGISTICNOTIFICATION = 46;

  /**
   * (47 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ItemHomeBannerBinding only for
   * the tag layout/activity_lucky_draw_0.
   */
  private static final int LAYOUT_ACTIVITYLUCKYDRAW = 47;

  /**
   * (48 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ToolBarGridBindingImpl only
   * for the tag layout/activity_lucky_draw_rules_0.
   */
  private static final int LAYOUT_ACTIVITYLUCKYDRAWRULES = 48;

  /**
   * (49 - 1) / 50 = 0 routes it to getDataBinder1To50, which builds ActivityArticleBindingImpl
   * only for the tag layout/activity_member_center_0.
   */
  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 49;

  /**
   * The last id of group 0: (50 - 1) / 50 = 49 / 50 = 0, so it still goes to getDataBinder1To50,
   * which builds ToolbarBinding2 only for the tag layout/activity_member_rules_0.
   */
  private static final int LAYOUT_ACTIVITYMEMBERRULES = 50;

  /**
   * The first id of group 1: (51 - 1) / 50 = 1, so getDataBinder51To100 handles it and builds
   * FormItemBinding only for the tag layout/activity_modify_review_0.
   */
  private static final int LAYOUT_ACTIVITYMODIFYREVIEW = 51;

  /**
   * (52 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ProfileHeaderBinding4 only
   * for the tag layout/activity_my_coins_0.
   */
  private static final int LAYOUT_ACTIVITYMYCOINS = 52;

  /**
   * (53 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds FrameToolbarBinding2 only
   * for the tag layout/activity_my_friends_0.
   */
  private static final int LAYOUT_ACTIVITYMYFRIENDS = 53;

  /**
   * (54 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds PagedListBinding only for
   * the tag layout/activity_my_prize_list_0.
   */
  private static final int LAYOUT_ACTIVITYMYPRIZELIST = 54;

  /**
   * (55 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds TabPagerBindingImpl2 only
   * for the tag layout/activity_my_promotion_0.
   */
  private static final int LAYOUT_ACTIVITYMYPROMOTION = 55;

  /**
   * (56 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds TabPagerBinding9 only for
   * the tag layout/activity_my_reviews_0.
   */
  private static final int LAYOUT_ACTIVITYMYREVIEWS = 56;

  /**
   * (57 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ProductDetailBinding2 only
   * for the tag layout/activity_new_product_detail_0.
   */
  private static final int LAYOUT_ACTIVITYNEWPRODUCTDETAIL = 57;

  /**
   * (58 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ListPageBindingImpl only for
   * the tag layout/activity_new_product_list_0.
   */
  private static final int LAYOUT_ACTIVITYNEWPRODUCTLIST = 58;

  /**
   * (59 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds RecyclerBinding4 only for
   * the tag layout/activity_new_user_guide_0.
   */
  private static final int LAYOUT_ACTIVITYNEWUSERGUIDE = 59;

  /**
   * (60 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds RefreshRecyclerBindingImpl
   * only for the tag layout/activity_new_user_welfare_product_0.
   */
  private static final int LAYOUT_ACTIVITYNEWUSERWELFAREPRODUCT = 60;

  /**
   * (61 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds RefreshListBinding20 only
   * for the tag layout/activity_notification_home_0.
   */
  private static final int LAYOUT_ACTIVITYNOTIFICATIONHOME = 61;

  /**
   * (62 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds SearchTabLayoutBinding only
   * for the tag layout/activity_order_0.
   */
  private static final int LAYOUT_ACTIVITYORDER = 62;

  /**
   * (63 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds SettingsBinding6 only for
   * the tag layout/activity_order_confirm_0.
   */
  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 63;

  /**
   * (64 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds CountDownPageBinding only
   * for the tag layout/activity_order_detail_0.
   */
  private static final int LAYOUT_ACTIVITYORDERDETAIL = 64;

  /**
   * (65 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds TabPagerBinding only for the
   * tag layout/activity_order_notification_0.
   */
  private static final int LAYOUT_ACTIVITYORDERNOTIFICATION = 65;

  /**
   * (66 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ToolBarRowBinding only for
   * the tag layout/activity_pay_result_0.
   */
  private static final int LAYOUT_ACTIVITYPAYRESULT = 66;

  /**
   * (67 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ListToolbarBinding only for
   * the tag layout/activity_pay_way_0.
   */
  private static final int LAYOUT_ACTIVITYPAYWAY = 67;

  /**
   * (68 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ToolBarContentBinding only
   * for the tag layout/activity_person_info_0.
   */
  private static final int LAYOUT_ACTIVITYPERSONINFO = 68;

  /**
   * (69 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds RoundButtonBinding2 only for
   * the tag layout/activity_poster_preview_0.
   */
  private static final int LAYOUT_ACTIVITYPOSTERPREVIEW = 69;

  /**
   * (70 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ViewPagerLayoutBinding only
   * for the tag layout/activity_preview_0.
   */
  private static final int LAYOUT_ACTIVITYPREVIEW = 70;

  /**
   * (71 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds DetailPageBinding4 only for
   * the tag layout/activity_product_detail_0.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 71;

  /**
   * (72 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ReviewPageBinding only for
   * the tag layout/activity_product_review_0.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTREVIEW = 72;

  /**
   * (73 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ActivityCommonListBinding
   * only for the tag layout/activity_recently_view_0.
   */
  private static final int LAYOUT_ACTIVITYRECENTLYVIEW = 73;

  /**
   * (74 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds EditFormBindingImpl only for
   * the tag layout/activity_return_express_0.
   */
  private static final int LAYOUT_ACTIVITYRETURNEXPRESS = 74;

  /**
   * (75 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds FragmentSearchBindingImpl
   * only for the tag layout/activity_return_order_0.
   */
  private static final int LAYOUT_ACTIVITYRETURNORDER = 75;

  /**
   * (76 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ListPageBinding7 only for
   * the tag layout/activity_search_0.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 76;

  /**
   * (77 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ProfileHeaderBinding3 only
   * for the tag layout/activity_select_address_0.
   */
  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 77;

  /**
   * (78 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds SettingsBinding2 only for
   * the tag layout/activity_setting_0.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 78;

  /**
   * (79 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds DetailPageBinding6 only for
   * the tag layout/activity_share_earn_0.
   */
  private static final int LAYOUT_ACTIVITYSHAREEARN = 79;

  /**
   * (80 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds BannerBinding only for the
   * tag layout/activity_share_earn_poster_0.
   */
  private static final int LAYOUT_ACTIVITYSHAREEARNPOSTER = 80;

  /**
   * (81 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ProgressDetailBindingImpl
   * only for the tag layout/activity_super_vip_0.
   */
  private static final int LAYOUT_ACTIVITYSUPERVIP = 81;

  /**
   * (82 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds RefreshListBinding14 only
   * for the tag layout/activity_system_or_event_notification_0.
   */
  private static final int LAYOUT_ACTIVITYSYSTEMOREVENTNOTIFICATION = 82;

  /**
   * (83 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds HeaderBarBinding for the tag
   * layout/activity_system_or_event_notification_detail_0. The static block also maps
   * R.layout.tool_bar_2 to this id.
   */
  private static final int LAYOUT_ACTIVITYSYSTEMOREVENTNOTIFICATIONDETAIL = 83;

  /**
   * (84 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds RefreshListBinding17 only
   * for the tag layout/activity_task_browse_product_list_0.
   */
  private static final int LAYOUT_ACTIVITYTASKBROWSEPRODUCTLIST = 84;

  /**
   * (85 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ToolbarListBinding3 only for
   * the tag layout/activity_task_hall_0.
   */
  private static final int LAYOUT_ACTIVITYTASKHALL = 85;

  /**
   * (86 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds TabPagerBindingImpl4 only
   * for the tag layout/activity_today_latest_products_0.
   */
  private static final int LAYOUT_ACTIVITYTODAYLATESTPRODUCTS = 86;

  /**
   * (87 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds TabPagerBinding13 only for
   * the tag layout/activity_top_products_0.
   */
  private static final int LAYOUT_ACTIVITYTOPPRODUCTS = 87;

  /**
   * (88 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds FrameTabLayoutBinding only
   * for the tag layout/activity_total_friends_0.
   */
  private static final int LAYOUT_ACTIVITYTOTALFRIENDS = 88;

  /**
   * (89 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ListPageBinding10 only for
   * the tag layout/activity_user_guide_0.
   */
  private static final int LAYOUT_ACTIVITYUSERGUIDE = 89;

  /**
   * (90 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds MediaPlayerBinding only for
   * the tag layout/activity_video_edit_0.
   */
  private static final int LAYOUT_ACTIVITYVIDEOEDIT = 90;

  /**
   * (91 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds TabFramePagerBinding only
   * for the tag layout/activity_voucher_0.
   */
  private static final int LAYOUT_ACTIVITYVOUCHER = 91;

  /**
   * (92 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds FragmentToolbarBinding only
   * for the tag layout/activity_voucher_collection_0.
   */
  private static final int LAYOUT_ACTIVITYVOUCHERCOLLECTION = 92;

  /**
   * (93 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ToolbarFrameBinding2 only
   * for the tag layout/activity_web_0.
   */
  private static final int LAYOUT_ACTIVITYWEB = 93;

  /**
   * (94 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds TwoTextContentBinding only
   * for the tag layout/dialog_action_sheet_0.
   */
  private static final int LAYOUT_DIALOGACTIONSHEET = 94;

  /**
   * (95 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds RoundButtonTextBinding only
   * for the tag layout/dialog_app_update_0.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 95;

  /**
   * (96 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds SettingsListBinding only for
   * the tag layout/dialog_combo_sale_0.
   */
  private static final int LAYOUT_DIALOGCOMBOSALE = 96;

  /**
   * (97 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ImageCardBinding only for
   * the tag layout/dialog_common_tips_0.
   */
  private static final int LAYOUT_DIALOGCOMMONTIPS = 97;

  /**
   * (98 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ImageItemBinding only for
   * the tag layout/dialog_fragment_address_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTADDRESS = 98;

  /**
   * (99 - 1) / 50 = 1 routes it to getDataBinder51To100, which builds ItemSectionBinding only for
   * the tag layout/dialog_fragment_cancel_reason_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCANCELREASON = 99;

  /**
   * The last id of group 1: (100 - 1) / 50 = 99 / 50 = 1, so getDataBinder51To100 builds
   * ProductItemBinding3 here, only for the tag layout/dialog_fragment_category_poster_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCATEGORYPOSTER = 100;

  /**
   * The first id of group 2: (101 - 1) / 50 = 2, so getDataBinder101To150 builds
   * FragmentProfileBindingImpl, only for the tag layout/dialog_fragment_common_task_share_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTCOMMONTASKSHARE = 101;

  /**
   * (102 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds CardDetailBindingImpl only
   * for the tag layout/dialog_fragment_draw_successful_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTDRAWSUCCESSFUL = 102;

  /**
   * (103 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ScrollDetailBinding only
   * for the tag layout/dialog_fragment_lucky_share_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTLUCKYSHARE = 103;

  /**
   * (104 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ButtonListBinding only for
   * the tag layout/dialog_fragment_out_of_product_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTOUTOFPRODUCT = 104;

  /**
   * (105 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds SearchListBinding2 only
   * for the tag layout/dialog_fragment_product_filter_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTPRODUCTFILTER = 105;

  /**
   * (106 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ItemDetailBinding3 only
   * for the tag layout/dialog_fragment_redeem_coins_coupon_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTREDEEMCOINSCOUPON = 106;

  /**
   * (107 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ImageRecyclerTextBinding
   * only for the tag layout/dialog_fragment_specification_0.
   */
  private static final int LAYOUT_DIALOGFRAGMENTSPECIFICATION = 107;

  /**
   * (108 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds EditButtonsBinding only
   * for the tag layout/dialog_input_voucher_code_0.
   */
  private static final int LAYOUT_DIALOGINPUTVOUCHERCODE = 108;

  /**
   * (109 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ImageGalleryBinding only
   * for the tag layout/dialog_member_upgrade_0.
   */
  private static final int LAYOUT_DIALOGMEMBERUPGRADE = 109;

  /**
   * (110 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds DialogCardBinding only for
   * the tag layout/dialog_new_common_0.
   */
  private static final int LAYOUT_DIALOGNEWCOMMON = 110;

  /**
   * (111 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds DetailBinding5 only for
   * the tag layout/dialog_new_customer_coupon_0.
   */
  private static final int LAYOUT_DIALOGNEWCUSTOMERCOUPON = 111;

  /**
   * (112 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds InputFormBindingImpl only
   * for the tag layout/dialog_order_message_0.
   */
  private static final int LAYOUT_DIALOGORDERMESSAGE = 112;

  /**
   * (113 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds BannerPageBinding only for
   * the tag layout/dialog_pop_0.
   */
  private static final int LAYOUT_DIALOGPOP = 113;

  /**
   * (114 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ProfileHeaderBinding8 only
   * for the tag layout/dialog_product_share_poster_0.
   */
  private static final int LAYOUT_DIALOGPRODUCTSHAREPOSTER = 114;

  /**
   * (115 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ItemCardBinding2 only for
   * the tag layout/dialog_promotion_details_0.
   */
  private static final int LAYOUT_DIALOGPROMOTIONDETAILS = 115;

  /**
   * (116 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds MaxHeightScrollBinding
   * only for the tag layout/dialog_rules_0.
   */
  private static final int LAYOUT_DIALOGRULES = 116;

  /**
   * (117 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds SearchBinding only for the
   * tag layout/dialog_service_send_order_0.
   */
  private static final int LAYOUT_DIALOGSERVICESENDORDER = 117;

  /**
   * (118 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds TabPagerBinding3 only for
   * the tag layout/dialog_service_send_product_0.
   */
  private static final int LAYOUT_DIALOGSERVICESENDPRODUCT = 118;

  /**
   * (119 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ImageListBinding only for
   * the tag layout/dialog_share_0.
   */
  private static final int LAYOUT_DIALOGSHARE = 119;

  /**
   * (120 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ImageListContentBinding
   * only for the tag layout/dialog_shipping_fee_0.
   */
  private static final int LAYOUT_DIALOGSHIPPINGFEE = 120;

  /**
   * (121 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds DetailPanelBinding2 only
   * for the tag layout/dialog_voucher_collect_successful_0.
   */
  private static final int LAYOUT_DIALOGVOUCHERCOLLECTSUCCESSFUL = 121;

  /**
   * (122 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds HomeTabBinding only for
   * the tag layout/frag_cart_0.
   */
  private static final int LAYOUT_FRAGCART = 122;

  /**
   * (123 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ListPageBinding4 only for
   * the tag layout/frag_category_0.
   */
  private static final int LAYOUT_FRAGCATEGORY = 123;

  /**
   * (124 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds PhotoListBinding only for
   * the tag layout/frag_home_0.
   */
  private static final int LAYOUT_FRAGHOME = 124;

  /**
   * (125 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ItemLinearListBinding only
   * for the tag layout/fragment_address_list_0.
   */
  private static final int LAYOUT_FRAGMENTADDRESSLIST = 125;

  /**
   * (126 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds CategoryListBinding only
   * for the tag layout/fragment_category_product_0.
   */
  private static final int LAYOUT_FRAGMENTCATEGORYPRODUCT = 126;

  /**
   * (127 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds IncludeRecyclerBindingImpl
   * only for the tag layout/fragment_coin_tasks_0.
   */
  private static final int LAYOUT_FRAGMENTCOINTASKS = 127;

  /**
   * (128 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds LoadingListBindingImpl
   * only for the tag layout/fragment_coins_history_0. This id is separate from the
   * activity_coins_history id 24.
   */
  private static final int LAYOUT_FRAGMENTCOINSHISTORY = 128;

  /**
   * (129 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds SettingsItemBinding only
   * for the tag layout/fragment_edit_address_0.
   */
  private static final int LAYOUT_FRAGMENTEDITADDRESS = 129;

  /**
   * (130 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds RefreshListBinding8 only
   * for the tag layout/fragment_exclusive_voucher_0.
   */
  private static final int LAYOUT_FRAGMENTEXCLUSIVEVOUCHER = 130;

  /**
   * (131 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds RefreshListBinding10 only
   * for the tag layout/fragment_exclusive_vouhcer_detail_0, spelled as it is here.
   */
  private static final int LAYOUT_FRAGMENTEXCLUSIVEVOUHCERDETAIL = 131;

  /**
   * (132 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds EditPostBinding only for
   * the tag layout/fragment_feedback_0.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACK = 132;

  /**
   * (133 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds LoadingRefreshBinding only
   * for the tag layout/fragment_invite_0.
   */
  private static final int LAYOUT_FRAGMENTINVITE = 133;

  /**
   * (134 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ScrollFormBinding3 only
   * for the tag layout/fragment_invite_code_enter_0.
   */
  private static final int LAYOUT_FRAGMENTINVITECODEENTER = 134;

  /**
   * (135 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ShopHeaderBinding only for
   * the tag layout/fragment_invite_code_result_0.
   */
  private static final int LAYOUT_FRAGMENTINVITECODERESULT = 135;

  /**
   * (136 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ProfilePageBinding only
   * for the tag layout/fragment_logistic_0.
   */
  private static final int LAYOUT_FRAGMENTLOGISTIC = 136;

  /**
   * (137 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds DetailPageBinding9 only
   * for the tag layout/fragment_mine_0.
   */
  private static final int LAYOUT_FRAGMENTMINE = 137;

  /**
   * (138 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds RefreshListBindingImpl3
   * only for the tag layout/fragment_my_feedback_0.
   */
  private static final int LAYOUT_FRAGMENTMYFEEDBACK = 138;

  /**
   * (139 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds EmptyStateBinding2 only
   * for the tag layout/fragment_my_reviews_0.
   */
  private static final int LAYOUT_FRAGMENTMYREVIEWS = 139;

  /**
   * (140 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ListPageBinding9 only for
   * the tag layout/fragment_my_store_0.
   */
  private static final int LAYOUT_FRAGMENTMYSTORE = 140;

  /**
   * (141 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ListRefreshBinding2 only
   * for the tag layout/fragment_order_me_0.
   */
  private static final int LAYOUT_FRAGMENTORDERME = 141;

  /**
   * (142 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds EmptyRefreshBinding4 only
   * for the tag layout/fragment_order_notification_0.
   */
  private static final int LAYOUT_FRAGMENTORDERNOTIFICATION = 142;

  /**
   * (143 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds GifListBinding only for
   * the tag layout/fragment_product_list_0.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 143;

  /**
   * (144 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds SmartListBinding only for
   * the tag layout/fragment_recommend_product_0.
   */
  private static final int LAYOUT_FRAGMENTRECOMMENDPRODUCT = 144;

  /**
   * (145 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds EmptyStateBinding only for
   * the tag layout/fragment_search_product_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHPRODUCT = 145;

  /**
   * (146 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds RecyclerContainerBinding
   * only for the tag layout/fragment_search_recommend_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHRECOMMEND = 146;

  /**
   * (147 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds ListPageBinding2 only for
   * the tag layout/fragment_search_result_0.
   */
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 147;

  /**
   * (148 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds RefreshListBinding4 only
   * for the tag layout/fragment_send_product_0.
   */
  private static final int LAYOUT_FRAGMENTSENDPRODUCT = 148;

  /**
   * (149 - 1) / 50 = 2 routes it to getDataBinder101To150, which builds RefreshListBinding6 only
   * for the tag layout/fragment_task_hall_0.
   */
  private static final int LAYOUT_FRAGMENTTASKHALL = 149;

  /**
   * The last id of group 2: (150 - 1) / 50 = 2, so getDataBinder101To150 builds EmptyListBinding,
   * only for the tag layout/fragment_today_latest_product_0.
   */
  private static final int LAYOUT_FRAGMENTTODAYLATESTPRODUCT = 150;

  /**
   * The first id of group 3: (151 - 1) / 50 = 3, so getDataBinder151To200 builds
   * FragmentListLoadBinding, only for the tag layout/fragment_top_products_0.
   */
  private static final int LAYOUT_FRAGMENTTOPPRODUCTS = 151;

  /**
   * (152 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ListEmptyBinding only for
   * the tag layout/fragment_voucher_0.
   */
  private static final int LAYOUT_FRAGMENTVOUCHER = 152;

  /**
   * (153 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ItemRoundFrameBindingImpl
   * only for the tag layout/item_black_space_component_0.
   */
  private static final int LAYOUT_ITEMBLACKSPACECOMPONENT = 153;

  /**
   * (154 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds AvatarBindingImpl only for
   * the tag layout/item_category_product_banner_0.
   */
  private static final int LAYOUT_ITEMCATEGORYPRODUCTBANNER = 154;

  /**
   * (155 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ImageTextBinding4 only for
   * the tag layout/item_category_search_0.
   */
  private static final int LAYOUT_ITEMCATEGORYSEARCH = 155;

  /**
   * (156 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds RoundFrameBinding3 only
   * for the tag layout/item_check_in_0.
   */
  private static final int LAYOUT_ITEMCHECKIN = 156;

  /**
   * (157 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds CountDownBinding3 only for
   * the tag layout/item_coin_history_0.
   */
  private static final int LAYOUT_ITEMCOINHISTORY = 157;

  /**
   * (158 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ItemBinding2 only for the
   * tag layout/item_coin_task_0.
   */
  private static final int LAYOUT_ITEMCOINTASK = 158;

  /**
   * (159 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds SimpleImageBinding2 only
   * for the tag layout/item_combo_image_0.
   */
  private static final int LAYOUT_ITEMCOMBOIMAGE = 159;

  /**
   * (160 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds CardListBinding2 only for
   * the tag layout/item_combo_sale_0.
   */
  private static final int LAYOUT_ITEMCOMBOSALE = 160;

  /**
   * (161 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ProductItemBinding4 only
   * for the tag layout/item_combo_sale_product_0.
   */
  private static final int LAYOUT_ITEMCOMBOSALEPRODUCT = 161;

  /**
   * (162 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ImageViewBinding2 only for
   * the tag layout/item_combo_top_image_0.
   */
  private static final int LAYOUT_ITEMCOMBOTOPIMAGE = 162;

  /**
   * (163 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds StatItemBinding only for
   * the tag layout/item_express_fee_0.
   */
  private static final int LAYOUT_ITEMEXPRESSFEE = 163;

  /**
   * (164 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds RoundFrameLayoutBinding
   * only for the tag layout/item_feedback_0.
   */
  private static final int LAYOUT_ITEMFEEDBACK = 164;

  /**
   * (165 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds SingleImageBinding2 only
   * for the tag layout/item_feedback_image_0.
   */
  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 165;

  /**
   * (166 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ListBinding2 only for the
   * tag layout/item_horizontal_product_component_0.
   */
  private static final int LAYOUT_ITEMHORIZONTALPRODUCTCOMPONENT = 166;

  /**
   * (167 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds TagLayoutBinding only for
   * the tag layout/item_hot_search_0.
   */
  private static final int LAYOUT_ITEMHOTSEARCH = 167;

  /**
   * (168 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds SimpleImageBinding3 only
   * for the tag layout/item_image_with_title_0.
   */
  private static final int LAYOUT_ITEMIMAGEWITHTITLE = 168;

  /**
   * (169 - 1) / 50 = 3 routes it to getDataBinder151To200, whose case builds ImageTextBinding for
   * either layout/item_language_0 or layout/item_category_title_0. This is the only two-tag case
   * outside the last group.
   */
  private static final int LAYOUT_ITEMLANGUAGE = 169;

  /**
   * (170 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds CountDownListBinding only
   * for the tag layout/item_limit_product_component_0.
   */
  private static final int LAYOUT_ITEMLIMITPRODUCTCOMPONENT = 170;

  /**
   * (171 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ThreeTextBinding only for
   * the tag layout/item_me_function_0.
   */
  private static final int LAYOUT_ITEMMEFUNCTION = 171;

  /**
   * (172 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds MultiClickImageBinding
   * only for the tag layout/item_multi_click_area_component_0.
   */
  private static final int LAYOUT_ITEMMULTICLICKAREACOMPONENT = 172;

  /**
   * (173 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ViewPagerBinding only for
   * the tag layout/item_multi_images_component_0.
   */
  private static final int LAYOUT_ITEMMULTIIMAGESCOMPONENT = 173;

  /**
   * (174 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds RoundedListBinding only
   * for the tag layout/item_my_reviews_0.
   */
  private static final int LAYOUT_ITEMMYREVIEWS = 174;

  /**
   * (175 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds TagsPanelBinding only for
   * the tag layout/item_my_reviews_product_0.
   */
  private static final int LAYOUT_ITEMMYREVIEWSPRODUCT = 175;

  /**
   * (176 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ImageBinding only for the
   * tag layout/item_new_user_welfare_header_0.
   */
  private static final int LAYOUT_ITEMNEWUSERWELFAREHEADER = 176;

  /**
   * (177 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ItemSimpleImageBinding
   * only for the tag layout/item_pop_0.
   */
  private static final int LAYOUT_ITEMPOP = 177;

  /**
   * (178 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ButtonCardBinding only for
   * the tag layout/item_popular_search_0.
   */
  private static final int LAYOUT_ITEMPOPULARSEARCH = 178;

  /**
   * (179 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ItemVideoPlayerBindingImpl
   * only for the tag layout/item_product_video_0.
   */
  private static final int LAYOUT_ITEMPRODUCTVIDEO = 179;

  /**
   * (180 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds CheckableItemBindingImpl
   * only for the tag layout/item_recently_viewed_0.
   */
  private static final int LAYOUT_ITEMRECENTLYVIEWED = 180;

  /**
   * (181 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds SimpleLayoutBinding only
   * for the tag layout/item_recommend_product_header_0.
   */
  private static final int LAYOUT_ITEMRECOMMENDPRODUCTHEADER = 181;

  /**
   * (182 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds CheckItemBinding only for
   * the tag layout/item_recycler_address_0.
   */
  private static final int LAYOUT_ITEMRECYCLERADDRESS = 182;

  /**
   * (183 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ImageGridItemBinding only
   * for the tag layout/item_recycler_bundle_detail_0.
   */
  private static final int LAYOUT_ITEMRECYCLERBUNDLEDETAIL = 183;

  /**
   * (184 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ItemSmallBinding only for
   * the tag layout/item_recycler_cancel_reason_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCANCELREASON = 184;

  /**
   * (185 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds LinearTextImageBinding
   * only for the tag layout/item_recycler_choice_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCHOICE = 185;

  /**
   * (186 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ImageTextBinding8 only for
   * the tag layout/item_recycler_coin_category_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINCATEGORY = 186;

  /**
   * (187 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ProductListBinding only
   * for the tag layout/item_recycler_coin_product_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINPRODUCT = 187;

  /**
   * (188 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ItemRowBinding only for
   * the tag layout/item_recycler_coin_tab_category_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINTABCATEGORY = 188;

  /**
   * (189 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds InfoItemBinding only for
   * the tag layout/item_recycler_coin_withdraw_record_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINWITHDRAWRECORD = 189;

  /**
   * (190 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ProfileItemBinding only
   * for the tag layout/item_recycler_coins_coupon_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINSCOUPON = 190;

  /**
   * (191 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ProfileCardBinding4 only
   * for the tag layout/item_recycler_coins_market_coupon_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINSMARKETCOUPON = 191;

  /**
   * (192 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds TitleBinding2 only for the
   * tag layout/item_recycler_coins_market_product_sku_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINSMARKETPRODUCTSKU = 192;

  /**
   * (193 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ImageTextItemBinding2 only
   * for the tag layout/item_recycler_coins_market_rank_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINSMARKETRANK = 193;

  /**
   * (194 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ImageItemBinding5 only for
   * the tag layout/item_recycler_coins_product_rank_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINSPRODUCTRANK = 194;

  /**
   * (195 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds DetailBinding only for the
   * tag layout/item_recycler_coins_task_0.
   */
  private static final int LAYOUT_ITEMRECYCLERCOINSTASK = 195;

  /**
   * (196 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ProductItemBinding only
   * for the tag layout/item_recycler_exclusive_product_0.
   */
  private static final int LAYOUT_ITEMRECYCLEREXCLUSIVEPRODUCT = 196;

  /**
   * (197 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds DetailPageBinding2 only
   * for the tag layout/item_recycler_exclusive_voucher_0.
   */
  private static final int LAYOUT_ITEMRECYCLEREXCLUSIVEVOUCHER = 197;

  /**
   * (198 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds TripleTextBinding only for
   * the tag layout/item_recycler_exclusive_voucher_detail_0.
   */
  private static final int LAYOUT_ITEMRECYCLEREXCLUSIVEVOUCHERDETAIL = 198;

  /**
   * (199 - 1) / 50 = 3 routes it to getDataBinder151To200, which builds ImageViewBinding only for
   * the tag layout/item_recycler_friend_logo_0.
   */
  private static final int LAYOUT_ITEMRECYCLERFRIENDLOGO = 199;

  /**
   * The last id of group 3: (200 - 1) / 50 = 3, so getDataBinder151To200 builds
   * ProgressStatsBinding, only for the tag layout/item_recycler_gallery_0.
   */
  private static final int LAYOUT_ITEMRECYCLERGALLERY = 200;

  /**
   * The first id of group 4: (201 - 1) / 50 = 4, so getDataBinder201To250 builds InfoRowBinding,
   * only for the tag layout/item_recycler_growth_value_0.
   */
  private static final int LAYOUT_ITEMRECYCLERGROWTHVALUE = 201;

  /**
   * (202 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ProfileBinding only for
   * the tag layout/item_recycler_growth_value_task_0.
   */
  private static final int LAYOUT_ITEMRECYCLERGROWTHVALUETASK = 202;

  /**
   * (203 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ItemIconTextImageBinding
   * only for the tag layout/item_recycler_icon_switch_0.
   */
  private static final int LAYOUT_ITEMRECYCLERICONSWITCH = 203;

  /**
   * (204 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ProfileHeaderBinding only
   * for the tag layout/item_recycler_invite_0.
   */
  private static final int LAYOUT_ITEMRECYCLERINVITE = 204;

  /**
   * (205 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ItemUserInfoBindingImpl
   * only for the tag layout/item_recycler_logistic_0.
   */
  private static final int LAYOUT_ITEMRECYCLERLOGISTIC = 205;

  /**
   * (206 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds DetailHeaderBindingImpl
   * only for the tag layout/item_recycler_logistic_notification_0.
   */
  private static final int LAYOUT_ITEMRECYCLERLOGISTICNOTIFICATION = 206;

  /**
   * (207 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ImageTextItemBinding only
   * for the tag layout/item_recycler_logistic_product_img_0.
   */
  private static final int LAYOUT_ITEMRECYCLERLOGISTICPRODUCTIMG = 207;

  /**
   * (208 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ImageItemBinding2 only for
   * the tag layout/item_recycler_lottery_task_0.
   */
  private static final int LAYOUT_ITEMRECYCLERLOTTERYTASK = 208;

  /**
   * (209 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds PhotoCaptionBinding only
   * for the tag layout/item_recycler_lucky_share_0.
   */
  private static final int LAYOUT_ITEMRECYCLERLUCKYSHARE = 209;

  /**
   * (210 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds IconBinding only for the
   * tag layout/item_recycler_mine_logo_0.
   */
  private static final int LAYOUT_ITEMRECYCLERMINELOGO = 210;

  /**
   * (211 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds SwipeMenuItemBinding only
   * for the tag layout/item_recycler_my_store_0.
   */
  private static final int LAYOUT_ITEMRECYCLERMYSTORE = 211;

  /**
   * (212 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ThreeIconBinding only for
   * the tag layout/item_recycler_new_user_guide_0.
   */
  private static final int LAYOUT_ITEMRECYCLERNEWUSERGUIDE = 212;

  /**
   * (213 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ProductInfoItemBinding
   * only for the tag layout/item_recycler_notification_home_0.
   */
  private static final int LAYOUT_ITEMRECYCLERNOTIFICATIONHOME = 213;

  /**
   * (214 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds TextGroupBinding2 only for
   * the tag layout/item_recycler_order_notification_0.
   */
  private static final int LAYOUT_ITEMRECYCLERORDERNOTIFICATION = 214;

  /**
   * (215 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds RoundCardBinding only for
   * the tag layout/item_recycler_out_of_product_0.
   */
  private static final int LAYOUT_ITEMRECYCLEROUTOFPRODUCT = 215;

  /**
   * (216 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ImageTextBinding11 only
   * for the tag layout/item_recycler_pay_way_more_0.
   */
  private static final int LAYOUT_ITEMRECYCLERPAYWAYMORE = 216;

  /**
   * (217 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ImageCardBinding2 only for
   * the tag layout/item_recycler_pay_way_single_0.
   */
  private static final int LAYOUT_ITEMRECYCLERPAYWAYSINGLE = 217;

  /**
   * (218 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds BannerBinding3 only for
   * the tag layout/item_recycler_picture_0.
   */
  private static final int LAYOUT_ITEMRECYCLERPICTURE = 218;

  /**
   * (219 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds PosterItemBinding only for
   * the tag layout/item_recycler_prize_0.
   */
  private static final int LAYOUT_ITEMRECYCLERPRIZE = 219;

  /**
   * (220 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds SingleTextBinding6 only
   * for the tag layout/item_recycler_prize_time_0.
   */
  private static final int LAYOUT_ITEMRECYCLERPRIZETIME = 220;

  /**
   * (221 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds RecyclerBinding only for
   * the tag layout/item_recycler_product_filter_0.
   */
  private static final int LAYOUT_ITEMRECYCLERPRODUCTFILTER = 221;

  /**
   * (222 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds SimpleTextBinding only for
   * the tag layout/item_recycler_product_filter_child_0.
   */
  private static final int LAYOUT_ITEMRECYCLERPRODUCTFILTERCHILD = 222;

  /**
   * (223 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds DetailSimpleBinding only
   * for the tag layout/item_recycler_received_exclusive_voucher_0.
   */
  private static final int LAYOUT_ITEMRECYCLERRECEIVEDEXCLUSIVEVOUCHER = 223;

  /**
   * (224 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ImageTextBinding2 only for
   * the tag layout/item_recycler_share_my_store_product_0.
   */
  private static final int LAYOUT_ITEMRECYCLERSHAREMYSTOREPRODUCT = 224;

  /**
   * (225 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds TwoTextBinding2 only for
   * the tag layout/item_recycler_specification_0.
   */
  private static final int LAYOUT_ITEMRECYCLERSPECIFICATION = 225;

  /**
   * (226 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds SimpleImageCardBinding
   * only for the tag layout/item_recycler_system_or_event_notification_0.
   */
  private static final int LAYOUT_ITEMRECYCLERSYSTEMOREVENTNOTIFICATION = 226;

  /**
   * (227 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds OrderItemBinding only for
   * the tag layout/item_recycler_task_hall_0.
   */
  private static final int LAYOUT_ITEMRECYCLERTASKHALL = 227;

  /**
   * (228 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds DetailBinding3 only for
   * the tag layout/item_recycler_task_hall_product_0.
   */
  private static final int LAYOUT_ITEMRECYCLERTASKHALLPRODUCT = 228;

  /**
   * (229 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ImageOnlyBinding2 only for
   * the tag layout/item_recycler_task_hall_product_sku_0.
   */
  private static final int LAYOUT_ITEMRECYCLERTASKHALLPRODUCTSKU = 229;

  /**
   * (230 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds WrapTagBinding2 only for
   * the tag layout/item_search_history_0.
   */
  private static final int LAYOUT_ITEMSEARCHHISTORY = 230;

  /**
   * (231 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ItemActionBindingImpl only
   * for the tag layout/item_send_order_0.
   */
  private static final int LAYOUT_ITEMSENDORDER = 231;

  /**
   * (232 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds RoundButtonBindingImpl
   * only for the tag layout/item_send_product_0.
   */
  private static final int LAYOUT_ITEMSENDPRODUCT = 232;

  /**
   * (233 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds SingleTextBinding only for
   * the tag layout/item_share_0.
   */
  private static final int LAYOUT_ITEMSHARE = 233;

  /**
   * (234 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds DetailBinding4 only for
   * the tag layout/item_share_my_store_poster_0.
   */
  private static final int LAYOUT_ITEMSHAREMYSTOREPOSTER = 234;

  /**
   * (235 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds IconLabelBinding only for
   * the tag layout/item_simple_setting_0.
   */
  private static final int LAYOUT_ITEMSIMPLESETTING = 235;

  /**
   * (236 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ProfileBinding3 only for
   * the tag layout/item_single_column_product_0.
   */
  private static final int LAYOUT_ITEMSINGLECOLUMNPRODUCT = 236;

  /**
   * (237 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds AvatarTextBinding only for
   * the tag layout/item_special_product_0.
   */
  private static final int LAYOUT_ITEMSPECIALPRODUCT = 237;

  /**
   * (238 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds CardTabBinding only for
   * the tag layout/item_tab_product_component_0.
   */
  private static final int LAYOUT_ITEMTABPRODUCTCOMPONENT = 238;

  /**
   * (239 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds BadgeBinding only for the
   * tag layout/item_title_component_0.
   */
  private static final int LAYOUT_ITEMTITLECOMPONENT = 239;

  /**
   * (240 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds CountDownBinding5 only for
   * the tag layout/item_title_countdown_component_0.
   */
  private static final int LAYOUT_ITEMTITLECOUNTDOWNCOMPONENT = 240;

  /**
   * (241 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ImageItemBinding3 only for
   * the tag layout/item_user_guide_0.
   */
  private static final int LAYOUT_ITEMUSERGUIDE = 241;

  /**
   * (242 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds VideoPlayerBinding2 only
   * for the tag layout/item_video_component_0.
   */
  private static final int LAYOUT_ITEMVIDEOCOMPONENT = 242;

  /**
   * (243 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds SingleTextBinding3 only
   * for the tag layout/item_voucher_header_0.
   */
  private static final int LAYOUT_ITEMVOUCHERHEADER = 243;

  /**
   * (244 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds SettingsBinding5 only for
   * the tag layout/layout_product_coins_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTCOINS = 244;

  /**
   * (245 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds SimpleItemBinding only for
   * the tag layout/layout_product_coins_bottom_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTCOINSBOTTOM = 245;

  /**
   * (246 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds BannerBinding5 only for
   * the tag layout/layout_product_detail_banner_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTDETAILBANNER = 246;

  /**
   * (247 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds MarqueeBinding only for
   * the tag layout/layout_product_detail_bundle_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTDETAILBUNDLE = 247;

  /**
   * (248 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds DetailPageBinding only for
   * the tag layout/layout_product_detail_info_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTDETAILINFO = 248;

  /**
   * (249 - 1) / 50 = 4 routes it to getDataBinder201To250, which builds ListContentBinding only
   * for the tag layout/layout_product_detail_review_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTDETAILREVIEW = 249;

  /**
   * The last id of group 4: (250 - 1) / 50 = 4, so getDataBinder201To250 builds
   * RoundButtonBinding, only for the tag layout/layout_product_detail_shipping_fee_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTDETAILSHIPPINGFEE = 250;

  /**
   * The first id of group 5: (251 - 1) / 50 = 5, so getDataBinder251To299 builds MultiCardBinding,
   * only for the tag layout/layout_product_detail_variation_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTDETAILVARIATION = 251;

  /**
   * (252 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds FragmentHostBinding3 only
   * for the tag layout/layout_product_detail_voucher_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTDETAILVOUCHER = 252;

  /**
   * (253 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds CouponItemBinding only for
   * the tag layout/layout_product_lucky_draw_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTLUCKYDRAW = 253;

  /**
   * (254 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds TextItemBinding only for
   * the tag layout/layout_product_lucky_draw_bottom_0.
   */
  private static final int LAYOUT_LAYOUTPRODUCTLUCKYDRAWBOTTOM = 254;

  /**
   * (255 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ProductDetailBinding only
   * for the tag layout/layout_share_earn_poster_0.
   */
  private static final int LAYOUT_LAYOUTSHAREEARNPOSTER = 255;

  /**
   * (256 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ProductViewBinding only
   * for the tag layout/layout_view_product_0.
   */
  private static final int LAYOUT_LAYOUTVIEWPRODUCT = 256;

  /**
   * (257 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ItemImageBindingImpl only
   * for the tag layout/page_guide_0.
   */
  private static final int LAYOUT_PAGEGUIDE = 257;

  /**
   * (258 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ImageTextItemBindingImpl
   * only for the tag layout/view_address_0.
   */
  private static final int LAYOUT_VIEWADDRESS = 258;

  /**
   * (259 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds SingleTextItemBinding only
   * for the tag layout/view_address_header_0.
   */
  private static final int LAYOUT_VIEWADDRESSHEADER = 259;

  /**
   * (260 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds SingleTextBinding2 only
   * for the tag layout/view_address_search_0.
   */
  private static final int LAYOUT_VIEWADDRESSSEARCH = 260;

  /**
   * (261 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ProfileCardBinding3 only
   * for the tag layout/view_cart_bundle_deal_header_0.
   */
  private static final int LAYOUT_VIEWCARTBUNDLEDEALHEADER = 261;

  /**
   * (262 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds CountTextBinding only for
   * the tag layout/view_cart_empty_0.
   */
  private static final int LAYOUT_VIEWCARTEMPTY = 262;

  /**
   * (263 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds RoundFrameTextBinding only
   * for the tag layout/view_cart_idle_header_0.
   */
  private static final int LAYOUT_VIEWCARTIDLEHEADER = 263;

  /**
   * (264 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds InputNumberFormBinding
   * only for the tag layout/view_cart_item_0.
   */
  private static final int LAYOUT_VIEWCARTITEM = 264;

  /**
   * (265 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds TagBinding only for the
   * tag layout/view_cart_item_header_0.
   */
  private static final int LAYOUT_VIEWCARTITEMHEADER = 265;

  /**
   * (266 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds FrameBinding only for the
   * tag layout/view_cart_limit_header_0.
   */
  private static final int LAYOUT_VIEWCARTLIMITHEADER = 266;

  /**
   * (267 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds RoundFrameBinding5 only
   * for the tag layout/view_cart_new_user_header_0.
   */
  private static final int LAYOUT_VIEWCARTNEWUSERHEADER = 267;

  /**
   * (268 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds SimpleTextBinding2 only
   * for the tag layout/view_category_menu_item_0.
   */
  private static final int LAYOUT_VIEWCATEGORYMENUITEM = 268;

  /**
   * (269 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds SettingsListBinding2 only
   * for the tag layout/view_check_in_0.
   */
  private static final int LAYOUT_VIEWCHECKIN = 269;

  /**
   * (270 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ContainerBinding only for
   * the tag layout/view_combo_float_0.
   */
  private static final int LAYOUT_VIEWCOMBOFLOAT = 270;

  /**
   * (271 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds EditorBinding only for the
   * tag layout/view_common_toolbar_0.
   */
  private static final int LAYOUT_VIEWCOMMONTOOLBAR = 271;

  /**
   * (272 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds BannerOnlyBinding only for
   * the tag layout/view_header_banner_0.
   */
  private static final int LAYOUT_VIEWHEADERBANNER = 272;

  /**
   * (273 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds PageListBinding only for
   * the tag layout/view_home_new_user_welfare_0.
   */
  private static final int LAYOUT_VIEWHOMENEWUSERWELFARE = 273;

  /**
   * (274 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds CardItemBinding only for
   * the tag layout/view_idle_cart_item_0.
   */
  private static final int LAYOUT_VIEWIDLECARTITEM = 274;

  /**
   * (275 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds RecyclerOnlyBinding only
   * for the tag layout/view_me_functions_0.
   */
  private static final int LAYOUT_VIEWMEFUNCTIONS = 275;

  /**
   * (276 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ListItemBinding only for
   * the tag layout/view_me_orders_0.
   */
  private static final int LAYOUT_VIEWMEORDERS = 276;

  /**
   * (277 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds RelativeTextBinding only
   * for the tag layout/view_new_customer_postage_voucher_0.
   */
  private static final int LAYOUT_VIEWNEWCUSTOMERPOSTAGEVOUCHER = 277;

  /**
   * (278 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds RelativeTitleBinding only
   * for the tag layout/view_new_customer_voucher_0.
   */
  private static final int LAYOUT_VIEWNEWCUSTOMERVOUCHER = 278;

  /**
   * (279 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds CouponDetailBinding only
   * for the tag layout/view_order_item_0.
   */
  private static final int LAYOUT_VIEWORDERITEM = 279;

  /**
   * (280 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds RecyclerBinding2 only for
   * the tag layout/view_popular_search_0.
   */
  private static final int LAYOUT_VIEWPOPULARSEARCH = 280;

  /**
   * (281 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ItemDetailBinding2 only
   * for the tag layout/view_product_0.
   */
  private static final int LAYOUT_VIEWPRODUCT = 281;

  /**
   * (282 - 1) / 50 = 5 routes it to getDataBinder251To299, whose case builds LinearItemBinding for
   * either layout/view_recommend_item_0 or layout/item_category_product_0, because both R.layout
   * values map to this id.
   */
  private static final int LAYOUT_VIEWRECOMMENDITEM = 282;

  /**
   * (283 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ProfileHeaderBinding2 only
   * for the tag layout/view_return_order_item_0.
   */
  private static final int LAYOUT_VIEWRETURNORDERITEM = 283;

  /**
   * (284 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ProfileDetailBindingImpl
   * only for the tag layout/view_review_item_0.
   */
  private static final int LAYOUT_VIEWREVIEWITEM = 284;

  /**
   * (285 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds BannerItemBinding3 only
   * for the tag layout/view_review_upload_image_0.
   */
  private static final int LAYOUT_VIEWREVIEWUPLOADIMAGE = 285;

  /**
   * (286 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ProfileCardBinding2 only
   * for the tag layout/view_right_category_item_0.
   */
  private static final int LAYOUT_VIEWRIGHTCATEGORYITEM = 286;

  /**
   * (287 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds IconTextItemBinding only
   * for the tag layout/view_right_category_title_0.
   */
  private static final int LAYOUT_VIEWRIGHTCATEGORYTITLE = 287;

  /**
   * (288 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds SettingsBinding3 only for
   * the tag layout/view_select_sku_0.
   */
  private static final int LAYOUT_VIEWSELECTSKU = 288;

  /**
   * (289 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ImageListBinding3 only for
   * the tag layout/view_select_voucher_dialog_0.
   */
  private static final int LAYOUT_VIEWSELECTVOUCHERDIALOG = 289;

  /**
   * (290 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds WrapLayoutOnlyBinding only
   * for the tag layout/view_single_line_product_0.
   */
  private static final int LAYOUT_VIEWSINGLELINEPRODUCT = 290;

  /**
   * (291 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds LottieItemBinding only for
   * the tag layout/view_submit_bar_0.
   */
  private static final int LAYOUT_VIEWSUBMITBAR = 291;

  /**
   * (292 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds FragmentHostBinding5 only
   * for the tag layout/view_voucher_dialog_0.
   */
  private static final int LAYOUT_VIEWVOUCHERDIALOG = 292;

  /**
   * (293 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds ButtonBarBinding only for
   * the tag layout/view_voucher_mini_item_0.
   */
  private static final int LAYOUT_VIEWVOUCHERMINIITEM = 293;

  /**
   * (294 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds RelativeListBinding only
   * for the tag layout/view_voucher_postage_min_item_0.
   */
  private static final int LAYOUT_VIEWVOUCHERPOSTAGEMINITEM = 294;

  /**
   * (295 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds RadioItemBinding only for
   * the tag layout/view_voucher_select_exclusive_item_0.
   */
  private static final int LAYOUT_VIEWVOUCHERSELECTEXCLUSIVEITEM = 295;

  /**
   * (296 - 1) / 50 = 5 routes it to getDataBinder251To299, which builds TextOnlyBinding2 only for
   * the tag layout/view_voucher_select_header_0.
   */
  private static final int LAYOUT_VIEWVOUCHERSELECTHEADER = 296;

  /**
   * (297 - 1) / 50 = 5 routes it to getDataBinder251To299, whose case builds SortPanelBinding for
   * either layout/view_voucher_select_item_0 or layout/voucher_select_coupon_0.
   */
  private static final int LAYOUT_VIEWVOUCHERSELECTITEM = 297;

  /**
   * (298 - 1) / 50 = 5 routes it to getDataBinder251To299, whose case builds RadioTabBinding for
   * either layout/view_voucher_select_postage_item_0 or layout/voucher_select_postage_0.
   */
  private static final int LAYOUT_VIEWVOUCHERSELECTPOSTAGEITEM = 298;

  /**
   * (299 - 1) / 50 = 5 routes it to getDataBinder251To299, whose case builds DetailInfoBinding for
   * either layout/view_voucher_select_postage_unavailable_0 or
   * layout/voucher_select_postage_unavailable_0.
   */
  private static final int LAYOUT_VIEWVOUCHERSELECTPOSTAGEUNAVAILABLE = 299;

  /**
   * The highest local id. (300 - 1) / 50 = 299 / 50 = 5, so it still lands in
   * getDataBinder251To299, which builds DialogVoucherCollectionBinding only for the tag
   * layout/dialog_voucher_collection_0.
   */
  private static final int LAYOUT_DIALOGVOUCHERCOLLECTION = 300;

  /**
   * Maps R.layout values to the LAYOUT_ constants above. SparseIntArray.get returns 0 for a
   * missing key, and every local id is at least 1, so getDataBinder can treat 0 as a layout this
   * mapper does not handle. The 299 is only an initial capacity; put grows the backing arrays past
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(299);

  static {
    // Each put stores one R.layout value as a key. Several later keys share the local id of an
    // earlier entry, which SparseIntArray allows because only keys must be distinct. A repeated
    // key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_email, LAYOUT_ACTIVITYADDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_mobile, LAYOUT_ACTIVITYADDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_edit_address, LAYOUT_ACTIVITYADDOREDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertisement, LAYOUT_ACTIVITYADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_detail, LAYOUT_ACTIVITYAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_finish, LAYOUT_ACTIVITYAFTERSALESFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sales_type, LAYOUT_ACTIVITYAFTERSALESTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_block_account, LAYOUT_ACTIVITYAPPEALBLOCKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_exclusive_voucher, LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_exclusive_voucher_info, LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_exclusive_voucher_status, LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_after_sales, LAYOUT_ACTIVITYBATCHAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_product_list, LAYOUT_ACTIVITYBROWSEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bundle_detail, LAYOUT_ACTIVITYBUNDLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_video_auto_play, LAYOUT_ACTIVITYCHANGEVIDEOAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_coupon, LAYOUT_ACTIVITYCOINSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_coupon_detail, LAYOUT_ACTIVITYCOINSCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_history, LAYOUT_ACTIVITYCOINSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_market, LAYOUT_ACTIVITYCOINSMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_product_rank, LAYOUT_ACTIVITYCOINSPRODUCTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_withdraw, LAYOUT_ACTIVITYCOINSWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_withdraw_record, LAYOUT_ACTIVITYCOINSWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_sale, LAYOUT_ACTIVITYCOMBOSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dark_mode, LAYOUT_ACTIVITYDARKMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_store, LAYOUT_ACTIVITYEXCLUSIVESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_voucher_detail, LAYOUT_ACTIVITYEXCLUSIVEVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_details, LAYOUT_ACTIVITYFRIENDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_function_tutorial, LAYOUT_ACTIVITYFUNCTIONTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general, LAYOUT_ACTIVITYGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_value, LAYOUT_ACTIVITYGROWTHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_switching, LAYOUT_ACTIVITYICONSWITCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_limit_product, LAYOUT_ACTIVITYLIMITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistic, LAYOUT_ACTIVITYLOGISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistic_notification, LAYOUT_ACTIVITYLOGISTICNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_draw, LAYOUT_ACTIVITYLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_draw_rules, LAYOUT_ACTIVITYLUCKYDRAWRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_rules, LAYOUT_ACTIVITYMEMBERRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_review, LAYOUT_ACTIVITYMODIFYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coins, LAYOUT_ACTIVITYMYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_friends, LAYOUT_ACTIVITYMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prize_list, LAYOUT_ACTIVITYMYPRIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_promotion, LAYOUT_ACTIVITYMYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_reviews, LAYOUT_ACTIVITYMYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_detail, LAYOUT_ACTIVITYNEWPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_product_list, LAYOUT_ACTIVITYNEWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_guide, LAYOUT_ACTIVITYNEWUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_user_welfare_product, LAYOUT_ACTIVITYNEWUSERWELFAREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_home, LAYOUT_ACTIVITYNOTIFICATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_notification, LAYOUT_ACTIVITYORDERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_way, LAYOUT_ACTIVITYPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_preview, LAYOUT_ACTIVITYPOSTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_review, LAYOUT_ACTIVITYPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recently_view, LAYOUT_ACTIVITYRECENTLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_express, LAYOUT_ACTIVITYRETURNEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order, LAYOUT_ACTIVITYRETURNORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_earn, LAYOUT_ACTIVITYSHAREEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_earn_poster, LAYOUT_ACTIVITYSHAREEARNPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_vip, LAYOUT_ACTIVITYSUPERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_or_event_notification, LAYOUT_ACTIVITYSYSTEMOREVENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_or_event_notification_detail, LAYOUT_ACTIVITYSYSTEMOREVENTNOTIFICATIONDETAIL);
    // Gives R.layout.tool_bar_2 local id 83, the same id as
    // activity_system_or_event_notification_detail, so getDataBinder sends both to the same case
    // in getDataBinder51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar_2, LAYOUT_ACTIVITYSYSTEMOREVENTNOTIFICATIONDETAIL);
    // Gives R.layout.app_bar_list local id 22, so it shares the activity_coins_coupon case in
    // getDataBinder1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_list, LAYOUT_ACTIVITYCOINSCOUPON);
    // Gives R.layout.app_bar_refresh local id 26, so it shares the activity_coins_product_rank
    // case in getDataBinder1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_refresh, LAYOUT_ACTIVITYCOINSPRODUCTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_browse_product_list, LAYOUT_ACTIVITYTASKBROWSEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_hall, LAYOUT_ACTIVITYTASKHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_latest_products, LAYOUT_ACTIVITYTODAYLATESTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_products, LAYOUT_ACTIVITYTOPPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_total_friends, LAYOUT_ACTIVITYTOTALFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guide, LAYOUT_ACTIVITYUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit, LAYOUT_ACTIVITYVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_collection, LAYOUT_ACTIVITYVOUCHERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_sheet, LAYOUT_DIALOGACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_combo_sale, LAYOUT_DIALOGCOMBOSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips, LAYOUT_DIALOGCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_address, LAYOUT_DIALOGFRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_cancel_reason, LAYOUT_DIALOGFRAGMENTCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_category_poster, LAYOUT_DIALOGFRAGMENTCATEGORYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_common_task_share, LAYOUT_DIALOGFRAGMENTCOMMONTASKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_draw_successful, LAYOUT_DIALOGFRAGMENTDRAWSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_lucky_share, LAYOUT_DIALOGFRAGMENTLUCKYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_out_of_product, LAYOUT_DIALOGFRAGMENTOUTOFPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_product_filter, LAYOUT_DIALOGFRAGMENTPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_redeem_coins_coupon, LAYOUT_DIALOGFRAGMENTREDEEMCOINSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_specification, LAYOUT_DIALOGFRAGMENTSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_voucher_code, LAYOUT_DIALOGINPUTVOUCHERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_member_upgrade, LAYOUT_DIALOGMEMBERUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_common, LAYOUT_DIALOGNEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_customer_coupon, LAYOUT_DIALOGNEWCUSTOMERCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_message, LAYOUT_DIALOGORDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pop, LAYOUT_DIALOGPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_share_poster, LAYOUT_DIALOGPRODUCTSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotion_details, LAYOUT_DIALOGPROMOTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rules, LAYOUT_DIALOGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_send_order, LAYOUT_DIALOGSERVICESENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_send_product, LAYOUT_DIALOGSERVICESENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shipping_fee, LAYOUT_DIALOGSHIPPINGFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voucher_collect_successful, LAYOUT_DIALOGVOUCHERCOLLECTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cart, LAYOUT_FRAGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_category, LAYOUT_FRAGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_product, LAYOUT_FRAGMENTCATEGORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_tasks, LAYOUT_FRAGMENTCOINTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coins_history, LAYOUT_FRAGMENTCOINSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_address, LAYOUT_FRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exclusive_voucher, LAYOUT_FRAGMENTEXCLUSIVEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exclusive_vouhcer_detail, LAYOUT_FRAGMENTEXCLUSIVEVOUHCERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code_enter, LAYOUT_FRAGMENTINVITECODEENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code_result, LAYOUT_FRAGMENTINVITECODERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logistic, LAYOUT_FRAGMENTLOGISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_feedback, LAYOUT_FRAGMENTMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reviews, LAYOUT_FRAGMENTMYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_store, LAYOUT_FRAGMENTMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_me, LAYOUT_FRAGMENTORDERME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_notification, LAYOUT_FRAGMENTORDERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_product, LAYOUT_FRAGMENTRECOMMENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_product, LAYOUT_FRAGMENTSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_recommend, LAYOUT_FRAGMENTSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_product, LAYOUT_FRAGMENTSENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_hall, LAYOUT_FRAGMENTTASKHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_latest_product, LAYOUT_FRAGMENTTODAYLATESTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_products, LAYOUT_FRAGMENTTOPPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_space_component, LAYOUT_ITEMBLACKSPACECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_product_banner, LAYOUT_ITEMCATEGORYPRODUCTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_search, LAYOUT_ITEMCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in, LAYOUT_ITEMCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_history, LAYOUT_ITEMCOINHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_task, LAYOUT_ITEMCOINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_image, LAYOUT_ITEMCOMBOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_sale, LAYOUT_ITEMCOMBOSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_sale_product, LAYOUT_ITEMCOMBOSALEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_combo_top_image, LAYOUT_ITEMCOMBOTOPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_fee, LAYOUT_ITEMEXPRESSFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_product_component, LAYOUT_ITEMHORIZONTALPRODUCTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_with_title, LAYOUT_ITEMIMAGEWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    // The LAYOUT_ITEMLANGUAGE case in getDataBinder151To200 accepts both layout/item_language_0
    // and layout/item_category_title_0, but its error message names only item_language.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_title, LAYOUT_ITEMLANGUAGE); // the category title row, bound by the same ImageTextBinding
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_limit_product_component, LAYOUT_ITEMLIMITPRODUCTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_function, LAYOUT_ITEMMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_click_area_component, LAYOUT_ITEMMULTICLICKAREACOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_images_component, LAYOUT_ITEMMULTIIMAGESCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reviews, LAYOUT_ITEMMYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reviews_product, LAYOUT_ITEMMYREVIEWSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_welfare_header, LAYOUT_ITEMNEWUSERWELFAREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop, LAYOUT_ITEMPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_search, LAYOUT_ITEMPOPULARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_video, LAYOUT_ITEMPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_viewed, LAYOUT_ITEMRECENTLYVIEWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_product_header, LAYOUT_ITEMRECOMMENDPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_address, LAYOUT_ITEMRECYCLERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_bundle_detail, LAYOUT_ITEMRECYCLERBUNDLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_cancel_reason, LAYOUT_ITEMRECYCLERCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_choice, LAYOUT_ITEMRECYCLERCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coin_category, LAYOUT_ITEMRECYCLERCOINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coin_product, LAYOUT_ITEMRECYCLERCOINPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coin_tab_category, LAYOUT_ITEMRECYCLERCOINTABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coin_withdraw_record, LAYOUT_ITEMRECYCLERCOINWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coins_coupon, LAYOUT_ITEMRECYCLERCOINSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coins_market_coupon, LAYOUT_ITEMRECYCLERCOINSMARKETCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coins_market_product_sku, LAYOUT_ITEMRECYCLERCOINSMARKETPRODUCTSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coins_market_rank, LAYOUT_ITEMRECYCLERCOINSMARKETRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coins_product_rank, LAYOUT_ITEMRECYCLERCOINSPRODUCTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_coins_task, LAYOUT_ITEMRECYCLERCOINSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_exclusive_product, LAYOUT_ITEMRECYCLEREXCLUSIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_exclusive_voucher, LAYOUT_ITEMRECYCLEREXCLUSIVEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_exclusive_voucher_detail, LAYOUT_ITEMRECYCLEREXCLUSIVEVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_friend_logo, LAYOUT_ITEMRECYCLERFRIENDLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_gallery, LAYOUT_ITEMRECYCLERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_growth_value, LAYOUT_ITEMRECYCLERGROWTHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_growth_value_task, LAYOUT_ITEMRECYCLERGROWTHVALUETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_icon_switch, LAYOUT_ITEMRECYCLERICONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_invite, LAYOUT_ITEMRECYCLERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_logistic, LAYOUT_ITEMRECYCLERLOGISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_logistic_notification, LAYOUT_ITEMRECYCLERLOGISTICNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_logistic_product_img, LAYOUT_ITEMRECYCLERLOGISTICPRODUCTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_lottery_task, LAYOUT_ITEMRECYCLERLOTTERYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_lucky_share, LAYOUT_ITEMRECYCLERLUCKYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_mine_logo, LAYOUT_ITEMRECYCLERMINELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_my_store, LAYOUT_ITEMRECYCLERMYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_new_user_guide, LAYOUT_ITEMRECYCLERNEWUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_notification_home, LAYOUT_ITEMRECYCLERNOTIFICATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_order_notification, LAYOUT_ITEMRECYCLERORDERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_out_of_product, LAYOUT_ITEMRECYCLEROUTOFPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_pay_way_more, LAYOUT_ITEMRECYCLERPAYWAYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_pay_way_single, LAYOUT_ITEMRECYCLERPAYWAYSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_picture, LAYOUT_ITEMRECYCLERPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_prize, LAYOUT_ITEMRECYCLERPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_prize_time, LAYOUT_ITEMRECYCLERPRIZETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_product_filter, LAYOUT_ITEMRECYCLERPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_product_filter_child, LAYOUT_ITEMRECYCLERPRODUCTFILTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_received_exclusive_voucher, LAYOUT_ITEMRECYCLERRECEIVEDEXCLUSIVEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_share_my_store_product, LAYOUT_ITEMRECYCLERSHAREMYSTOREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_specification, LAYOUT_ITEMRECYCLERSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_system_or_event_notification, LAYOUT_ITEMRECYCLERSYSTEMOREVENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_task_hall, LAYOUT_ITEMRECYCLERTASKHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_task_hall_product, LAYOUT_ITEMRECYCLERTASKHALLPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_task_hall_product_sku, LAYOUT_ITEMRECYCLERTASKHALLPRODUCTSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_order, LAYOUT_ITEMSENDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_product, LAYOUT_ITEMSENDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_my_store_poster, LAYOUT_ITEMSHAREMYSTOREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_setting, LAYOUT_ITEMSIMPLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_column_product, LAYOUT_ITEMSINGLECOLUMNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_product, LAYOUT_ITEMSPECIALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_product_component, LAYOUT_ITEMTABPRODUCTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_component, LAYOUT_ITEMTITLECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_countdown_component, LAYOUT_ITEMTITLECOUNTDOWNCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_guide, LAYOUT_ITEMUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_component, LAYOUT_ITEMVIDEOCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_header, LAYOUT_ITEMVOUCHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_coins, LAYOUT_LAYOUTPRODUCTCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_coins_bottom, LAYOUT_LAYOUTPRODUCTCOINSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_banner, LAYOUT_LAYOUTPRODUCTDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_bundle, LAYOUT_LAYOUTPRODUCTDETAILBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_info, LAYOUT_LAYOUTPRODUCTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_review, LAYOUT_LAYOUTPRODUCTDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_shipping_fee, LAYOUT_LAYOUTPRODUCTDETAILSHIPPINGFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_variation, LAYOUT_LAYOUTPRODUCTDETAILVARIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_voucher, LAYOUT_LAYOUTPRODUCTDETAILVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_lucky_draw, LAYOUT_LAYOUTPRODUCTLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_lucky_draw_bottom, LAYOUT_LAYOUTPRODUCTLUCKYDRAWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_share_earn_poster, LAYOUT_LAYOUTSHAREEARNPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_product, LAYOUT_LAYOUTVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_guide, LAYOUT_PAGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address, LAYOUT_VIEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_header, LAYOUT_VIEWADDRESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_search, LAYOUT_VIEWADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_bundle_deal_header, LAYOUT_VIEWCARTBUNDLEDEALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_empty, LAYOUT_VIEWCARTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_idle_header, LAYOUT_VIEWCARTIDLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_item, LAYOUT_VIEWCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_item_header, LAYOUT_VIEWCARTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_limit_header, LAYOUT_VIEWCARTLIMITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_new_user_header, LAYOUT_VIEWCARTNEWUSERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_menu_item, LAYOUT_VIEWCATEGORYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_check_in, LAYOUT_VIEWCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_combo_float, LAYOUT_VIEWCOMBOFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_toolbar, LAYOUT_VIEWCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_banner, LAYOUT_VIEWHEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_new_user_welfare, LAYOUT_VIEWHOMENEWUSERWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_idle_cart_item, LAYOUT_VIEWIDLECARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_functions, LAYOUT_VIEWMEFUNCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_orders, LAYOUT_VIEWMEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_customer_postage_voucher, LAYOUT_VIEWNEWCUSTOMERPOSTAGEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_customer_voucher, LAYOUT_VIEWNEWCUSTOMERVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_item, LAYOUT_VIEWORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popular_search, LAYOUT_VIEWPOPULARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product, LAYOUT_VIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend_item, LAYOUT_VIEWRECOMMENDITEM);
    // In getDataBinder251To299, the LAYOUT_VIEWRECOMMENDITEM case accepts
    // layout/item_category_product_0 as well as layout/view_recommend_item_0; a mismatch reports
    // view_recommend_item in its message.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_product, LAYOUT_VIEWRECOMMENDITEM); // the category product card, bound by the same LinearItemBinding
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_return_order_item, LAYOUT_VIEWRETURNORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_item, LAYOUT_VIEWREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_upload_image, LAYOUT_VIEWREVIEWUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_right_category_item, LAYOUT_VIEWRIGHTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_right_category_title, LAYOUT_VIEWRIGHTCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_sku, LAYOUT_VIEWSELECTSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_voucher_dialog, LAYOUT_VIEWSELECTVOUCHERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_line_product, LAYOUT_VIEWSINGLELINEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submit_bar, LAYOUT_VIEWSUBMITBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher_dialog, LAYOUT_VIEWVOUCHERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher_mini_item, LAYOUT_VIEWVOUCHERMINIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher_postage_min_item, LAYOUT_VIEWVOUCHERPOSTAGEMINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher_select_exclusive_item, LAYOUT_VIEWVOUCHERSELECTEXCLUSIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher_select_header, LAYOUT_VIEWVOUCHERSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher_select_item, LAYOUT_VIEWVOUCHERSELECTITEM);
    // In getDataBinder251To299, the case for this shared id accepts layout/voucher_select_coupon_0
    // and constructs a SortPanelBinding for it, the same class it builds for
    // view_voucher_select_item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_select_coupon, LAYOUT_VIEWVOUCHERSELECTITEM); // the checkout's product voucher row, bound by the same RadioFormBinding
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher_select_postage_item, LAYOUT_VIEWVOUCHERSELECTPOSTAGEITEM);
    // The shared case in getDataBinder251To299 accepts layout/voucher_select_postage_0 and
    // constructs a RadioTabBinding, the class also used for view_voucher_select_postage_item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_select_postage, LAYOUT_VIEWVOUCHERSELECTPOSTAGEITEM); // the shipping voucher row, bound by the same SelectFrameBinding
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voucher_select_postage_unavailable, LAYOUT_VIEWVOUCHERSELECTPOSTAGEUNAVAILABLE);
    // The shared case in getDataBinder251To299 accepts layout/voucher_select_postage_unavailable_0
    // and constructs a DetailInfoBinding, as for view_voucher_select_postage_unavailable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_select_postage_unavailable, LAYOUT_VIEWVOUCHERSELECTPOSTAGEUNAVAILABLE); // the unusable shipping voucher row, bound by the same DetailBaseBinding
    // Placed last with local id 300. Its group index (300 - 1) / 50 = 5 keeps it inside the last
    // of the six dispatch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voucher_collection, LAYOUT_DIALOGVOUCHERCOLLECTION);
  }

  /**
   * Builds a new list on each call holding one mapper from
   * androidx.databinding.library.baseAdapters, so that library's mappings are consulted along with
   * this one. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it throws
   * RuntimeException if the view has no tag; otherwise it passes to the group method, which throws
   * IllegalArgumentException when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Turns the R.layout value into the local id. A missing key gives 0, which the > 0 test below
    // filters out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, because every case compares it with a
      // layout/<name>_0 string before constructing a binding.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to any case, so this is a hard
      // failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: local id 83 gives (83 - 1) / 50 = 1, so case 1 calls getDataBinder51To100.
      // Id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, so each group holds exactly fifty
      // ids.
      switch(index) {
        // Ids 1 to 50.
        case 0: {
          return getDataBinder1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return getDataBinder51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200.
        case 3: {
          return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250.
        case 4: {
          return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300. The method name ends at 299, but it also handles
        // LAYOUT_DIALOGVOUCHERCOLLECTION, which is 300.
        case 5: {
          return getDataBinder251To299(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup. Every value in the lookup is between 1 and
    // 300, so any positive id gets an index from 0 to 5 and returns from one of the cases above.
    return null;
  }

  /**
   * Overload for a layout given as several views. For a known layout it only checks that the first
   * view has a tag; no branch here constructs a binding, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning here for a null or empty array keeps views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as the single-view overload; 0 means the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as layout/activity_about_0, to its R.layout value
   * through LayoutTagIds.idsByTag. It returns 0 for a null tag or for a tag not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutTagIds, so that nested class is not initialized
    // by this call.
    if (tag == null) {
      return 0;
    }
    // This is the first use of LayoutTagIds from this class, and that use triggers its static
    // initializer and fills the map.
    Integer tmpVal = LayoutTagIds.idsByTag.get(tag);
    // Unboxes only a non-null value; a missing tag yields 0, the same sentinel
    // INTERNAL_LAYOUT_ID_LOOKUP uses for a missing layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id back into its name. Only 0 has a name here, so any other id, including negative
   * ones, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }

  /**
   * Handles local ids 1 to 50. Each case builds a new binding when the tag equals its expected
   * string and otherwise throws IllegalArgumentException. The method is public, so it can be
   * called directly; ids outside this group reach the default branch and return null.
   */
  public final ViewDataBinding getDataBinder1To50(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value, so the
    // case labels are the LAYOUT_ constants.
    switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal gives false for a null tag or any non-String tag, so
          // direct callers that skip getDataBinder's null check get the IllegalArgumentException
          // below and not a NullPointerException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ToolbarRelativeBinding2(bindingComponent, view);
          }
          // String concatenation prints the received tag through its toString, or as null, so the
          // message shows exactly what the view carried.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYADDEMAIL: {
          if ("layout/activity_add_email_0".equals(tag)) {
            return new FormToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_email is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYADDMOBILE: {
          if ("layout/activity_add_mobile_0".equals(tag)) {
            return new CountDownFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_mobile is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYADDOREDITADDRESS: {
          if ("layout/activity_add_or_edit_address_0".equals(tag)) {
            return new ConstraintFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_or_edit_address is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ToolBarFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYADVERTISEMENT: {
          if ("layout/activity_advertisement_0".equals(tag)) {
            return new PagerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAFTERSALESDETAIL: {
          if ("layout/activity_after_sales_detail_0".equals(tag)) {
            return new SearchToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sales_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAFTERSALESFINISH: {
          if ("layout/activity_after_sales_finish_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sales_finish is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAFTERSALESTYPE: {
          if ("layout/activity_after_sales_type_0".equals(tag)) {
            return new HeaderToolBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sales_type is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAPPEALBLOCKACCOUNT: {
          if ("layout/activity_appeal_block_account_0".equals(tag)) {
            return new SearchEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_block_account is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHER: {
          if ("layout/activity_apply_exclusive_voucher_0".equals(tag)) {
            return new ToolbarImplBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_exclusive_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHERINFO: {
          if ("layout/activity_apply_exclusive_voucher_info_0".equals(tag)) {
            return new EditToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_exclusive_voucher_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAPPLYEXCLUSIVEVOUCHERSTATUS: {
          if ("layout/activity_apply_exclusive_voucher_status_0".equals(tag)) {
            return new ActivityApplyExclusiveVoucherStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_exclusive_voucher_status is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBATCHAFTERSALES: {
          if ("layout/activity_batch_after_sales_0".equals(tag)) {
            return new ListHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_after_sales is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBROWSEPRODUCTLIST: {
          if ("layout/activity_browse_product_list_0".equals(tag)) {
            return new RefreshListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_product_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYBUNDLEDETAIL: {
          if ("layout/activity_bundle_detail_0".equals(tag)) {
            return new MainContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ProductSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHANGELANGUAGE: {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ToolbarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHANGEVIDEOAUTOPLAY: {
          if ("layout/activity_change_video_auto_play_0".equals(tag)) {
            return new ToolbarListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_video_auto_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHECKIN: {
          if ("layout/activity_check_in_0".equals(tag)) {
            return new ActivityCheckInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOINSCOUPON: {
          if ("layout/activity_coins_coupon_0".equals(tag)) {
            return new CollapsingHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_coupon is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOINSCOUPONDETAIL: {
          if ("layout/activity_coins_coupon_detail_0".equals(tag)) {
            return new ContentPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_coupon_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOINSHISTORY: {
          if ("layout/activity_coins_history_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_history is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOINSMARKET: {
          if ("layout/activity_coins_market_0".equals(tag)) {
            return new HeaderTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_market is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOINSPRODUCTRANK: {
          if ("layout/activity_coins_product_rank_0".equals(tag)) {
            return new CollapsingRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_product_rank is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOINSWITHDRAW: {
          if ("layout/activity_coins_withdraw_0".equals(tag)) {
            return new FormEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_withdraw is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOINSWITHDRAWRECORD: {
          if ("layout/activity_coins_withdraw_record_0".equals(tag)) {
            return new RefreshListBinding12(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_withdraw_record is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMBOSALE: {
          if ("layout/activity_combo_sale_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_combo_sale is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDARKMODE: {
          if ("layout/activity_dark_mode_0".equals(tag)) {
            return new SwitchSettingsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dark_mode is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXCLUSIVESTORE: {
          if ("layout/activity_exclusive_store_0".equals(tag)) {
            return new RefreshListBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exclusive_store is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEXCLUSIVEVOUCHERDETAIL: {
          if ("layout/activity_exclusive_voucher_detail_0".equals(tag)) {
            return new TabPagerBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exclusive_voucher_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFAVORITE: {
          if ("layout/activity_favorite_0".equals(tag)) {
            return new ListRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FrameToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFRIENDDETAILS: {
          if ("layout/activity_friend_details_0".equals(tag)) {
            return new ListScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFRIENDLIST: {
          if ("layout/activity_friend_list_0".equals(tag)) {
            return new TabPagerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFUNCTIONTUTORIAL: {
          if ("layout/activity_function_tutorial_0".equals(tag)) {
            return new ToolbarPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_function_tutorial is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGENERAL: {
          if ("layout/activity_general_0".equals(tag)) {
            return new ProfileBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGROWTHVALUE: {
          if ("layout/activity_growth_value_0".equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_growth_value is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ShopDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYICONSWITCHING: {
          if ("layout/activity_icon_switching_0".equals(tag)) {
            return new ToolbarListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_icon_switching is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINVITECODE: {
          if ("layout/activity_invite_code_0".equals(tag)) {
            return new FragmentContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIMITPRODUCT: {
          if ("layout/activity_limit_product_0".equals(tag)) {
            return new AppBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_limit_product is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ScrollFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGISTIC: {
          if ("layout/activity_logistic_0".equals(tag)) {
            return new TabPagerBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistic is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGISTICNOTIFICATION: {
          if ("layout/activity_logistic_notification_0".equals(tag)) {
            return new EmptyRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistic_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLUCKYDRAW: {
          if ("layout/activity_lucky_draw_0".equals(tag)) {
            return new ItemHomeBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLUCKYDRAWRULES: {
          if ("layout/activity_lucky_draw_rules_0".equals(tag)) {
            return new ToolBarGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_draw_rules is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMEMBERRULES: {
          if ("layout/activity_member_rules_0".equals(tag)) {
            return new ToolbarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_rules is invalid. Received: " + tag);
        }
        // getDataBinder never passes an id outside 1 to 50 here, so only a direct caller reaches
        // this null.
        default:
          return null;
    }
  }

  /**
   * Handles local ids 51 to 100 in the same way: each case checks its tag, constructs a new
   * binding, or throws. Id 83 is also the target of R.layout.tool_bar_2 in the lookup table.
   */
  public final ViewDataBinding getDataBinder51To100(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case returns or throws, so no case falls through into the next one.
    switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYMODIFYREVIEW: {
          if ("layout/activity_modify_review_0".equals(tag)) {
            return new FormItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_review is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYCOINS: {
          if ("layout/activity_my_coins_0".equals(tag)) {
            return new ProfileHeaderBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coins is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYFRIENDS: {
          if ("layout/activity_my_friends_0".equals(tag)) {
            return new FrameToolbarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_friends is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYPRIZELIST: {
          if ("layout/activity_my_prize_list_0".equals(tag)) {
            return new PagedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_prize_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYPROMOTION: {
          if ("layout/activity_my_promotion_0".equals(tag)) {
            return new TabPagerBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_promotion is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYREVIEWS: {
          if ("layout/activity_my_reviews_0".equals(tag)) {
            return new TabPagerBinding9(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_reviews is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWPRODUCTDETAIL: {
          if ("layout/activity_new_product_detail_0".equals(tag)) {
            return new ProductDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWPRODUCTLIST: {
          if ("layout/activity_new_product_list_0".equals(tag)) {
            return new ListPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_product_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWUSERGUIDE: {
          if ("layout/activity_new_user_guide_0".equals(tag)) {
            return new RecyclerBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWUSERWELFAREPRODUCT: {
          if ("layout/activity_new_user_welfare_product_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user_welfare_product is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNOTIFICATIONHOME: {
          if ("layout/activity_notification_home_0".equals(tag)) {
            return new RefreshListBinding20(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_home is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new SearchTabLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERCONFIRM: {
          if ("layout/activity_order_confirm_0".equals(tag)) {
            return new SettingsBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new CountDownPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERNOTIFICATION: {
          if ("layout/activity_order_notification_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAYRESULT: {
          if ("layout/activity_pay_result_0".equals(tag)) {
            return new ToolBarRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPAYWAY: {
          if ("layout/activity_pay_way_0".equals(tag)) {
            return new ListToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_way is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ToolBarContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPOSTERPREVIEW: {
          if ("layout/activity_poster_preview_0".equals(tag)) {
            return new RoundButtonBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_preview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ViewPagerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new DetailPageBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRODUCTREVIEW: {
          if ("layout/activity_product_review_0".equals(tag)) {
            return new ReviewPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_review is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRECENTLYVIEW: {
          if ("layout/activity_recently_view_0".equals(tag)) {
            return new ActivityCommonListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_recently_view is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRETURNEXPRESS: {
          if ("layout/activity_return_express_0".equals(tag)) {
            return new EditFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_express is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRETURNORDER: {
          if ("layout/activity_return_order_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ListPageBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTADDRESS: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new ProfileHeaderBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHAREEARN: {
          if ("layout/activity_share_earn_0".equals(tag)) {
            return new DetailPageBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_earn is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHAREEARNPOSTER: {
          if ("layout/activity_share_earn_poster_0".equals(tag)) {
            return new BannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_earn_poster is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSUPERVIP: {
          if ("layout/activity_super_vip_0".equals(tag)) {
            return new ProgressDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_super_vip is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSYSTEMOREVENTNOTIFICATION: {
          if ("layout/activity_system_or_event_notification_0".equals(tag)) {
            return new RefreshListBinding14(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_or_event_notification is invalid. Received: " + tag);
        }
        // Local id 83, shared in INTERNAL_LAYOUT_ID_LOOKUP with R.layout.tool_bar_2; the test
        // below compares against a single tag string.
        case LAYOUT_ACTIVITYSYSTEMOREVENTNOTIFICATIONDETAIL: {
          if ("layout/activity_system_or_event_notification_detail_0".equals(tag)) {
            return new HeaderBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_or_event_notification_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTASKBROWSEPRODUCTLIST: {
          if ("layout/activity_task_browse_product_list_0".equals(tag)) {
            return new RefreshListBinding17(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_browse_product_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTASKHALL: {
          if ("layout/activity_task_hall_0".equals(tag)) {
            return new ToolbarListBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_hall is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTODAYLATESTPRODUCTS: {
          if ("layout/activity_today_latest_products_0".equals(tag)) {
            return new TabPagerBindingImpl4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_latest_products is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTOPPRODUCTS: {
          if ("layout/activity_top_products_0".equals(tag)) {
            return new TabPagerBinding13(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_products is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTOTALFRIENDS: {
          if ("layout/activity_total_friends_0".equals(tag)) {
            return new FrameTabLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_total_friends is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSERGUIDE: {
          if ("layout/activity_user_guide_0".equals(tag)) {
            return new ListPageBinding10(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIDEOEDIT: {
          if ("layout/activity_video_edit_0".equals(tag)) {
            return new MediaPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_edit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVOUCHER: {
          if ("layout/activity_voucher_0".equals(tag)) {
            return new TabFramePagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVOUCHERCOLLECTION: {
          if ("layout/activity_voucher_collection_0".equals(tag)) {
            return new FragmentToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_collection is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ToolbarFrameBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGACTIONSHEET: {
          if ("layout/dialog_action_sheet_0".equals(tag)) {
            return new TwoTextContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_action_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new RoundButtonTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMBOSALE: {
          if ("layout/dialog_combo_sale_0".equals(tag)) {
            return new SettingsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_combo_sale is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMMONTIPS: {
          if ("layout/dialog_common_tips_0".equals(tag)) {
            return new ImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTADDRESS: {
          if ("layout/dialog_fragment_address_0".equals(tag)) {
            return new ImageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_address is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTCANCELREASON: {
          if ("layout/dialog_fragment_cancel_reason_0".equals(tag)) {
            return new ItemSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_cancel_reason is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTCATEGORYPOSTER: {
          if ("layout/dialog_fragment_category_poster_0".equals(tag)) {
            return new ProductItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_category_poster is invalid. Received: " + tag);
        }
        // Only a direct call with an id outside 51 to 100 gets this null.
        default:
          return null;
    }
  }

  /**
   * Handles local ids 101 to 150, covering the remaining dialog layouts and the fragment layouts
   * up to fragment_today_latest_product, with one tag check per case.
   */
  public final ViewDataBinding getDataBinder101To150(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Ids here come from (id - 1) / 50 = 2, so values 101 through 150 are the only ones
    // getDataBinder sends.
    switch(localizedLayoutId) {
        case LAYOUT_DIALOGFRAGMENTCOMMONTASKSHARE: {
          if ("layout/dialog_fragment_common_task_share_0".equals(tag)) {
            return new FragmentProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_common_task_share is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTDRAWSUCCESSFUL: {
          if ("layout/dialog_fragment_draw_successful_0".equals(tag)) {
            return new CardDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_draw_successful is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTLUCKYSHARE: {
          if ("layout/dialog_fragment_lucky_share_0".equals(tag)) {
            return new ScrollDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_lucky_share is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTOUTOFPRODUCT: {
          if ("layout/dialog_fragment_out_of_product_0".equals(tag)) {
            return new ButtonListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_out_of_product is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTPRODUCTFILTER: {
          if ("layout/dialog_fragment_product_filter_0".equals(tag)) {
            return new SearchListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_product_filter is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTREDEEMCOINSCOUPON: {
          if ("layout/dialog_fragment_redeem_coins_coupon_0".equals(tag)) {
            return new ItemDetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_redeem_coins_coupon is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTSPECIFICATION: {
          if ("layout/dialog_fragment_specification_0".equals(tag)) {
            return new ImageRecyclerTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_specification is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGINPUTVOUCHERCODE: {
          if ("layout/dialog_input_voucher_code_0".equals(tag)) {
            return new EditButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_voucher_code is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMEMBERUPGRADE: {
          if ("layout/dialog_member_upgrade_0".equals(tag)) {
            return new ImageGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_member_upgrade is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGNEWCOMMON: {
          if ("layout/dialog_new_common_0".equals(tag)) {
            return new DialogCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_common is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGNEWCUSTOMERCOUPON: {
          if ("layout/dialog_new_customer_coupon_0".equals(tag)) {
            return new DetailBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_customer_coupon is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGORDERMESSAGE: {
          if ("layout/dialog_order_message_0".equals(tag)) {
            return new InputFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_message is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPOP: {
          if ("layout/dialog_pop_0".equals(tag)) {
            return new BannerPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pop is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPRODUCTSHAREPOSTER: {
          if ("layout/dialog_product_share_poster_0".equals(tag)) {
            return new ProfileHeaderBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_share_poster is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPROMOTIONDETAILS: {
          if ("layout/dialog_promotion_details_0".equals(tag)) {
            return new ItemCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotion_details is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRULES: {
          if ("layout/dialog_rules_0".equals(tag)) {
            return new MaxHeightScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rules is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSERVICESENDORDER: {
          if ("layout/dialog_service_send_order_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_send_order is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSERVICESENDPRODUCT: {
          if ("layout/dialog_service_send_product_0".equals(tag)) {
            return new TabPagerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_send_product is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new ImageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSHIPPINGFEE: {
          if ("layout/dialog_shipping_fee_0".equals(tag)) {
            return new ImageListContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shipping_fee is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGVOUCHERCOLLECTSUCCESSFUL: {
          if ("layout/dialog_voucher_collect_successful_0".equals(tag)) {
            return new DetailPanelBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voucher_collect_successful is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGCART: {
          if ("layout/frag_cart_0".equals(tag)) {
            return new HomeTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_cart is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGCATEGORY: {
          if ("layout/frag_category_0".equals(tag)) {
            return new ListPageBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_category is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new PhotoListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new ItemLinearListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCATEGORYPRODUCT: {
          if ("layout/fragment_category_product_0".equals(tag)) {
            return new CategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_product is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOINTASKS: {
          if ("layout/fragment_coin_tasks_0".equals(tag)) {
            return new IncludeRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_tasks is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCOINSHISTORY: {
          if ("layout/fragment_coins_history_0".equals(tag)) {
            return new LoadingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coins_history is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEDITADDRESS: {
          if ("layout/fragment_edit_address_0".equals(tag)) {
            return new SettingsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEXCLUSIVEVOUCHER: {
          if ("layout/fragment_exclusive_voucher_0".equals(tag)) {
            return new RefreshListBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exclusive_voucher is invalid. Received: " + tag);
        }
        // The case label, the expected tag and the error message all keep the vouhcer spelling,
        // which must match the tag on the inflated view.
        case LAYOUT_FRAGMENTEXCLUSIVEVOUHCERDETAIL: {
          if ("layout/fragment_exclusive_vouhcer_detail_0".equals(tag)) {
            return new RefreshListBinding10(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exclusive_vouhcer_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new EditPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINVITE: {
          if ("layout/fragment_invite_0".equals(tag)) {
            return new LoadingRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINVITECODEENTER: {
          if ("layout/fragment_invite_code_enter_0".equals(tag)) {
            return new ScrollFormBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_code_enter is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINVITECODERESULT: {
          if ("layout/fragment_invite_code_result_0".equals(tag)) {
            return new ShopHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_code_result is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGISTIC: {
          if ("layout/fragment_logistic_0".equals(tag)) {
            return new ProfilePageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logistic is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new DetailPageBinding9(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMYFEEDBACK: {
          if ("layout/fragment_my_feedback_0".equals(tag)) {
            return new RefreshListBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMYREVIEWS: {
          if ("layout/fragment_my_reviews_0".equals(tag)) {
            return new EmptyStateBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_reviews is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMYSTORE: {
          if ("layout/fragment_my_store_0".equals(tag)) {
            return new ListPageBinding9(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_store is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDERME: {
          if ("layout/fragment_order_me_0".equals(tag)) {
            return new ListRefreshBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_me is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDERNOTIFICATION: {
          if ("layout/fragment_order_notification_0".equals(tag)) {
            return new EmptyRefreshBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_notification is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new GifListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRECOMMENDPRODUCT: {
          if ("layout/fragment_recommend_product_0".equals(tag)) {
            return new SmartListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_product is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHPRODUCT: {
          if ("layout/fragment_search_product_0".equals(tag)) {
            return new EmptyStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_product is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHRECOMMEND: {
          if ("layout/fragment_search_recommend_0".equals(tag)) {
            return new RecyclerContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new ListPageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSENDPRODUCT: {
          if ("layout/fragment_send_product_0".equals(tag)) {
            return new RefreshListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_product is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTASKHALL: {
          if ("layout/fragment_task_hall_0".equals(tag)) {
            return new RefreshListBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_hall is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTODAYLATESTPRODUCT: {
          if ("layout/fragment_today_latest_product_0".equals(tag)) {
            return new EmptyListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_latest_product is invalid. Received: " + tag);
        }
        // Only a direct call with an id outside 101 to 150 reaches this null.
        default:
          return null;
    }
  }

  /**
   * Handles local ids 151 to 200, from fragment_top_products through item_recycler_gallery. Case
   * 169 here accepts two tags.
   */
  public final ViewDataBinding getDataBinder151To200(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends ids here when (id - 1) / 50 = 3.
    switch(localizedLayoutId) {
        case LAYOUT_FRAGMENTTOPPRODUCTS: {
          if ("layout/fragment_top_products_0".equals(tag)) {
            return new FragmentListLoadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_products is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVOUCHER: {
          if ("layout/fragment_voucher_0".equals(tag)) {
            return new ListEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBLACKSPACECOMPONENT: {
          if ("layout/item_black_space_component_0".equals(tag)) {
            return new ItemRoundFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_black_space_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCATEGORYPRODUCTBANNER: {
          if ("layout/item_category_product_banner_0".equals(tag)) {
            return new AvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_product_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCATEGORYSEARCH: {
          if ("layout/item_category_search_0".equals(tag)) {
            return new ImageTextBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_search is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHECKIN: {
          if ("layout/item_check_in_0".equals(tag)) {
            return new RoundFrameBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_check_in is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOINHISTORY: {
          if ("layout/item_coin_history_0".equals(tag)) {
            return new CountDownBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_history is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOINTASK: {
          if ("layout/item_coin_task_0".equals(tag)) {
            return new ItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_task is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMBOIMAGE: {
          if ("layout/item_combo_image_0".equals(tag)) {
            return new SimpleImageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMBOSALE: {
          if ("layout/item_combo_sale_0".equals(tag)) {
            return new CardListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_sale is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMBOSALEPRODUCT: {
          if ("layout/item_combo_sale_product_0".equals(tag)) {
            return new ProductItemBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_sale_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCOMBOTOPIMAGE: {
          if ("layout/item_combo_top_image_0".equals(tag)) {
            return new ImageViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_top_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEXPRESSFEE: {
          if ("layout/item_express_fee_0".equals(tag)) {
            return new StatItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_express_fee is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new RoundFrameLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFEEDBACKIMAGE: {
          if ("layout/item_feedback_image_0".equals(tag)) {
            return new SingleImageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHORIZONTALPRODUCTCOMPONENT: {
          if ("layout/item_horizontal_product_component_0".equals(tag)) {
            return new ListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_product_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMHOTSEARCH: {
          if ("layout/item_hot_search_0".equals(tag)) {
            return new TagLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMIMAGEWITHTITLE: {
          if ("layout/item_image_with_title_0".equals(tag)) {
            return new SimpleImageBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_with_title is invalid. Received: " + tag);
        }
        // Both item_language and item_category_title map to this id in INTERNAL_LAYOUT_ID_LOOKUP,
        // so the test below accepts either tag string.
        case LAYOUT_ITEMLANGUAGE: {
          // The two equals checks are joined by ||, so a tag matching either one builds an
          // ImageTextBinding; anything else falls to the throw.
          if ("layout/item_language_0".equals(tag) || "layout/item_category_title_0".equals(tag)) {
            return new ImageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLIMITPRODUCTCOMPONENT: {
          if ("layout/item_limit_product_component_0".equals(tag)) {
            return new CountDownListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_limit_product_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMEFUNCTION: {
          if ("layout/item_me_function_0".equals(tag)) {
            return new ThreeTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_me_function is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMULTICLICKAREACOMPONENT: {
          if ("layout/item_multi_click_area_component_0".equals(tag)) {
            return new MultiClickImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_click_area_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMULTIIMAGESCOMPONENT: {
          if ("layout/item_multi_images_component_0".equals(tag)) {
            return new ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_images_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYREVIEWS: {
          if ("layout/item_my_reviews_0".equals(tag)) {
            return new RoundedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_reviews is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYREVIEWSPRODUCT: {
          if ("layout/item_my_reviews_product_0".equals(tag)) {
            return new TagsPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_reviews_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNEWUSERWELFAREHEADER: {
          if ("layout/item_new_user_welfare_header_0".equals(tag)) {
            return new ImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_user_welfare_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOP: {
          if ("layout/item_pop_0".equals(tag)) {
            return new ItemSimpleImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOPULARSEARCH: {
          if ("layout/item_popular_search_0".equals(tag)) {
            return new ButtonCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_search is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPRODUCTVIDEO: {
          if ("layout/item_product_video_0".equals(tag)) {
            return new ItemVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_video is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECENTLYVIEWED: {
          if ("layout/item_recently_viewed_0".equals(tag)) {
            return new CheckableItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_viewed is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECOMMENDPRODUCTHEADER: {
          if ("layout/item_recommend_product_header_0".equals(tag)) {
            return new SimpleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_product_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERADDRESS: {
          if ("layout/item_recycler_address_0".equals(tag)) {
            return new CheckItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_address is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERBUNDLEDETAIL: {
          if ("layout/item_recycler_bundle_detail_0".equals(tag)) {
            return new ImageGridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_bundle_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCANCELREASON: {
          if ("layout/item_recycler_cancel_reason_0".equals(tag)) {
            return new ItemSmallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_cancel_reason is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCHOICE: {
          if ("layout/item_recycler_choice_0".equals(tag)) {
            return new LinearTextImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_choice is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINCATEGORY: {
          if ("layout/item_recycler_coin_category_0".equals(tag)) {
            return new ImageTextBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coin_category is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINPRODUCT: {
          if ("layout/item_recycler_coin_product_0".equals(tag)) {
            return new ProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coin_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINTABCATEGORY: {
          if ("layout/item_recycler_coin_tab_category_0".equals(tag)) {
            return new ItemRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coin_tab_category is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINWITHDRAWRECORD: {
          if ("layout/item_recycler_coin_withdraw_record_0".equals(tag)) {
            return new InfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coin_withdraw_record is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINSCOUPON: {
          if ("layout/item_recycler_coins_coupon_0".equals(tag)) {
            return new ProfileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coins_coupon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINSMARKETCOUPON: {
          if ("layout/item_recycler_coins_market_coupon_0".equals(tag)) {
            return new ProfileCardBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coins_market_coupon is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINSMARKETPRODUCTSKU: {
          if ("layout/item_recycler_coins_market_product_sku_0".equals(tag)) {
            return new TitleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coins_market_product_sku is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINSMARKETRANK: {
          if ("layout/item_recycler_coins_market_rank_0".equals(tag)) {
            return new ImageTextItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coins_market_rank is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINSPRODUCTRANK: {
          if ("layout/item_recycler_coins_product_rank_0".equals(tag)) {
            return new ImageItemBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coins_product_rank is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERCOINSTASK: {
          if ("layout/item_recycler_coins_task_0".equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_coins_task is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLEREXCLUSIVEPRODUCT: {
          if ("layout/item_recycler_exclusive_product_0".equals(tag)) {
            return new ProductItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_exclusive_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLEREXCLUSIVEVOUCHER: {
          if ("layout/item_recycler_exclusive_voucher_0".equals(tag)) {
            return new DetailPageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_exclusive_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLEREXCLUSIVEVOUCHERDETAIL: {
          if ("layout/item_recycler_exclusive_voucher_detail_0".equals(tag)) {
            return new TripleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_exclusive_voucher_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERFRIENDLOGO: {
          if ("layout/item_recycler_friend_logo_0".equals(tag)) {
            return new ImageViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_friend_logo is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERGALLERY: {
          if ("layout/item_recycler_gallery_0".equals(tag)) {
            return new ProgressStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_gallery is invalid. Received: " + tag);
        }
        // Only a direct call with an id outside 151 to 200 reaches this null.
        default:
          return null;
    }
  }

  /**
   * Handles local ids 201 to 250, from item_recycler_growth_value through
   * layout_product_detail_shipping_fee, with one tag per case.
   */
  public final ViewDataBinding getDataBinder201To250(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends ids here when (id - 1) / 50 = 4.
    switch(localizedLayoutId) {
        case LAYOUT_ITEMRECYCLERGROWTHVALUE: {
          if ("layout/item_recycler_growth_value_0".equals(tag)) {
            return new InfoRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_growth_value is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERGROWTHVALUETASK: {
          if ("layout/item_recycler_growth_value_task_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_growth_value_task is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERICONSWITCH: {
          if ("layout/item_recycler_icon_switch_0".equals(tag)) {
            return new ItemIconTextImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_icon_switch is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERINVITE: {
          if ("layout/item_recycler_invite_0".equals(tag)) {
            return new ProfileHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_invite is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERLOGISTIC: {
          if ("layout/item_recycler_logistic_0".equals(tag)) {
            return new ItemUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_logistic is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERLOGISTICNOTIFICATION: {
          if ("layout/item_recycler_logistic_notification_0".equals(tag)) {
            return new DetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_logistic_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERLOGISTICPRODUCTIMG: {
          if ("layout/item_recycler_logistic_product_img_0".equals(tag)) {
            return new ImageTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_logistic_product_img is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERLOTTERYTASK: {
          if ("layout/item_recycler_lottery_task_0".equals(tag)) {
            return new ImageItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_lottery_task is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERLUCKYSHARE: {
          if ("layout/item_recycler_lucky_share_0".equals(tag)) {
            return new PhotoCaptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_lucky_share is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERMINELOGO: {
          if ("layout/item_recycler_mine_logo_0".equals(tag)) {
            return new IconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_mine_logo is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERMYSTORE: {
          if ("layout/item_recycler_my_store_0".equals(tag)) {
            return new SwipeMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_my_store is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERNEWUSERGUIDE: {
          if ("layout/item_recycler_new_user_guide_0".equals(tag)) {
            return new ThreeIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_new_user_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERNOTIFICATIONHOME: {
          if ("layout/item_recycler_notification_home_0".equals(tag)) {
            return new ProductInfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_notification_home is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERORDERNOTIFICATION: {
          if ("layout/item_recycler_order_notification_0".equals(tag)) {
            return new TextGroupBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_order_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLEROUTOFPRODUCT: {
          if ("layout/item_recycler_out_of_product_0".equals(tag)) {
            return new RoundCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_out_of_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERPAYWAYMORE: {
          if ("layout/item_recycler_pay_way_more_0".equals(tag)) {
            return new ImageTextBinding11(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_pay_way_more is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERPAYWAYSINGLE: {
          if ("layout/item_recycler_pay_way_single_0".equals(tag)) {
            return new ImageCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_pay_way_single is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERPICTURE: {
          if ("layout/item_recycler_picture_0".equals(tag)) {
            return new BannerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_picture is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERPRIZE: {
          if ("layout/item_recycler_prize_0".equals(tag)) {
            return new PosterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_prize is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERPRIZETIME: {
          if ("layout/item_recycler_prize_time_0".equals(tag)) {
            return new SingleTextBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_prize_time is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERPRODUCTFILTER: {
          if ("layout/item_recycler_product_filter_0".equals(tag)) {
            return new RecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_product_filter is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERPRODUCTFILTERCHILD: {
          if ("layout/item_recycler_product_filter_child_0".equals(tag)) {
            return new SimpleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_product_filter_child is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERRECEIVEDEXCLUSIVEVOUCHER: {
          if ("layout/item_recycler_received_exclusive_voucher_0".equals(tag)) {
            return new DetailSimpleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_received_exclusive_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERSHAREMYSTOREPRODUCT: {
          if ("layout/item_recycler_share_my_store_product_0".equals(tag)) {
            return new ImageTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_share_my_store_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERSPECIFICATION: {
          if ("layout/item_recycler_specification_0".equals(tag)) {
            return new TwoTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_specification is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERSYSTEMOREVENTNOTIFICATION: {
          if ("layout/item_recycler_system_or_event_notification_0".equals(tag)) {
            return new SimpleImageCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_system_or_event_notification is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERTASKHALL: {
          if ("layout/item_recycler_task_hall_0".equals(tag)) {
            return new OrderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_task_hall is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERTASKHALLPRODUCT: {
          if ("layout/item_recycler_task_hall_product_0".equals(tag)) {
            return new DetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_task_hall_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECYCLERTASKHALLPRODUCTSKU: {
          if ("layout/item_recycler_task_hall_product_sku_0".equals(tag)) {
            return new ImageOnlyBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_task_hall_product_sku is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new WrapTagBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSENDORDER: {
          if ("layout/item_send_order_0".equals(tag)) {
            return new ItemActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_send_order is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSENDPRODUCT: {
          if ("layout/item_send_product_0".equals(tag)) {
            return new RoundButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_send_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHAREMYSTOREPOSTER: {
          if ("layout/item_share_my_store_poster_0".equals(tag)) {
            return new DetailBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_share_my_store_poster is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSIMPLESETTING: {
          if ("layout/item_simple_setting_0".equals(tag)) {
            return new IconLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSINGLECOLUMNPRODUCT: {
          if ("layout/item_single_column_product_0".equals(tag)) {
            return new ProfileBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_column_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSPECIALPRODUCT: {
          if ("layout/item_special_product_0".equals(tag)) {
            return new AvatarTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_special_product is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTABPRODUCTCOMPONENT: {
          if ("layout/item_tab_product_component_0".equals(tag)) {
            return new CardTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_product_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTITLECOMPONENT: {
          if ("layout/item_title_component_0".equals(tag)) {
            return new BadgeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTITLECOUNTDOWNCOMPONENT: {
          if ("layout/item_title_countdown_component_0".equals(tag)) {
            return new CountDownBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_countdown_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMUSERGUIDE: {
          if ("layout/item_user_guide_0".equals(tag)) {
            return new ImageItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVIDEOCOMPONENT: {
          if ("layout/item_video_component_0".equals(tag)) {
            return new VideoPlayerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_video_component is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVOUCHERHEADER: {
          if ("layout/item_voucher_header_0".equals(tag)) {
            return new SingleTextBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucher_header is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTCOINS: {
          if ("layout/layout_product_coins_0".equals(tag)) {
            return new SettingsBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_coins is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTCOINSBOTTOM: {
          if ("layout/layout_product_coins_bottom_0".equals(tag)) {
            return new SimpleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_coins_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTDETAILBANNER: {
          if ("layout/layout_product_detail_banner_0".equals(tag)) {
            return new BannerBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_banner is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTDETAILBUNDLE: {
          if ("layout/layout_product_detail_bundle_0".equals(tag)) {
            return new MarqueeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_bundle is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTDETAILINFO: {
          if ("layout/layout_product_detail_info_0".equals(tag)) {
            return new DetailPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_info is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTDETAILREVIEW: {
          if ("layout/layout_product_detail_review_0".equals(tag)) {
            return new ListContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_review is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTDETAILSHIPPINGFEE: {
          if ("layout/layout_product_detail_shipping_fee_0".equals(tag)) {
            return new RoundButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_shipping_fee is invalid. Received: " + tag);
        }
        // Only a direct call with an id outside 201 to 250 reaches this null.
        default:
          return null;
    }
  }

  /**
   * Handles local ids 251 to 300, index 5. Four cases here, 282 and 297 to 299, accept a second
   * tag, because a second R.layout value shares their id in the lookup table.
   */
  public final ViewDataBinding getDataBinder251To299(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder sends ids here when (id - 1) / 50 = 5, which includes 300.
    switch(localizedLayoutId) {
        case LAYOUT_LAYOUTPRODUCTDETAILVARIATION: {
          if ("layout/layout_product_detail_variation_0".equals(tag)) {
            return new MultiCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_variation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTDETAILVOUCHER: {
          if ("layout/layout_product_detail_voucher_0".equals(tag)) {
            return new FragmentHostBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_detail_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTLUCKYDRAW: {
          if ("layout/layout_product_lucky_draw_0".equals(tag)) {
            return new CouponItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_lucky_draw is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTPRODUCTLUCKYDRAWBOTTOM: {
          if ("layout/layout_product_lucky_draw_bottom_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_product_lucky_draw_bottom is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTSHAREEARNPOSTER: {
          if ("layout/layout_share_earn_poster_0".equals(tag)) {
            return new ProductDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_earn_poster is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTVIEWPRODUCT: {
          if ("layout/layout_view_product_0".equals(tag)) {
            return new ProductViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_product is invalid. Received: " + tag);
        }
        case LAYOUT_PAGEGUIDE: {
          if ("layout/page_guide_0".equals(tag)) {
            return new ItemImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_guide is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADDRESS: {
          if ("layout/view_address_0".equals(tag)) {
            return new ImageTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_address is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADDRESSHEADER: {
          if ("layout/view_address_header_0".equals(tag)) {
            return new SingleTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_address_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWADDRESSSEARCH: {
          if ("layout/view_address_search_0".equals(tag)) {
            return new SingleTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_address_search is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARTBUNDLEDEALHEADER: {
          if ("layout/view_cart_bundle_deal_header_0".equals(tag)) {
            return new ProfileCardBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_bundle_deal_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARTEMPTY: {
          if ("layout/view_cart_empty_0".equals(tag)) {
            return new CountTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_empty is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARTIDLEHEADER: {
          if ("layout/view_cart_idle_header_0".equals(tag)) {
            return new RoundFrameTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_idle_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARTITEM: {
          if ("layout/view_cart_item_0".equals(tag)) {
            return new InputNumberFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARTITEMHEADER: {
          if ("layout/view_cart_item_header_0".equals(tag)) {
            return new TagBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_item_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARTLIMITHEADER: {
          if ("layout/view_cart_limit_header_0".equals(tag)) {
            return new FrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_limit_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCARTNEWUSERHEADER: {
          if ("layout/view_cart_new_user_header_0".equals(tag)) {
            return new RoundFrameBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_cart_new_user_header is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCATEGORYMENUITEM: {
          if ("layout/view_category_menu_item_0".equals(tag)) {
            return new SimpleTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_category_menu_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCHECKIN: {
          if ("layout/view_check_in_0".equals(tag)) {
            return new SettingsListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_check_in is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOMBOFLOAT: {
          if ("layout/view_combo_float_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_combo_float is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCOMMONTOOLBAR: {
          if ("layout/view_common_toolbar_0".equals(tag)) {
            return new EditorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_common_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHEADERBANNER: {
          if ("layout/view_header_banner_0".equals(tag)) {
            return new BannerOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_header_banner is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWHOMENEWUSERWELFARE: {
          if ("layout/view_home_new_user_welfare_0".equals(tag)) {
            return new PageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_home_new_user_welfare is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWIDLECARTITEM: {
          if ("layout/view_idle_cart_item_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_idle_cart_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMEFUNCTIONS: {
          if ("layout/view_me_functions_0".equals(tag)) {
            return new RecyclerOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_me_functions is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWMEORDERS: {
          if ("layout/view_me_orders_0".equals(tag)) {
            return new ListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_me_orders is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWNEWCUSTOMERPOSTAGEVOUCHER: {
          if ("layout/view_new_customer_postage_voucher_0".equals(tag)) {
            return new RelativeTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_new_customer_postage_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWNEWCUSTOMERVOUCHER: {
          if ("layout/view_new_customer_voucher_0".equals(tag)) {
            return new RelativeTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_new_customer_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWORDERITEM: {
          if ("layout/view_order_item_0".equals(tag)) {
            return new CouponDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_order_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPOPULARSEARCH: {
          if ("layout/view_popular_search_0".equals(tag)) {
            return new RecyclerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_popular_search is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWPRODUCT: {
          if ("layout/view_product_0".equals(tag)) {
            return new ItemDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
        }
        // Shared with R.layout.item_category_product in the lookup table.
        case LAYOUT_VIEWRECOMMENDITEM: {
          // Either tag yields LinearItemBinding; the error message below names only
          // view_recommend_item.
          if ("layout/view_recommend_item_0".equals(tag) || "layout/item_category_product_0".equals(tag)) {
            return new LinearItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recommend_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRETURNORDERITEM: {
          if ("layout/view_return_order_item_0".equals(tag)) {
            return new ProfileHeaderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_return_order_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWREVIEWITEM: {
          if ("layout/view_review_item_0".equals(tag)) {
            return new ProfileDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_review_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWREVIEWUPLOADIMAGE: {
          if ("layout/view_review_upload_image_0".equals(tag)) {
            return new BannerItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_review_upload_image is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRIGHTCATEGORYITEM: {
          if ("layout/view_right_category_item_0".equals(tag)) {
            return new ProfileCardBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_right_category_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWRIGHTCATEGORYTITLE: {
          if ("layout/view_right_category_title_0".equals(tag)) {
            return new IconTextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_right_category_title is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSELECTSKU: {
          if ("layout/view_select_sku_0".equals(tag)) {
            return new SettingsBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_select_sku is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSELECTVOUCHERDIALOG: {
          if ("layout/view_select_voucher_dialog_0".equals(tag)) {
            return new ImageListBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_select_voucher_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSINGLELINEPRODUCT: {
          if ("layout/view_single_line_product_0".equals(tag)) {
            return new WrapLayoutOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_single_line_product is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSUBMITBAR: {
          if ("layout/view_submit_bar_0".equals(tag)) {
            return new LottieItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_submit_bar is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWVOUCHERDIALOG: {
          if ("layout/view_voucher_dialog_0".equals(tag)) {
            return new FragmentHostBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voucher_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWVOUCHERMINIITEM: {
          if ("layout/view_voucher_mini_item_0".equals(tag)) {
            return new ButtonBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voucher_mini_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWVOUCHERPOSTAGEMINITEM: {
          if ("layout/view_voucher_postage_min_item_0".equals(tag)) {
            return new RelativeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voucher_postage_min_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWVOUCHERSELECTEXCLUSIVEITEM: {
          if ("layout/view_voucher_select_exclusive_item_0".equals(tag)) {
            return new RadioItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voucher_select_exclusive_item is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWVOUCHERSELECTHEADER: {
          if ("layout/view_voucher_select_header_0".equals(tag)) {
            return new TextOnlyBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voucher_select_header is invalid. Received: " + tag);
        }
        // Shared with R.layout.voucher_select_coupon.
        case LAYOUT_VIEWVOUCHERSELECTITEM: {
          // Either tag yields SortPanelBinding.
          if ("layout/view_voucher_select_item_0".equals(tag) || "layout/voucher_select_coupon_0".equals(tag)) {
            return new SortPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voucher_select_item is invalid. Received: " + tag);
        }
        // Shared with R.layout.voucher_select_postage.
        case LAYOUT_VIEWVOUCHERSELECTPOSTAGEITEM: {
          // Either tag yields RadioTabBinding.
          if ("layout/view_voucher_select_postage_item_0".equals(tag) || "layout/voucher_select_postage_0".equals(tag)) {
            return new RadioTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voucher_select_postage_item is invalid. Received: " + tag);
        }
        // Shared with R.layout.voucher_select_postage_unavailable.
        case LAYOUT_VIEWVOUCHERSELECTPOSTAGEUNAVAILABLE: {
          // Either tag yields DetailInfoBinding.
          if ("layout/view_voucher_select_postage_unavailable_0".equals(tag) || "layout/voucher_select_postage_unavailable_0".equals(tag)) {
            return new DetailInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_voucher_select_postage_unavailable is invalid. Received: " + tag);
        }
        // Local id 300, the last one, sits here because (300 - 1) / 50 = 5.
        case LAYOUT_DIALOGVOUCHERCOLLECTION: {
          if ("layout/dialog_voucher_collection_0".equals(tag)) {
            return new DialogVoucherCollectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voucher_collection is invalid. Received: " + tag);
        }
        // Only a direct call with an id outside 251 to 300 reaches this null.
        default:
          return null;
    }
  }

  /**
   * Static holder for the tag-to-R.layout table that getLayoutId reads. As a nested class, its
   * static block runs the first time idsByTag is accessed, not when the outer class loads.
   */
  public static class LayoutTagIds {
    /**
     * The 299 is only an initial capacity; HashMap resizes itself as the puts below exceed its
     * load factor. The map is public and mutable, and the shown code writes it only in the static
     * block.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(299);

    static {
      // Each key is a tag string that a case in the group methods compares with, and each value is
      // the R.layout value for that layout, the same value used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      idsByTag.put("layout/activity_about_0", R.layout.activity_about);
      idsByTag.put("layout/activity_add_email_0", R.layout.activity_add_email);
      idsByTag.put("layout/activity_add_mobile_0", R.layout.activity_add_mobile);
      idsByTag.put("layout/activity_add_or_edit_address_0", R.layout.activity_add_or_edit_address);
      idsByTag.put("layout/activity_address_0", R.layout.activity_address);
      idsByTag.put("layout/activity_advertisement_0", R.layout.activity_advertisement);
      idsByTag.put("layout/activity_after_sales_detail_0", R.layout.activity_after_sales_detail);
      idsByTag.put("layout/activity_after_sales_finish_0", R.layout.activity_after_sales_finish);
      idsByTag.put("layout/activity_after_sales_type_0", R.layout.activity_after_sales_type);
      idsByTag.put("layout/activity_appeal_block_account_0", R.layout.activity_appeal_block_account);
      idsByTag.put("layout/activity_apply_exclusive_voucher_0", R.layout.activity_apply_exclusive_voucher);
      idsByTag.put("layout/activity_apply_exclusive_voucher_info_0", R.layout.activity_apply_exclusive_voucher_info);
      idsByTag.put("layout/activity_apply_exclusive_voucher_status_0", R.layout.activity_apply_exclusive_voucher_status);
      idsByTag.put("layout/activity_batch_after_sales_0", R.layout.activity_batch_after_sales);
      idsByTag.put("layout/activity_browse_product_list_0", R.layout.activity_browse_product_list);
      idsByTag.put("layout/activity_bundle_detail_0", R.layout.activity_bundle_detail);
      idsByTag.put("layout/activity_category_0", R.layout.activity_category);
      idsByTag.put("layout/activity_change_language_0", R.layout.activity_change_language);
      idsByTag.put("layout/activity_change_password_0", R.layout.activity_change_password);
      idsByTag.put("layout/activity_change_video_auto_play_0", R.layout.activity_change_video_auto_play);
      idsByTag.put("layout/activity_check_in_0", R.layout.activity_check_in);
      idsByTag.put("layout/activity_coins_coupon_0", R.layout.activity_coins_coupon);
      idsByTag.put("layout/activity_coins_coupon_detail_0", R.layout.activity_coins_coupon_detail);
      idsByTag.put("layout/activity_coins_history_0", R.layout.activity_coins_history);
      idsByTag.put("layout/activity_coins_market_0", R.layout.activity_coins_market);
      idsByTag.put("layout/activity_coins_product_rank_0", R.layout.activity_coins_product_rank);
      idsByTag.put("layout/activity_coins_withdraw_0", R.layout.activity_coins_withdraw);
      idsByTag.put("layout/activity_coins_withdraw_record_0", R.layout.activity_coins_withdraw_record);
      idsByTag.put("layout/activity_combo_sale_0", R.layout.activity_combo_sale);
      idsByTag.put("layout/activity_dark_mode_0", R.layout.activity_dark_mode);
      idsByTag.put("layout/activity_exclusive_store_0", R.layout.activity_exclusive_store);
      idsByTag.put("layout/activity_exclusive_voucher_detail_0", R.layout.activity_exclusive_voucher_detail);
      idsByTag.put("layout/activity_favorite_0", R.layout.activity_favorite);
      idsByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
      idsByTag.put("layout/activity_friend_details_0", R.layout.activity_friend_details);
      idsByTag.put("layout/activity_friend_list_0", R.layout.activity_friend_list);
      idsByTag.put("layout/activity_function_tutorial_0", R.layout.activity_function_tutorial);
      idsByTag.put("layout/activity_general_0", R.layout.activity_general);
      idsByTag.put("layout/activity_growth_value_0", R.layout.activity_growth_value);
      idsByTag.put("layout/activity_home_0", R.layout.activity_home);
      idsByTag.put("layout/activity_icon_switching_0", R.layout.activity_icon_switching);
      idsByTag.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      idsByTag.put("layout/activity_limit_product_0", R.layout.activity_limit_product);
      idsByTag.put("layout/activity_login_0", R.layout.activity_login);
      idsByTag.put("layout/activity_logistic_0", R.layout.activity_logistic);
      idsByTag.put("layout/activity_logistic_notification_0", R.layout.activity_logistic_notification);
      idsByTag.put("layout/activity_lucky_draw_0", R.layout.activity_lucky_draw);
      idsByTag.put("layout/activity_lucky_draw_rules_0", R.layout.activity_lucky_draw_rules);
      idsByTag.put("layout/activity_member_center_0", R.layout.activity_member_center);
      idsByTag.put("layout/activity_member_rules_0", R.layout.activity_member_rules);
      idsByTag.put("layout/activity_modify_review_0", R.layout.activity_modify_review);
      idsByTag.put("layout/activity_my_coins_0", R.layout.activity_my_coins);
      idsByTag.put("layout/activity_my_friends_0", R.layout.activity_my_friends);
      idsByTag.put("layout/activity_my_prize_list_0", R.layout.activity_my_prize_list);
      idsByTag.put("layout/activity_my_promotion_0", R.layout.activity_my_promotion);
      idsByTag.put("layout/activity_my_reviews_0", R.layout.activity_my_reviews);
      idsByTag.put("layout/activity_new_product_detail_0", R.layout.activity_new_product_detail);
      idsByTag.put("layout/activity_new_product_list_0", R.layout.activity_new_product_list);
      idsByTag.put("layout/activity_new_user_guide_0", R.layout.activity_new_user_guide);
      idsByTag.put("layout/activity_new_user_welfare_product_0", R.layout.activity_new_user_welfare_product);
      idsByTag.put("layout/activity_notification_home_0", R.layout.activity_notification_home);
      idsByTag.put("layout/activity_order_0", R.layout.activity_order);
      idsByTag.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      idsByTag.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      idsByTag.put("layout/activity_order_notification_0", R.layout.activity_order_notification);
      idsByTag.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      idsByTag.put("layout/activity_pay_way_0", R.layout.activity_pay_way);
      idsByTag.put("layout/activity_person_info_0", R.layout.activity_person_info);
      idsByTag.put("layout/activity_poster_preview_0", R.layout.activity_poster_preview);
      idsByTag.put("layout/activity_preview_0", R.layout.activity_preview);
      idsByTag.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      idsByTag.put("layout/activity_product_review_0", R.layout.activity_product_review);
      idsByTag.put("layout/activity_recently_view_0", R.layout.activity_recently_view);
      idsByTag.put("layout/activity_return_express_0", R.layout.activity_return_express);
      idsByTag.put("layout/activity_return_order_0", R.layout.activity_return_order);
      idsByTag.put("layout/activity_search_0", R.layout.activity_search);
      idsByTag.put("layout/activity_select_address_0", R.layout.activity_select_address);
      idsByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      idsByTag.put("layout/activity_share_earn_0", R.layout.activity_share_earn);
      idsByTag.put("layout/activity_share_earn_poster_0", R.layout.activity_share_earn_poster);
      idsByTag.put("layout/activity_super_vip_0", R.layout.activity_super_vip);
      idsByTag.put("layout/activity_system_or_event_notification_0", R.layout.activity_system_or_event_notification);
      idsByTag.put("layout/activity_system_or_event_notification_detail_0", R.layout.activity_system_or_event_notification_detail);
      idsByTag.put("layout/activity_task_browse_product_list_0", R.layout.activity_task_browse_product_list);
      idsByTag.put("layout/activity_task_hall_0", R.layout.activity_task_hall);
      idsByTag.put("layout/activity_today_latest_products_0", R.layout.activity_today_latest_products);
      idsByTag.put("layout/activity_top_products_0", R.layout.activity_top_products);
      idsByTag.put("layout/activity_total_friends_0", R.layout.activity_total_friends);
      idsByTag.put("layout/activity_user_guide_0", R.layout.activity_user_guide);
      idsByTag.put("layout/activity_video_edit_0", R.layout.activity_video_edit);
      idsByTag.put("layout/activity_voucher_0", R.layout.activity_voucher);
      idsByTag.put("layout/activity_voucher_collection_0", R.layout.activity_voucher_collection);
      idsByTag.put("layout/activity_web_0", R.layout.activity_web);
      idsByTag.put("layout/dialog_action_sheet_0", R.layout.dialog_action_sheet);
      idsByTag.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      idsByTag.put("layout/dialog_combo_sale_0", R.layout.dialog_combo_sale);
      idsByTag.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
      idsByTag.put("layout/dialog_fragment_address_0", R.layout.dialog_fragment_address);
      idsByTag.put("layout/dialog_fragment_cancel_reason_0", R.layout.dialog_fragment_cancel_reason);
      idsByTag.put("layout/dialog_fragment_category_poster_0", R.layout.dialog_fragment_category_poster);
      idsByTag.put("layout/dialog_fragment_common_task_share_0", R.layout.dialog_fragment_common_task_share);
      idsByTag.put("layout/dialog_fragment_draw_successful_0", R.layout.dialog_fragment_draw_successful);
      idsByTag.put("layout/dialog_fragment_lucky_share_0", R.layout.dialog_fragment_lucky_share);
      idsByTag.put("layout/dialog_fragment_out_of_product_0", R.layout.dialog_fragment_out_of_product);
      idsByTag.put("layout/dialog_fragment_product_filter_0", R.layout.dialog_fragment_product_filter);
      idsByTag.put("layout/dialog_fragment_redeem_coins_coupon_0", R.layout.dialog_fragment_redeem_coins_coupon);
      idsByTag.put("layout/dialog_fragment_specification_0", R.layout.dialog_fragment_specification);
      idsByTag.put("layout/dialog_input_voucher_code_0", R.layout.dialog_input_voucher_code);
      idsByTag.put("layout/dialog_member_upgrade_0", R.layout.dialog_member_upgrade);
      idsByTag.put("layout/dialog_new_common_0", R.layout.dialog_new_common);
      idsByTag.put("layout/dialog_new_customer_coupon_0", R.layout.dialog_new_customer_coupon);
      idsByTag.put("layout/dialog_order_message_0", R.layout.dialog_order_message);
      idsByTag.put("layout/dialog_pop_0", R.layout.dialog_pop);
      idsByTag.put("layout/dialog_product_share_poster_0", R.layout.dialog_product_share_poster);
      idsByTag.put("layout/dialog_promotion_details_0", R.layout.dialog_promotion_details);
      idsByTag.put("layout/dialog_rules_0", R.layout.dialog_rules);
      idsByTag.put("layout/dialog_service_send_order_0", R.layout.dialog_service_send_order);
      idsByTag.put("layout/dialog_service_send_product_0", R.layout.dialog_service_send_product);
      idsByTag.put("layout/dialog_share_0", R.layout.dialog_share);
      idsByTag.put("layout/dialog_shipping_fee_0", R.layout.dialog_shipping_fee);
      idsByTag.put("layout/dialog_voucher_collect_successful_0", R.layout.dialog_voucher_collect_successful);
      idsByTag.put("layout/frag_cart_0", R.layout.frag_cart);
      idsByTag.put("layout/frag_category_0", R.layout.frag_category);
      idsByTag.put("layout/frag_home_0", R.layout.frag_home);
      idsByTag.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      idsByTag.put("layout/fragment_category_product_0", R.layout.fragment_category_product);
      idsByTag.put("layout/fragment_coin_tasks_0", R.layout.fragment_coin_tasks);
      idsByTag.put("layout/fragment_coins_history_0", R.layout.fragment_coins_history);
      idsByTag.put("layout/fragment_edit_address_0", R.layout.fragment_edit_address);
      idsByTag.put("layout/fragment_exclusive_voucher_0", R.layout.fragment_exclusive_voucher);
      idsByTag.put("layout/fragment_exclusive_vouhcer_detail_0", R.layout.fragment_exclusive_vouhcer_detail);
      idsByTag.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      idsByTag.put("layout/fragment_invite_0", R.layout.fragment_invite);
      idsByTag.put("layout/fragment_invite_code_enter_0", R.layout.fragment_invite_code_enter);
      idsByTag.put("layout/fragment_invite_code_result_0", R.layout.fragment_invite_code_result);
      idsByTag.put("layout/fragment_logistic_0", R.layout.fragment_logistic);
      idsByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      idsByTag.put("layout/fragment_my_feedback_0", R.layout.fragment_my_feedback);
      idsByTag.put("layout/fragment_my_reviews_0", R.layout.fragment_my_reviews);
      idsByTag.put("layout/fragment_my_store_0", R.layout.fragment_my_store);
      idsByTag.put("layout/fragment_order_me_0", R.layout.fragment_order_me);
      idsByTag.put("layout/fragment_order_notification_0", R.layout.fragment_order_notification);
      idsByTag.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      idsByTag.put("layout/fragment_recommend_product_0", R.layout.fragment_recommend_product);
      idsByTag.put("layout/fragment_search_product_0", R.layout.fragment_search_product);
      idsByTag.put("layout/fragment_search_recommend_0", R.layout.fragment_search_recommend);
      idsByTag.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      idsByTag.put("layout/fragment_send_product_0", R.layout.fragment_send_product);
      idsByTag.put("layout/fragment_task_hall_0", R.layout.fragment_task_hall);
      idsByTag.put("layout/fragment_today_latest_product_0", R.layout.fragment_today_latest_product);
      idsByTag.put("layout/fragment_top_products_0", R.layout.fragment_top_products);
      idsByTag.put("layout/fragment_voucher_0", R.layout.fragment_voucher);
      idsByTag.put("layout/item_black_space_component_0", R.layout.item_black_space_component);
      idsByTag.put("layout/item_category_product_banner_0", R.layout.item_category_product_banner);
      idsByTag.put("layout/item_category_search_0", R.layout.item_category_search);
      idsByTag.put("layout/item_check_in_0", R.layout.item_check_in);
      idsByTag.put("layout/item_coin_history_0", R.layout.item_coin_history);
      idsByTag.put("layout/item_coin_task_0", R.layout.item_coin_task);
      idsByTag.put("layout/item_combo_image_0", R.layout.item_combo_image);
      idsByTag.put("layout/item_combo_sale_0", R.layout.item_combo_sale);
      idsByTag.put("layout/item_combo_sale_product_0", R.layout.item_combo_sale_product);
      idsByTag.put("layout/item_combo_top_image_0", R.layout.item_combo_top_image);
      idsByTag.put("layout/item_express_fee_0", R.layout.item_express_fee);
      idsByTag.put("layout/item_feedback_0", R.layout.item_feedback);
      idsByTag.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
      idsByTag.put("layout/item_horizontal_product_component_0", R.layout.item_horizontal_product_component);
      idsByTag.put("layout/item_hot_search_0", R.layout.item_hot_search);
      idsByTag.put("layout/item_image_with_title_0", R.layout.item_image_with_title);
      // item_language and item_category_title each get their own entry, with their own R.layout
      // value, even though both lead to local id 169.
      idsByTag.put("layout/item_language_0", R.layout.item_language);
      // item_category_title has its own tag string here, and the LAYOUT_ITEMLANGUAGE case accepts
      // that same string.
      idsByTag.put("layout/item_category_title_0", R.layout.item_category_title);
      idsByTag.put("layout/item_limit_product_component_0", R.layout.item_limit_product_component);
      idsByTag.put("layout/item_me_function_0", R.layout.item_me_function);
      idsByTag.put("layout/item_multi_click_area_component_0", R.layout.item_multi_click_area_component);
      idsByTag.put("layout/item_multi_images_component_0", R.layout.item_multi_images_component);
      idsByTag.put("layout/item_my_reviews_0", R.layout.item_my_reviews);
      idsByTag.put("layout/item_my_reviews_product_0", R.layout.item_my_reviews_product);
      idsByTag.put("layout/item_new_user_welfare_header_0", R.layout.item_new_user_welfare_header);
      idsByTag.put("layout/item_pop_0", R.layout.item_pop);
      idsByTag.put("layout/item_popular_search_0", R.layout.item_popular_search);
      idsByTag.put("layout/item_product_video_0", R.layout.item_product_video);
      idsByTag.put("layout/item_recently_viewed_0", R.layout.item_recently_viewed);
      idsByTag.put("layout/item_recommend_product_header_0", R.layout.item_recommend_product_header);
      idsByTag.put("layout/item_recycler_address_0", R.layout.item_recycler_address);
      idsByTag.put("layout/item_recycler_bundle_detail_0", R.layout.item_recycler_bundle_detail);
      idsByTag.put("layout/item_recycler_cancel_reason_0", R.layout.item_recycler_cancel_reason);
      idsByTag.put("layout/item_recycler_choice_0", R.layout.item_recycler_choice);
      idsByTag.put("layout/item_recycler_coin_category_0", R.layout.item_recycler_coin_category);
      idsByTag.put("layout/item_recycler_coin_product_0", R.layout.item_recycler_coin_product);
      idsByTag.put("layout/item_recycler_coin_tab_category_0", R.layout.item_recycler_coin_tab_category);
      idsByTag.put("layout/item_recycler_coin_withdraw_record_0", R.layout.item_recycler_coin_withdraw_record);
      idsByTag.put("layout/item_recycler_coins_coupon_0", R.layout.item_recycler_coins_coupon);
      idsByTag.put("layout/item_recycler_coins_market_coupon_0", R.layout.item_recycler_coins_market_coupon);
      idsByTag.put("layout/item_recycler_coins_market_product_sku_0", R.layout.item_recycler_coins_market_product_sku);
      idsByTag.put("layout/item_recycler_coins_market_rank_0", R.layout.item_recycler_coins_market_rank);
      idsByTag.put("layout/item_recycler_coins_product_rank_0", R.layout.item_recycler_coins_product_rank);
      idsByTag.put("layout/item_recycler_coins_task_0", R.layout.item_recycler_coins_task);
      idsByTag.put("layout/item_recycler_exclusive_product_0", R.layout.item_recycler_exclusive_product);
      idsByTag.put("layout/item_recycler_exclusive_voucher_0", R.layout.item_recycler_exclusive_voucher);
      idsByTag.put("layout/item_recycler_exclusive_voucher_detail_0", R.layout.item_recycler_exclusive_voucher_detail);
      idsByTag.put("layout/item_recycler_friend_logo_0", R.layout.item_recycler_friend_logo);
      idsByTag.put("layout/item_recycler_gallery_0", R.layout.item_recycler_gallery);
      idsByTag.put("layout/item_recycler_growth_value_0", R.layout.item_recycler_growth_value);
      idsByTag.put("layout/item_recycler_growth_value_task_0", R.layout.item_recycler_growth_value_task);
      idsByTag.put("layout/item_recycler_icon_switch_0", R.layout.item_recycler_icon_switch);
      idsByTag.put("layout/item_recycler_invite_0", R.layout.item_recycler_invite);
      idsByTag.put("layout/item_recycler_logistic_0", R.layout.item_recycler_logistic);
      idsByTag.put("layout/item_recycler_logistic_notification_0", R.layout.item_recycler_logistic_notification);
      idsByTag.put("layout/item_recycler_logistic_product_img_0", R.layout.item_recycler_logistic_product_img);
      idsByTag.put("layout/item_recycler_lottery_task_0", R.layout.item_recycler_lottery_task);
      idsByTag.put("layout/item_recycler_lucky_share_0", R.layout.item_recycler_lucky_share);
      idsByTag.put("layout/item_recycler_mine_logo_0", R.layout.item_recycler_mine_logo);
      idsByTag.put("layout/item_recycler_my_store_0", R.layout.item_recycler_my_store);
      idsByTag.put("layout/item_recycler_new_user_guide_0", R.layout.item_recycler_new_user_guide);
      idsByTag.put("layout/item_recycler_notification_home_0", R.layout.item_recycler_notification_home);
      idsByTag.put("layout/item_recycler_order_notification_0", R.layout.item_recycler_order_notification);
      idsByTag.put("layout/item_recycler_out_of_product_0", R.layout.item_recycler_out_of_product);
      idsByTag.put("layout/item_recycler_pay_way_more_0", R.layout.item_recycler_pay_way_more);
      idsByTag.put("layout/item_recycler_pay_way_single_0", R.layout.item_recycler_pay_way_single);
      idsByTag.put("layout/item_recycler_picture_0", R.layout.item_recycler_picture);
      idsByTag.put("layout/item_recycler_prize_0", R.layout.item_recycler_prize);
      idsByTag.put("layout/item_recycler_prize_time_0", R.layout.item_recycler_prize_time);
      idsByTag.put("layout/item_recycler_product_filter_0", R.layout.item_recycler_product_filter);
      idsByTag.put("layout/item_recycler_product_filter_child_0", R.layout.item_recycler_product_filter_child);
      idsByTag.put("layout/item_recycler_received_exclusive_voucher_0", R.layout.item_recycler_received_exclusive_voucher);
      idsByTag.put("layout/item_recycler_share_my_store_product_0", R.layout.item_recycler_share_my_store_product);
      idsByTag.put("layout/item_recycler_specification_0", R.layout.item_recycler_specification);
      idsByTag.put("layout/item_recycler_system_or_event_notification_0", R.layout.item_recycler_system_or_event_notification);
      idsByTag.put("layout/item_recycler_task_hall_0", R.layout.item_recycler_task_hall);
      idsByTag.put("layout/item_recycler_task_hall_product_0", R.layout.item_recycler_task_hall_product);
      idsByTag.put("layout/item_recycler_task_hall_product_sku_0", R.layout.item_recycler_task_hall_product_sku);
      idsByTag.put("layout/item_search_history_0", R.layout.item_search_history);
      idsByTag.put("layout/item_send_order_0", R.layout.item_send_order);
      idsByTag.put("layout/item_send_product_0", R.layout.item_send_product);
      idsByTag.put("layout/item_share_0", R.layout.item_share);
      idsByTag.put("layout/item_share_my_store_poster_0", R.layout.item_share_my_store_poster);
      idsByTag.put("layout/item_simple_setting_0", R.layout.item_simple_setting);
      idsByTag.put("layout/item_single_column_product_0", R.layout.item_single_column_product);
      idsByTag.put("layout/item_special_product_0", R.layout.item_special_product);
      idsByTag.put("layout/item_tab_product_component_0", R.layout.item_tab_product_component);
      idsByTag.put("layout/item_title_component_0", R.layout.item_title_component);
      idsByTag.put("layout/item_title_countdown_component_0", R.layout.item_title_countdown_component);
      idsByTag.put("layout/item_user_guide_0", R.layout.item_user_guide);
      idsByTag.put("layout/item_video_component_0", R.layout.item_video_component);
      idsByTag.put("layout/item_voucher_header_0", R.layout.item_voucher_header);
      idsByTag.put("layout/layout_product_coins_0", R.layout.layout_product_coins);
      idsByTag.put("layout/layout_product_coins_bottom_0", R.layout.layout_product_coins_bottom);
      idsByTag.put("layout/layout_product_detail_banner_0", R.layout.layout_product_detail_banner);
      idsByTag.put("layout/layout_product_detail_bundle_0", R.layout.layout_product_detail_bundle);
      idsByTag.put("layout/layout_product_detail_info_0", R.layout.layout_product_detail_info);
      idsByTag.put("layout/layout_product_detail_review_0", R.layout.layout_product_detail_review);
      idsByTag.put("layout/layout_product_detail_shipping_fee_0", R.layout.layout_product_detail_shipping_fee);
      idsByTag.put("layout/layout_product_detail_variation_0", R.layout.layout_product_detail_variation);
      idsByTag.put("layout/layout_product_detail_voucher_0", R.layout.layout_product_detail_voucher);
      idsByTag.put("layout/layout_product_lucky_draw_0", R.layout.layout_product_lucky_draw);
      idsByTag.put("layout/layout_product_lucky_draw_bottom_0", R.layout.layout_product_lucky_draw_bottom);
      idsByTag.put("layout/layout_share_earn_poster_0", R.layout.layout_share_earn_poster);
      idsByTag.put("layout/layout_view_product_0", R.layout.layout_view_product);
      idsByTag.put("layout/page_guide_0", R.layout.page_guide);
      idsByTag.put("layout/view_address_0", R.layout.view_address);
      idsByTag.put("layout/view_address_header_0", R.layout.view_address_header);
      idsByTag.put("layout/view_address_search_0", R.layout.view_address_search);
      idsByTag.put("layout/view_cart_bundle_deal_header_0", R.layout.view_cart_bundle_deal_header);
      idsByTag.put("layout/view_cart_empty_0", R.layout.view_cart_empty);
      idsByTag.put("layout/view_cart_idle_header_0", R.layout.view_cart_idle_header);
      idsByTag.put("layout/view_cart_item_0", R.layout.view_cart_item);
      idsByTag.put("layout/view_cart_item_header_0", R.layout.view_cart_item_header);
      idsByTag.put("layout/view_cart_limit_header_0", R.layout.view_cart_limit_header);
      idsByTag.put("layout/view_cart_new_user_header_0", R.layout.view_cart_new_user_header);
      idsByTag.put("layout/view_category_menu_item_0", R.layout.view_category_menu_item);
      idsByTag.put("layout/view_check_in_0", R.layout.view_check_in);
      idsByTag.put("layout/view_combo_float_0", R.layout.view_combo_float);
      idsByTag.put("layout/view_common_toolbar_0", R.layout.view_common_toolbar);
      idsByTag.put("layout/view_header_banner_0", R.layout.view_header_banner);
      idsByTag.put("layout/view_home_new_user_welfare_0", R.layout.view_home_new_user_welfare);
      idsByTag.put("layout/view_idle_cart_item_0", R.layout.view_idle_cart_item);
      idsByTag.put("layout/view_me_functions_0", R.layout.view_me_functions);
      idsByTag.put("layout/view_me_orders_0", R.layout.view_me_orders);
      idsByTag.put("layout/view_new_customer_postage_voucher_0", R.layout.view_new_customer_postage_voucher);
      idsByTag.put("layout/view_new_customer_voucher_0", R.layout.view_new_customer_voucher);
      idsByTag.put("layout/view_order_item_0", R.layout.view_order_item);
      idsByTag.put("layout/view_popular_search_0", R.layout.view_popular_search);
      idsByTag.put("layout/view_product_0", R.layout.view_product);
      // view_recommend_item and item_category_product keep separate entries here, though both lead
      // to local id 282.
      idsByTag.put("layout/view_recommend_item_0", R.layout.view_recommend_item);
      // item_category_product has its own entry; its R.layout value maps to
      // LAYOUT_VIEWRECOMMENDITEM in INTERNAL_LAYOUT_ID_LOOKUP.
      idsByTag.put("layout/item_category_product_0", R.layout.item_category_product);
      idsByTag.put("layout/view_return_order_item_0", R.layout.view_return_order_item);
      idsByTag.put("layout/view_review_item_0", R.layout.view_review_item);
      idsByTag.put("layout/view_review_upload_image_0", R.layout.view_review_upload_image);
      idsByTag.put("layout/view_right_category_item_0", R.layout.view_right_category_item);
      idsByTag.put("layout/view_right_category_title_0", R.layout.view_right_category_title);
      idsByTag.put("layout/view_select_sku_0", R.layout.view_select_sku);
      idsByTag.put("layout/view_select_voucher_dialog_0", R.layout.view_select_voucher_dialog);
      idsByTag.put("layout/view_single_line_product_0", R.layout.view_single_line_product);
      idsByTag.put("layout/view_submit_bar_0", R.layout.view_submit_bar);
      idsByTag.put("layout/view_voucher_dialog_0", R.layout.view_voucher_dialog);
      idsByTag.put("layout/view_voucher_mini_item_0", R.layout.view_voucher_mini_item);
      idsByTag.put("layout/view_voucher_postage_min_item_0", R.layout.view_voucher_postage_min_item);
      idsByTag.put("layout/view_voucher_select_exclusive_item_0", R.layout.view_voucher_select_exclusive_item);
      idsByTag.put("layout/view_voucher_select_header_0", R.layout.view_voucher_select_header);
      idsByTag.put("layout/view_voucher_select_item_0", R.layout.view_voucher_select_item);
      idsByTag.put("layout/view_voucher_select_postage_item_0", R.layout.view_voucher_select_postage_item);
      idsByTag.put("layout/view_voucher_select_postage_unavailable_0", R.layout.view_voucher_select_postage_unavailable);
      // voucher_select_coupon's tag resolves to its own R.layout value, which the lookup table
      // sends to local id 297.
      idsByTag.put("layout/voucher_select_coupon_0", R.layout.voucher_select_coupon);
      // voucher_select_postage's R.layout value leads to local id 298 in the lookup table.
      idsByTag.put("layout/voucher_select_postage_0", R.layout.voucher_select_postage);
      // voucher_select_postage_unavailable's R.layout value leads to local id 299.
      idsByTag.put("layout/voucher_select_postage_unavailable_0", R.layout.voucher_select_postage_unavailable);
      // Last entry. A tag absent from this map makes getLayoutId return 0.
      idsByTag.put("layout/dialog_voucher_collection_0", R.layout.dialog_voucher_collection);
    }
  }
}
