/*
 * Gathers many interfaces from the app's packages, from the app.favorite and injection packages,
 * and from Hilt into one abstract class that declares nothing itself. A concrete subclass must
 * implement every abstract method these interfaces declare, so adding an interface here adds
 * obligations to that subclass. Java rejects an interface listed twice, and interfaces whose
 * methods share a signature need return types that one overriding method can satisfy. Several
 * types are named through the imports above, so removing one of those imports without fully
 * qualifying the name breaks compilation.
 */
package com.moe.koutlet;

import com.moe.koutlet.coins.market.CoinsMarketActivityComponent;
import com.moe.koutlet.coins.other.WithdrawActivityComponent;
import com.moe.koutlet.index.me.AboutActivityComponent;
import com.moe.koutlet.index.me.promotion.TaskHallActivityComponent;
import com.moe.koutlet.order.OrderDetailActivityKtListener;
import com.moe.koutlet.order.OrderActivityComponent;
import com.moe.koutlet.payment.PayWayActivityComponent;
import com.moe.koutlet.setting.SettingActivitySubcomponent;
import com.moe.koutlet.voucher.VoucherActivityInjector;

import app.favorite.FavoriteListener;

/**
 * The order of entries does not change which methods a subclass owes. Code that casts an instance
 * to one of these types only succeeds while that type stays in the list; removing it turns such a
 * cast into a ClassCastException at run time. The last four Hilt types give the class Hilt's
 * activity-level component type, together with entry points for the default ViewModel factories
 * and for building the fragment-level component.
 */
public abstract class CompositeContractHub
    implements com.moe.koutlet.address.AddOrEditAddressComponent,
    com.moe.koutlet.address.AddressListComponent,
    com.moe.koutlet.address.select.SelectAddressComponent,
    com.moe.koutlet.base.BaseActivityComponent,
    com.moe.koutlet.base.BasicBusinessEventActivityComponent,
    com.moe.koutlet.category.ProductListActivityComponent,
    CoinsMarketActivityComponent,
    com.moe.koutlet.coins.market.coupon.CoinsCouponActivityComponent,
    com.moe.koutlet.coins.market.coupon.detail.CouponDetailActivityComponent,
    com.moe.koutlet.coins.market.rank.ProductRankActivityComponent,
    com.moe.koutlet.coins.other.HistoryActivityComponent,
    WithdrawActivityComponent,
    com.moe.koutlet.coins.other.MyCoinsActivityComponent,
    com.moe.koutlet.coins.other.WithdrawRecordActivityComponent,
    com.moe.koutlet.coins.other.browse.TaskBrowseProductListActivityComponent,
    FavoriteListener,
    com.moe.koutlet.index.TabsActivityInjector,
    com.moe.koutlet.index.cart.CartActivityInjector,
    AboutActivityComponent,
    com.moe.koutlet.index.me.checkin.CheckInActivityComponent,
    com.moe.koutlet.index.me.feedback.FeedbackActivityInjector,
    com.moe.koutlet.index.me.member.MemberCenterActivityInjector,
    com.moe.koutlet.index.me.member.growthvalue.GrowthValueActivityInjector,
    com.moe.koutlet.index.me.member.rules.MemberRulesActivityInjector,
    com.moe.koutlet.index.me.member.svip.SuperVipComponent,
    com.moe.koutlet.index.me.promotion.ExclusiveStoreActivityComponent,
    com.moe.koutlet.index.me.promotion.MyPromotionActivityComponent,
    com.moe.koutlet.index.me.promotion.ShareMyStorePosterActivityComponent,
    TaskHallActivityComponent,
    com.moe.koutlet.index.me.zensanex.FriendDetailsActivitySubcomponent,
    com.moe.koutlet.index.me.zensanex.FriendTabListActivitySubcomponent,
    com.moe.koutlet.index.me.zensanex.MyFriendsActivitySubcomponent,
    com.moe.koutlet.index.me.zensanex.PosterPreviewActivitySubcomponent,
    com.moe.koutlet.index.me.zensanex.ZensaNexActivitySubcomponent,
    com.moe.koutlet.index.me.zensanex.ZensaNexPosterActivitySubcomponent,
    com.moe.koutlet.index.me.zensanex.TotalFriendsActivitySubcomponent,
    com.moe.koutlet.index.me.userguide.UserGuideActivitySubcomponent,
    com.moe.koutlet.lucky.browse.BrowseProductListActivitySubcomponent,
    com.moe.koutlet.lucky.main.LuckyDrawActivityComponent,
    com.moe.koutlet.lucky.myprize.MyPrizeListActivityComponent,
    com.moe.koutlet.lucky.rules.LuckyDrawRulesActivityComponent,
    com.moe.koutlet.message.home.NotificationHomeActivityComponent,
    com.moe.koutlet.message.order.OrderNotificationActivityComponent,
    com.moe.koutlet.message.systemorevent.SystemOrEventNotificationDetailActivityComponent,
    com.moe.koutlet.order.AfterSalesDetailComponent,
    com.moe.koutlet.order.AfterSalesFinishComponent,
    com.moe.koutlet.order.AfterSalesTypeComponent,
    com.moe.koutlet.order.BatchAfterSalesComponent,
    OrderActivityComponent,
    OrderDetailActivityKtListener,
    com.moe.koutlet.payment.OrderConfirmActivityComponent,
    PayWayActivityComponent,
    com.moe.koutlet.pictureselector.videoedit.VideoEditActivityInjector,
    com.moe.koutlet.product.ProductDetailActivityInjector,
    com.moe.koutlet.product.bundle.BundleDealsComponent,
    com.moe.koutlet.product.combine.ComboSaleActivityComponent,
    com.moe.koutlet.product.detail.NewProductDetailActivityComponent,
    com.moe.koutlet.product.latest.TodayLatestProductsActivityComponent,
    com.moe.koutlet.product.list.NewProductListActivityInjector,
    com.moe.koutlet.product.top.TopProductsActivityInjector,
    injection.QiyuServiceMessageActivity_GeneratedInjector,
    com.moe.koutlet.recently.RecentlyViewActivityInjector,
    com.moe.koutlet.reviews.MyReviewsActivityInjector,
    com.moe.koutlet.reviews.modify.ReviewActivityInjector,
    com.moe.koutlet.search.SearchActivityInjector,
    com.moe.koutlet.search.limit.LimitProductActivityInjector,
    com.moe.koutlet.search.welfare.NewUserWelfareProductActivityInjector,
    com.moe.koutlet.setting.AddEmailActivitySubcomponent,
    com.moe.koutlet.setting.AddMobileActivitySubcomponent,
    com.moe.koutlet.setting.ChangeLanguageActivitySubcomponent,
    com.moe.koutlet.setting.ChangePasswordActivitySubcomponent,
    com.moe.koutlet.setting.ChangeVideoAutoPlayActivitySubcomponent,
    SettingActivitySubcomponent,
    com.moe.koutlet.setting.apply.ApplyExclusiveVoucherActivityComponent,
    com.moe.koutlet.setting.apply.ApplyExclusiveVoucherStatusActivityComponent,
    com.moe.koutlet.setting.apply.ApplyExclusiveVoucherInfoActivityComponent,
    com.moe.koutlet.setting.function.FunctionTutorialActivityComponent,
    com.moe.koutlet.setting.general.DarkModeActivityComponent,
    com.moe.koutlet.setting.general.GeneralActivityComponent,
    com.moe.koutlet.start.StartActivityComponent,
    injection.AdvertisementActivityComponent,
    com.moe.koutlet.start.guide.NewUserGuideActivityComponent,
    com.moe.koutlet.user.AppealBlockedAccountInjector,
    com.moe.koutlet.user.LoginInjector,
    com.moe.koutlet.user.invitecode.InviteCodeActivityInjector,
    com.moe.koutlet.voucher.ExclusiveVoucherDetailActivityInjector,
    VoucherActivityInjector,
    com.moe.koutlet.voucher.VoucherCollectionActivityInjector,
    dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {}
