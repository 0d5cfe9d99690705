/*
 * Builds the app's dependency graph as a tree of Hilt component objects and hands out the objects
 * that screens and view models need. An application component holds 21 cached singletons: network
 * APIs, one MoeApplicationViewModel and one in-memory product list repository. Retained, activity,
 * fragment and view model components each come from a builder that receives its parents' component
 * objects, so every level reads the same application singletons. The activity component pairs a
 * flag map from hiltViewModelMap() with a new ViewModelComponentBuilder. The view model component
 * supplies the matching provider map, keyed by the same class-name strings, whose providers
 * construct each view model from application singletons and one SavedStateHandle. Nine inject
 * methods push the shared application view model into a screen through a member injector; the
 * other inject methods have empty bodies.
 */
package com.moe.koutlet;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.moe.koutlet.address.AddOrEditAddressActivity;
import com.moe.koutlet.address.AddressListActivity;
import com.moe.koutlet.address.AddressListFragment;
import com.moe.koutlet.address.EditAddressFragment;
import com.moe.koutlet.address.dialog.AddressDialogFragment;
import com.moe.koutlet.address.select.SelectAddressActivity;
import com.moe.koutlet.address.select.SelectAddressFeature;
import com.moe.koutlet.address.select.SelectAddressViewModel;
import com.moe.koutlet.base.BaseActivity;
import com.moe.koutlet.base.BasicBusinessEventActivity;
import com.moe.koutlet.base.GlobalHandler;
import com.moe.koutlet.category.ProductListActivity;
import com.moe.koutlet.category.ProductListFlags;
import com.moe.koutlet.category.ProductListFragment;
import com.moe.koutlet.category.ProductListParentFlags;
import com.moe.koutlet.category.ProductListParentViewModel;
import com.moe.koutlet.category.ProductListViewModel;
import com.moe.koutlet.category.source.inMemory.PageKeyedProductListRepository;
import com.moe.koutlet.coins.market.CoinsMarketActivity;
import com.moe.koutlet.coins.market.coupon.CoinsCouponActivity;
import com.moe.koutlet.coins.market.coupon.detail.CoinsCouponDetailActivity;
import com.moe.koutlet.coins.market.rank.CoinsProductRankActivity;
import com.moe.koutlet.coins.market.viewmodel.CoinsMarketViewModel;
import com.moe.koutlet.coins.market.viewmodel.MarketViewModelFlags;
import com.moe.koutlet.coins.other.CoinsHistoryActivity;
import com.moe.koutlet.coins.other.CoinsHistoryFlags;
import com.moe.koutlet.coins.other.CoinsHistoryFragment;
import com.moe.koutlet.coins.other.CoinsHistoryViewModel;
import com.moe.koutlet.coins.other.CoinsWithdrawActivity;
import com.moe.koutlet.coins.other.CoinsWithdrawFlags;
import com.moe.koutlet.coins.other.CoinsWithdrawRecordActivity;
import com.moe.koutlet.coins.other.CoinsWithdrawViewModel;
import com.moe.koutlet.coins.other.MyCoinsActivity;
import com.moe.koutlet.coins.other.browse.TaskBrowseProductListActivity;
import com.moe.koutlet.coins.other.task.CoinTasksFlags;
import com.moe.koutlet.coins.other.task.CoinTasksFragment;
import com.moe.koutlet.coins.other.task.CoinTasksViewModel;
import com.moe.koutlet.coupon.newbie.NewCustomerCouponDialog;
import com.moe.koutlet.coupon.newbie.NewCustomerCouponFlags;
import com.moe.koutlet.coupon.newbie.NewCustomerCouponViewModel;
import com.moe.koutlet.dialog.serviceSend.SendItemFragment;
import com.moe.koutlet.dialog.serviceSend.SendItemSwitch;
import com.moe.koutlet.dialog.serviceSend.SendItemViewModel;
import com.moe.koutlet.dialog.serviceSend.order.OrderSendSwitch;
import com.moe.koutlet.dialog.voucher.VoucherSelectDialog;
import com.moe.koutlet.favorite.FavoriteActivity;
import com.moe.koutlet.index.TabsActivity;
import com.moe.koutlet.index.TabsActivityInjectors;
import com.moe.koutlet.index.TabsFeatureFlags;
import com.moe.koutlet.index.TabsViewModel;
import com.moe.koutlet.index.cart.CartActivity;
import com.moe.koutlet.index.cart.CartFeatureFlags;
import com.moe.koutlet.index.cart.CartFragment;
import com.moe.koutlet.index.cart.CartViewModel;
import com.moe.koutlet.index.category.CategoryFeatureFlags;
import com.moe.koutlet.index.category.CategoryFragment;
import com.moe.koutlet.index.category.CategoryViewModel;
import com.moe.koutlet.index.category.product.CategoryProductFeatureGate;
import com.moe.koutlet.index.category.product.CategoryProductFragment;
import com.moe.koutlet.index.category.product.CategoryProductFragmentInjector;
import com.moe.koutlet.index.category.product.CategoryProductViewModel;
import com.moe.koutlet.index.home.HomeFeatureGate;
import com.moe.koutlet.index.home.HomeFragment;
import com.moe.koutlet.index.home.HomeFragmentInjector;
import com.moe.koutlet.index.home.HomeViewModel;
import com.moe.koutlet.index.me.AboutActivity;
import com.moe.koutlet.index.me.MineFeatureGate;
import com.moe.koutlet.index.me.MineFragment;
import com.moe.koutlet.index.me.MineViewModel;
import com.moe.koutlet.index.me.checkin.CheckInActivity;
import com.moe.koutlet.index.me.feedback.FeedbackActivity;
import com.moe.koutlet.index.me.feedback.FeedbackFlags;
import com.moe.koutlet.index.me.feedback.FeedbackFragment;
import com.moe.koutlet.index.me.feedback.FeedbackViewModel;
import com.moe.koutlet.index.me.feedback.MyFeedbackFlags;
import com.moe.koutlet.index.me.feedback.MyFeedbackFragment;
import com.moe.koutlet.index.me.feedback.MyFeedbackViewModel;
import com.moe.koutlet.index.me.member.MemberCenterActivity;
import com.moe.koutlet.index.me.member.growthvalue.GrowthValueActivity;
import com.moe.koutlet.index.me.member.rules.MemberRulesActivity;
import com.moe.koutlet.index.me.member.svip.SuperVipActivity;
import com.moe.koutlet.index.me.member.viewmodel.MemberViewModel;
import com.moe.koutlet.index.me.member.viewmodel.MemberViewModelFlags;
import com.moe.koutlet.index.me.promotion.ExclusiveStoreActivity;
import com.moe.koutlet.index.me.promotion.ExclusiveVoucherFragment;
import com.moe.koutlet.index.me.promotion.MyPromotionActivity;
import com.moe.koutlet.index.me.promotion.MyStoreFragment;
import com.moe.koutlet.index.me.promotion.ShareMyStorePosterActivity;
import com.moe.koutlet.index.me.promotion.TaskHallActivity;
import com.moe.koutlet.index.me.promotion.TaskHallFragment;
import com.moe.koutlet.index.me.promotion.viewmodel.PromotionFeatureFlags;
import com.moe.koutlet.index.me.promotion.viewmodel.PromotionViewModel;
import com.moe.koutlet.index.me.zensanex.FriendDetailsActivity;
import com.moe.koutlet.index.me.zensanex.FriendTabListActivity;
import com.moe.koutlet.index.me.zensanex.FriendsInviteFlags;
import com.moe.koutlet.index.me.zensanex.FriendsInviteFragment;
import com.moe.koutlet.index.me.zensanex.FriendsInviteViewModel;
import com.moe.koutlet.index.me.zensanex.MyFriendsActivity;
import com.moe.koutlet.index.me.zensanex.PosterPreviewActivity;
import com.moe.koutlet.index.me.zensanex.ZensaNexActivity;
import com.moe.koutlet.index.me.zensanex.ZensaNexFlags;
import com.moe.koutlet.index.me.zensanex.ZensaNexPosterActivity;
import com.moe.koutlet.index.me.zensanex.ZensaNexViewModel;
import com.moe.koutlet.index.me.zensanex.TotalFriendsActivity;
import com.moe.koutlet.index.me.userguide.UserGuideActivity;
import com.moe.koutlet.index.me.userguide.UserGuideFeatureFlags;
import com.moe.koutlet.index.me.userguide.UserGuideViewModel;
import com.moe.koutlet.lucky.browse.BrowseProductListActivity;
import com.moe.koutlet.lucky.main.LuckyDrawActivity;
import com.moe.koutlet.lucky.myprize.MyPrizeListActivity;
import com.moe.koutlet.lucky.rules.LuckyDrawRulesActivity;
import com.moe.koutlet.lucky.viewmodel.LuckyViewModel;
import com.moe.koutlet.lucky.viewmodel.LuckyViewModelFlags;
import com.moe.koutlet.message.home.NotificationHomeActivity;
import com.moe.koutlet.message.order.OrderNotificationActivity;
import com.moe.koutlet.message.order.OrderNotificationFragment;
import com.moe.koutlet.message.systemorevent.SystemOrEventNotificationDetailActivity;
import com.moe.koutlet.message.viewmodel.MessageViewModelFlags;
import com.moe.koutlet.message.viewmodel.NotificationViewModel;
import com.moe.koutlet.order.AfterSalesDetailActivity;
import com.moe.koutlet.order.AfterSalesFinishActivity;
import com.moe.koutlet.order.AfterSalesTypeActivity;
import com.moe.koutlet.order.BatchAfterSalesActivity;
import com.moe.koutlet.order.LogisticFragment;
import com.moe.koutlet.order.OrderActivity;
import com.moe.koutlet.order.OrderDetailActivityKt;
import com.moe.koutlet.order.OrderDetailActivityKtModelBinder;
import com.moe.koutlet.order.OrderFlags;
import com.moe.koutlet.order.OrderViewModel;
import com.moe.koutlet.order.dialog.CancelReasonDialogFragment;
import com.moe.koutlet.order.me.OrderMeFlags;
import com.moe.koutlet.order.me.OrderMeFragment;
import com.moe.koutlet.payment.OrderConfirmActivity;
import com.moe.koutlet.payment.OrderConfirmFlags;
import com.moe.koutlet.payment.OrderConfirmViewModel;
import com.moe.koutlet.payment.OrderConfirmViewModelBinder;
import com.moe.koutlet.payment.OrderMessageDialog;
import com.moe.koutlet.payment.OrderMessageFlags;
import com.moe.koutlet.payment.OrderMessageViewModel;
import com.moe.koutlet.payment.PayWayActivity;
import com.moe.koutlet.payment.PayWayFlags;
import com.moe.koutlet.payment.PayWayViewModel;
import com.moe.koutlet.pictureselector.videoedit.VideoEditActivity;
import com.moe.koutlet.pictureselector.videoedit.VideoEditFlags;
import com.moe.koutlet.pictureselector.videoedit.VideoEditViewModel;
import com.moe.koutlet.product.ProductDetailActivity;
import com.moe.koutlet.product.ProductDetailFlags;
import com.moe.koutlet.product.ProductDetailViewModel;
import com.moe.koutlet.product.RecommendProductFlags;
import com.moe.koutlet.product.RecommendProductFragment;
import com.moe.koutlet.product.RecommendProductFragmentMembersInjector;
import com.moe.koutlet.product.RecommendProductViewModel;
import com.moe.koutlet.product.bundle.BundleDealsActivity;
import com.moe.koutlet.product.bundle.viewmodel.BundleViewModel;
import com.moe.koutlet.product.bundle.viewmodel.BundleViewModelFlags;
import com.moe.koutlet.product.combine.ComboSaleActivity;
import com.moe.koutlet.product.combine.ComboSaleDialog;
import com.moe.koutlet.product.combine.ComboSaleDialogViewModel;
import com.moe.koutlet.product.combine.ComboSaleDialogViewModelFlags;
import com.moe.koutlet.product.combine.ComboSaleViewModel;
import com.moe.koutlet.product.combine.ComboSaleViewModelFlags;
import com.moe.koutlet.product.detail.NewProductDetailActivity;
import com.moe.koutlet.product.latest.TodayLatestFragViewModel;
import com.moe.koutlet.product.latest.TodayLatestFragmentFlags;
import com.moe.koutlet.product.latest.TodayLatestProductFragment;
import com.moe.koutlet.product.latest.TodayLatestProductsActivity;
import com.moe.koutlet.product.latest.TodayLatestProductsFlags;
import com.moe.koutlet.product.latest.TodayLatestViewModel;
import com.moe.koutlet.product.list.NewProductListActivity;
import com.moe.koutlet.product.list.viewModel.NewProductListFlags;
import com.moe.koutlet.product.list.viewModel.NewProductListViewModel;
import com.moe.koutlet.product.top.TopProductsActivity;
import com.moe.koutlet.product.top.TopProductsFeatureFlags;
import com.moe.koutlet.product.top.TopProductsFragViewModel;
import com.moe.koutlet.product.top.TopProductsFragment;
import com.moe.koutlet.qiyu.QiyuServiceMessageActivity;
import com.moe.koutlet.recently.RecentlyViewActivity;
import com.moe.koutlet.recently.RecentlyViewFeatureFlags;
import com.moe.koutlet.recently.RecentlyViewModel;
import com.moe.koutlet.recently.source.RecentlyViewedService;
import com.moe.koutlet.reviews.MyReviewsActivity;
import com.moe.koutlet.reviews.MyReviewsActivityViewModel;
import com.moe.koutlet.reviews.MyReviewsFeatureFlags;
import com.moe.koutlet.reviews.ReviewsFeatureFlags;
import com.moe.koutlet.reviews.ReviewsFragment;
import com.moe.koutlet.reviews.ReviewsViewModel;
import com.moe.koutlet.reviews.modify.ReviewActivity;
import com.moe.koutlet.search.ResultFlags;
import com.moe.koutlet.search.ResultViewModel;
import com.moe.koutlet.search.SearchActivity;
import com.moe.koutlet.search.SearchFlags;
import com.moe.koutlet.search.SearchRecommendFragment;
import com.moe.koutlet.search.SearchRecommendFragmentMembers;
import com.moe.koutlet.search.SearchResultFragment;
import com.moe.koutlet.search.SearchViewModel;
import com.moe.koutlet.search.limit.LimitProductActivity;
import com.moe.koutlet.search.limit.LimitProductActivityMembers;
import com.moe.koutlet.search.limit.LimitProductEnabledFlags;
import com.moe.koutlet.search.limit.LimitProductViewModel;
import com.moe.koutlet.search.source.SearchApi;
import com.moe.koutlet.search.source.SearchRepository;
import com.moe.koutlet.search.welfare.NewUserWelfareEnabledFlags;
import com.moe.koutlet.search.welfare.NewUserWelfareProductActivity;
import com.moe.koutlet.search.welfare.NewUserWelfareProductActivityMembers;
import com.moe.koutlet.search.welfare.NewUserWelfareProductViewModel;
import com.moe.koutlet.setting.AddEmailActivity;
import com.moe.koutlet.setting.AddMobileActivity;
import com.moe.koutlet.setting.ChangeLanguageActivity;
import com.moe.koutlet.setting.ChangePasswordActivity;
import com.moe.koutlet.setting.ChangeVideoAutoPlayActivity;
import com.moe.koutlet.setting.SettingActivity;
import com.moe.koutlet.setting.SettingFlags;
import com.moe.koutlet.setting.SettingViewModel;
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherActivity;
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherFlags;
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherInfoActivity;
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherStatusActivity;
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherViewModel;
import com.moe.koutlet.setting.function.FunctionTutorialActivity;
import com.moe.koutlet.setting.general.DarkModeActivity;
import com.moe.koutlet.setting.general.GeneralActivity;
import com.moe.koutlet.start.StartActivity;
import com.moe.koutlet.start.StartFeatureFlag;
import com.moe.koutlet.start.StartViewModel;
import com.moe.koutlet.start.advertisement.AdvertisementActivity;
import com.moe.koutlet.start.guide.NewUserGuideActivity;
import com.moe.koutlet.user.AppealBlockAccountFlags;
import com.moe.koutlet.user.AppealBlockAccountViewModel;
import com.moe.koutlet.user.AppealBlockedAccountActivity;
import com.moe.koutlet.user.LoginActivity;
import com.moe.koutlet.user.LoginFlags;
import com.moe.koutlet.user.invitecode.InviteCodeActivity;
import com.moe.koutlet.user.invitecode.InviteCodeEnterFragment;
import com.moe.koutlet.user.invitecode.InviteCodeFlags;
import com.moe.koutlet.user.invitecode.InviteCodeResultFragment;
import com.moe.koutlet.user.invitecode.InviteCodeViewModel;
import com.moe.koutlet.voucher.ExclusiveVoucherDetailActivity;
import com.moe.koutlet.voucher.ExclusiveVoucherDetailFlags;
import com.moe.koutlet.voucher.ExclusiveVoucherDetailFragment;
import com.moe.koutlet.voucher.ExclusiveVoucherDetailViewModel;
import com.moe.koutlet.voucher.ExclusiveVoucherFlags;
import com.moe.koutlet.voucher.ExclusiveVoucherViewModel;
import com.moe.koutlet.voucher.VoucherActivity;
import com.moe.koutlet.voucher.VoucherCollectionActivity;
import com.moe.koutlet.voucher.VoucherFlags;
import com.moe.koutlet.voucher.VoucherFragment;
import com.moe.koutlet.voucher.VoucherViewModel;

import java.util.Map;
import java.util.Set;

import api.ApiService;
import banner.BannerApi;
import app.cart.api.CartApi;
import coins.CoinsApi;
import coupon.CouponApi;
import app.data.di.ApiServiceProvider;
import app.data.di.BannerApiProvider;
import app.data.di.CartApiProvider;
import app.data.di.CoinsApiProvider;
import app.data.di.CouponApiProvider;
import app.data.di.FeedApiProvider;
import app.data.di.HomeApiProvider;
import app.data.di.IoDispatcherProvider;
import app.data.di.LotteryApiProvider;
import app.data.di.MainDispatcherProvider;
import app.data.di.MembershipApiProvider;
import app.data.di.NotificationApiProvider;
import app.data.di.OrderProductApiProvider;
import app.data.di.ProductApiProvider;
import app.data.di.PromotionApiProvider;
import app.data.di.RecentlyViewedProvider;
import app.data.di.SearchProvider;
import app.data.di.ZensaNexApiProvider;
import app.data.di.TopicApiProvider;
import app.data.di.UserApiProvider;
import app.data.di.VoucherApiProvider;
import api.FeedApi;
import home.HomeApi;
import app.lottery.api.LotteryApi;
import app.membership.api.MembershipApi;
import app.message.NotificationApi;
import app.product.api.ProductApi;
import app.promotion.PromotionApi;
import app.zensanex.api.ZensaNexApi;
import api.TopicApi;
import api.UserApi;
import app.voucher.api.VoucherApi2;

public final class AppComponent {
  /**
   * Each call returns a new builder, and each build() on it returns a new ApplicationComponentImpl
   * with its own cached singletons. The app must keep one component and reuse it, or screens
   * served by different components would hold different API objects and application view models.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Keeps no fields; build() needs nothing that addModule receives.
   */
  public static final class AppComponentBuilder {
    /**
     * Only checks its argument: a null module throws NullPointerException from checkNotNull, and
     * any other module is not stored. The same builder comes back for chaining, and build()
     * behaves the same whether or not this was called.
     */
    @Deprecated
    public AppComponentBuilder addModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      dagger.internal.Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Takes no inputs and has no builder requirement to check; every application-level provider is
     * set up inside the new component's constructor before this returns.
     */
    public CompositeContractC build() {
      return new ApplicationComponentImpl();
    }
  }

  /**
   * Root of the graph. Each provider field is wrapped so that its first get() builds the object
   * and later calls return that same object for the life of this component instance. Child
   * components keep a reference to this object and read its provider fields directly at the moment
   * they need a dependency, rather than copying them at construction.
   */
  public static final class ApplicationComponentImpl extends CompositeContractC {
    /**
     * Self reference, assigned by a field initializer before the constructor body runs, so
     * initProviders() can already pass it to every SwitchingProvider and
     * retainedComponentBuilder() can pass it to child builders.
     */
    public final ApplicationComponentImpl applicationComponent = this;

    /**
     * Id 0. One MoeApplicationViewModel per component, handed to each GlobalHandler, to every
     * OrderViewModel as a constructor argument, and to the five activities and four fragments
     * whose inject methods call a member injector.
     */
    public dagger.internal.Provider<MoeApplicationViewModel> applicationViewModelProvider;

    /**
     * Id 1. Read by the view models for appeal, cart, coin tasks, feedback, home, mine, my
     * feedback and settings, eight in all, so those view models all share one ApiService object.
     */
    public dagger.internal.Provider<ApiService> apiServiceProvider;

    /**
     * Id 2. Declared as VoucherApi2 and filled from VoucherApiProvider; read by the
     * apply-exclusive-voucher, exclusive voucher, exclusive voucher detail, promotion and voucher
     * view models.
     */
    public dagger.internal.Provider<VoucherApi2> voucherApiProvider;

    /**
     * Id 3. This is app.product.api.ProductApi, not the order ProductApi in orderApiProvider
     * below. Ten view models read it, among them bundle, both combo sale ones, product detail,
     * order confirm, recommend and the today-latest and top-products ones.
     */
    public dagger.internal.Provider<ProductApi> productApiProvider;

    /**
     * Id 4. Read by CartViewModel and SendItemViewModel.
     */
    public dagger.internal.Provider<CartApi> cartApiProvider;

    /**
     * Id 5. Read by CartViewModel and MineViewModel.
     */
    public dagger.internal.Provider<BannerApi> bannerApiProvider;

    /**
     * Id 6. Filled by SearchProvider. Seven view models read it directly, and
     * ViewModelComponentImpl.searchRepository() reads it too, which is how SearchViewModel reaches
     * it.
     */
    public dagger.internal.Provider<SearchApi> searchApiProvider;

    /**
     * Id 7. Read by eight view models: the four coin ones (tasks, history, market, withdraw) plus
     * exclusive voucher, invite code, new product list and settings.
     */
    public dagger.internal.Provider<CoinsApi> coinsApiProvider;

    /**
     * Id 8. Read by the friends-invite, invite-code and ZensaNex view models.
     */
    public dagger.internal.Provider<ZensaNexApi> zensaNexApiProvider;

    /**
     * Id 9. Read by HomeViewModel and TabsViewModel.
     */
    public dagger.internal.Provider<HomeApi> homeApiProvider;

    /**
     * Id 10. Read by LuckyViewModel.
     */
    public dagger.internal.Provider<LotteryApi> lotteryApiProvider;

    /**
     * Id 11. Read by MemberViewModel and MineViewModel.
     */
    public dagger.internal.Provider<MembershipApi> membershipApiProvider;

    /**
     * Id 12. Read by NewCustomerCouponViewModel.
     */
    public dagger.internal.Provider<CouponApi> couponApiProvider;

    /**
     * Id 13. Read by NotificationViewModel.
     */
    public dagger.internal.Provider<NotificationApi> notificationApiProvider;

    /**
     * Id 14. Written with its full package because its simple name ProductApi is already taken by
     * the import used for productApiProvider. Filled by OrderProductApiProvider and read by the
     * order confirm, order and pay-way view models.
     */
    public dagger.internal.Provider<order.api.ProductApi> orderApiProvider;

    /**
     * Id 15. Built with new rather than through a module method, then cached, so every
     * ProductListViewModel created under this component shares one repository instance and
     * whatever it keeps in memory.
     */
    public dagger.internal.Provider<PageKeyedProductListRepository> productListRepositoryProvider;

    /**
     * Id 16. Read by PromotionViewModel.
     */
    public dagger.internal.Provider<PromotionApi> promotionApiProvider;

    /**
     * Id 17. Filled by RecentlyViewedProvider and read by RecentlyViewModel.
     */
    public dagger.internal.Provider<RecentlyViewedService> recentlyViewedServiceProvider;

    /**
     * Id 18. Read by ReviewsViewModel.
     */
    public dagger.internal.Provider<FeedApi> feedApiProvider;

    /**
     * Id 19. Read by StartViewModel.
     */
    public dagger.internal.Provider<UserApi> userApiProvider;

    /**
     * Id 20. Read by UserGuideViewModel.
     */
    public dagger.internal.Provider<TopicApi> topicApiProvider;

    /**
     * initProviders() must finish before initialize() runs or any child component reads a provider
     * field; until it does, every provider field is null and a get() on it throws
     * NullPointerException. Running it from the constructor guarantees that order.
     */
    public ApplicationComponentImpl() {

      initProviders();
    }

    /**
     * Entry point for the application object: it runs member injection, which is how the global
     * handler gets installed. Calling it twice installs a second GlobalHandler, built on the same
     * cached application view model.
     */
    @Override
    public void initialize(MoeApplication application) {
        injectApplication(application);
    }

    /**
     * Returns an empty immutable set; nothing in this component contributes a value to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Makes a new builder on each call, bound to this component; that builder still needs
     * savedStateHandleHolder() before build() will succeed.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(applicationComponent);
    }

    /**
     * Creates a GlobalHandler, passes it with the application to
     * GlobalHandlerInstaller.installGlobalHandler, and returns the same instance it was given.
     */
    public final MoeApplication injectApplication(MoeApplication instance) {
      GlobalHandlerInstaller.installGlobalHandler(instance, createGlobalHandler());
      return instance;
    }

    /**
     * Makes a new GlobalHandler on every call, but the view model inside comes from the id 0
     * provider, so every handler made here wraps the same MoeApplicationViewModel.
     */
    public final GlobalHandler createGlobalHandler() {
      return new GlobalHandler(applicationViewModelProvider.get());
    }

    /**
     * Each SwitchingProvider carries its id and is wrapped by DoubleCheck.provider, which builds
     * the object on the first get() and returns that object afterwards. Its locking means two
     * threads racing on the first call still end up with one instance. The ids here must match the
     * case labels in SwitchingProvider.get(); a field given the wrong id would hold an object of
     * another type and fail only where that object is used as the declared type.
     */
    public final void initProviders() {
      this.applicationViewModelProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MoeApplicationViewModel>(applicationComponent, 0));
      this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ApiService>(applicationComponent, 1));
      this.voucherApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<VoucherApi2>(applicationComponent, 2));
      this.productApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ProductApi>(applicationComponent, 3));
      this.cartApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CartApi>(applicationComponent, 4));
      this.bannerApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<BannerApi>(applicationComponent, 5));
      this.searchApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<SearchApi>(applicationComponent, 6));
      this.coinsApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CoinsApi>(applicationComponent, 7));
      this.zensaNexApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ZensaNexApi>(applicationComponent, 8));
      this.homeApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<HomeApi>(applicationComponent, 9));
      this.lotteryApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LotteryApi>(applicationComponent, 10));
      this.membershipApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<MembershipApi>(applicationComponent, 11));
      this.couponApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<CouponApi>(applicationComponent, 12));
      this.notificationApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NotificationApi>(applicationComponent, 13));
      this.orderApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<order.api.ProductApi>(applicationComponent, 14));
      this.productListRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PageKeyedProductListRepository>(applicationComponent, 15));
      this.promotionApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PromotionApi>(applicationComponent, 16));
      this.recentlyViewedServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<RecentlyViewedService>(applicationComponent, 17));
      this.feedApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<FeedApi>(applicationComponent, 18));
      this.userApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<UserApi>(applicationComponent, 19));
      this.topicApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<TopicApi>(applicationComponent, 20));
    }

    /**
     * Maps an integer id to one construction recipe, so a single class serves all 21 application
     * bindings instead of one provider class per type. The unchecked casts in get() are what lets
     * one generic class return 21 different types.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      public final ApplicationComponentImpl applicationComponent;

      /**
       * Selects the branch in get(); fixed at construction, and valid values run from 0 to 20.
       */
      public final int id;

      public SwitchingProvider(ApplicationComponentImpl applicationComponent, int id) {
        this.applicationComponent = applicationComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch calls the module or constructor again, so the switch itself never reuses an
        // object. These providers are only stored after being passed through dagger.internal.DoubleCheck.a in
        // initProviders, and callers reach them through those fields.
        switch (id) {
          // The application view model takes no constructor arguments, so nothing else has to
          // exist before it can be built.
          case 0: // com.moe.koutlet.MoeApplicationViewModel 
          return (T) new MoeApplicationViewModel();

          // Ids 1 to 14 and 16 to 20 call static provide() methods from app.data.di; ids 0 and 15
          // are the two built with new in this switch.
          case 1: // api.ApiService 
          return (T) ApiServiceProvider.provide();

          case 2: // voucher.VoucherApi 
          return (T) VoucherApiProvider.provide();

          case 3: // product.ProductApi 
          return (T) ProductApiProvider.provide();

          case 4: // app.cart.api.CartApi 
          return (T) CartApiProvider.provide();

          case 5: // banner.BannerApi 
          return (T) BannerApiProvider.provide();

          case 6: // com.moe.koutlet.search.source.SearchApi 
          return (T) SearchProvider.provide();

          case 7: // coins.CoinsApi 
          return (T) CoinsApiProvider.provide();

          case 8: // app.zensanex.api.ZensaNexApi 
          return (T) ZensaNexApiProvider.provide();

          case 9: // home.HomeApi 
          return (T) HomeApiProvider.provide();

          case 10: // app.lottery.api.LotteryApi 
          return (T) LotteryApiProvider.provide();

          case 11: // app.membership.api.MembershipApi 
          return (T) MembershipApiProvider.provide();

          case 12: // coupon.CouponApi 
          return (T) CouponApiProvider.provide();

          case 13: // app.message.NotificationApi 
          return (T) NotificationApiProvider.provide();

          case 14: // order.OrderApi 
          // The case label names an order API, but the object comes from OrderProductApiProvider
          // and the field declaring it is typed order.api.ProductApi.
          return (T) OrderProductApiProvider.provide();

          case 15: // com.moe.koutlet.category.source.inMemory.PageKeyedProductListRepository 
          // Constructed here with no arguments; the sharing across ProductListViewModels comes
          // entirely from the DoubleCheck wrapper set up in initProviders.
          return (T) new PageKeyedProductListRepository();

          case 16: // app.promotion.PromotionApi 
          return (T) PromotionApiProvider.provide();

          case 17: // com.moe.koutlet.recently.source.RecentlyViewedService 
          return (T) RecentlyViewedProvider.provide();

          case 18: // feed.FeedApi 
          return (T) FeedApiProvider.provide();

          case 19: // user.UserApi 
          return (T) UserApiProvider.provide();

          case 20: // topic.TopicApi 
          return (T) TopicApiProvider.provide();

          // Reached when a provider holds an id outside 0 to 20. The error carries the bad id and
          // is thrown on the first get(), not when the provider is constructed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the module for one retained component; savedStateHandleHolder(module) is meant to be called before
   * build().
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    /**
     * The parent, passed unchanged to each component this builder makes.
     */
    public final ApplicationComponentImpl applicationComponent;

    /**
     * Null until savedStateHandleHolder() is called; build() checks it before creating the
     * component.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder module;

    public ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Rejects null at once with NullPointerException, so a null holder never reaches build(). A
     * second call replaces the earlier holder, and the same builder is returned for chaining.
     */
    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming SavedStateHandleHolder when the setter was never called.
     * Otherwise each call returns a new retained component over this builder's application
     * component.
     */
    @Override
    public CompositeContractA build() {
      dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(applicationComponent, module);
    }
  }

  /**
   * Middle level of the graph, between the application component and the activity components. It
   * keeps one cached ActivityRetainedLifecycle and creates activity builders that carry both
   * itself and the application component.
   */
  public static final class ActivityRetainedComponentImpl extends CompositeContractA {
    public final ApplicationComponentImpl applicationComponent;

    /**
     * Set before the constructor body runs, so initProviders and activityComponentBuilder() can hand it to providers and
     * builders.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    /**
     * Wrapped by DoubleCheck, so getActivityRetainedLifecycle() returns the same object on every
     * call for this component instance.
     */
    public dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    /**
     * Sets the application reference before initProviders, so the provider made there carries a
     * non-null parent.
     */
    public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder module) {
      this.applicationComponent = applicationComponent;

      initProviders(module);
    }

    /**
     * A new builder per call, so each activity gets its own ActivityComponentImpl while sharing
     * this retained component and the application singletons.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(applicationComponent, activityRetainedComponent);
    }

    /**
     * First call builds the lifecycle through the Hilt factory; later calls return the same
     * object.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * One binding lives at this level, so the switch below has just id 0.
     */
    public final void initProviders(dagger.hilt.android.internal.managers.SavedStateHandleHolder module) {
      this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(applicationComponent, activityRetainedComponent, 0));
    }

    /**
     * Same id-switch scheme as at the application level, with the retained component added to what
     * each provider carries.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      public final ApplicationComponentImpl applicationComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final int id;

      public SwitchingProvider(ApplicationComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, int id) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Delegates to the Hilt lifecycle module factory; sharing comes from the DoubleCheck
          // wrapper, not from this call.
          case 0:
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails here, with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the fragment for one FragmentComponentImpl; fragment(fragment) is meant to be called before
   * build().
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    /**
     * The three parent levels, handed on unchanged, so fragment injection reads the same
     * application singletons as its activity.
     */
    public final ApplicationComponentImpl applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    /**
     * Null until fragment() is called; build() will not run without it.
     */
    public Fragment fragment;

    public FragmentComponentBuilder(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    /**
     * Throws NullPointerException for null; a second call replaces the earlier fragment.
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with IllegalStateException naming Fragment when fragment() was never called. Otherwise
     * returns a new fragment component over the stored parents.
     */
    @Override
    public CompositeContractB build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * Needs both the SavedStateHandle, via savedStateHandle(), and the view model lifecycle, via viewModelLifecycle(), before
   * build().
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Holds no activity or fragment component, so a view model built through it can reach only
     * application and retained bindings.
     */
    public final ApplicationComponentImpl applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Null until savedStateHandle() is called.
     */
    public SavedStateHandle savedStateHandle;

    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Null is rejected at once with NullPointerException. The handle is later shared by every view
     * model the built component creates that takes one.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    /**
     * Same null rule as savedStateHandle(); the lifecycle is handed to the component's
     * initProviders.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle first, then the lifecycle, so when both are missing the error names
     * SavedStateHandle. Each call returns a new component, and with it a new set of providers.
     */
    @Override
    public CompositeContractD build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Bottom level of the graph. It keeps one SavedStateHandle and 56 providers, one per view model
   * type, and exposes them through getHiltViewModelMap(). View model constructors pull their API
   * objects from the application component's fields, so every view model shares those singletons
   * even though the view models themselves are new objects.
   */
  public static final class ViewModelComponentImpl extends CompositeContractD {
    public final ApplicationComponentImpl applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * The one handle this component gives to each view model that takes one; fifteen of the 56
     * constructors read it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Self reference set before the constructor body runs, so initProviders() can give each
     * provider this component, and get() can reach savedStateHandle and searchRepository() through
     * it.
     */
    public final ViewModelComponentImpl viewModelComponent = this;

    public dagger.internal.Provider<AppealBlockAccountViewModel> appealBlockAccountViewModelProvider;

    public dagger.internal.Provider<ApplyExclusiveVoucherViewModel> applyExclusiveVoucherViewModelProvider;

    public dagger.internal.Provider<BundleViewModel> bundleViewModelProvider;

    public dagger.internal.Provider<CartViewModel> cartViewModelProvider;

    public dagger.internal.Provider<CategoryProductViewModel> categoryProductViewModelProvider;

    public dagger.internal.Provider<CategoryViewModel> categoryViewModelProvider;

    public dagger.internal.Provider<CoinTasksViewModel> coinTasksViewModelProvider;

    public dagger.internal.Provider<CoinsHistoryViewModel> coinsHistoryViewModelProvider;

    public dagger.internal.Provider<CoinsMarketViewModel> coinsMarketViewModelProvider;

    public dagger.internal.Provider<CoinsWithdrawViewModel> coinsWithdrawViewModelProvider;

    public dagger.internal.Provider<ComboSaleDialogViewModel> comboSaleDialogViewModelProvider;

    public dagger.internal.Provider<ComboSaleViewModel> comboSaleViewModelProvider;

    public dagger.internal.Provider<ExclusiveVoucherDetailViewModel> exclusiveVoucherDetailViewModelProvider;

    public dagger.internal.Provider<ExclusiveVoucherViewModel> exclusiveVoucherViewModelProvider;

    public dagger.internal.Provider<FeedbackViewModel> feedbackViewModelProvider;

    public dagger.internal.Provider<FriendsInviteViewModel> friendsInviteViewModelProvider;

    public dagger.internal.Provider<HomeViewModel> homeViewModelProvider;

    public dagger.internal.Provider<InviteCodeViewModel> inviteCodeViewModelProvider;

    public dagger.internal.Provider<LimitProductViewModel> limitProductViewModelProvider;

    /**
     * Typed with its full package, like orderMeViewModelProvider and
     * serviceSendOrderViewModelProvider; these three, with MyReviewsActivityViewModel, are the
     * view models built with no arguments.
     */
    public dagger.internal.Provider<com.moe.koutlet.user.LoginViewModel> loginViewModelProvider;

    public dagger.internal.Provider<LuckyViewModel> luckyViewModelProvider;

    public dagger.internal.Provider<MemberViewModel> memberViewModelProvider;

    public dagger.internal.Provider<MineViewModel> mineViewModelProvider;

    public dagger.internal.Provider<MyFeedbackViewModel> myFeedbackViewModelProvider;

    public dagger.internal.Provider<MyReviewsActivityViewModel> myReviewsActivityViewModelProvider;

    public dagger.internal.Provider<NewCustomerCouponViewModel> newCustomerCouponViewModelProvider;

    public dagger.internal.Provider<NewProductListViewModel> newProductListViewModelProvider;

    public dagger.internal.Provider<NewUserWelfareProductViewModel> newUserWelfareProductViewModelProvider;

    public dagger.internal.Provider<NotificationViewModel> notificationViewModelProvider;

    public dagger.internal.Provider<OrderConfirmViewModel> orderConfirmViewModelProvider;

    public dagger.internal.Provider<com.moe.koutlet.order.me.OrderMeViewModel> orderMeViewModelProvider;

    public dagger.internal.Provider<OrderMessageViewModel> orderMessageViewModelProvider;

    public dagger.internal.Provider<OrderViewModel> orderViewModelProvider;

    public dagger.internal.Provider<PayWayViewModel> payWayViewModelProvider;

    public dagger.internal.Provider<ProductDetailViewModel> productDetailViewModelProvider;

    public dagger.internal.Provider<ProductListParentViewModel> productListParentViewModelProvider;

    public dagger.internal.Provider<ProductListViewModel> productListViewModelProvider;

    public dagger.internal.Provider<PromotionViewModel> promotionViewModelProvider;

    public dagger.internal.Provider<RecentlyViewModel> recentlyViewModelProvider;

    public dagger.internal.Provider<RecommendProductViewModel> recommendProductViewModelProvider;

    public dagger.internal.Provider<ResultViewModel> resultViewModelProvider;

    public dagger.internal.Provider<ReviewsViewModel> reviewsViewModelProvider;

    public dagger.internal.Provider<SearchViewModel> searchViewModelProvider;

    public dagger.internal.Provider<SelectAddressViewModel> selectAddressViewModelProvider;

    public dagger.internal.Provider<SendItemViewModel> sendItemViewModelProvider;

    /**
     * Keyed under SEND_ITEM_ORDER_VIEW_MODEL in both key tables. The constant name does not follow
     * the class name, so search by the string value when tracing this view model.
     */
    public dagger.internal.Provider<com.moe.koutlet.dialog.serviceSend.order.ServiceSendOrderViewModel> serviceSendOrderViewModelProvider;

    public dagger.internal.Provider<SettingViewModel> settingViewModelProvider;

    /**
     * Keyed under SHARE_EARN_VIEW_MODEL in both key tables; the string value, not the constant
     * name, names ZensaNexViewModel.
     */
    public dagger.internal.Provider<ZensaNexViewModel> zensaNexViewModelProvider;

    public dagger.internal.Provider<StartViewModel> startViewModelProvider;

    public dagger.internal.Provider<TabsViewModel> tabsViewModelProvider;

    public dagger.internal.Provider<TodayLatestFragViewModel> todayLatestFragViewModelProvider;

    public dagger.internal.Provider<TodayLatestViewModel> todayLatestViewModelProvider;

    public dagger.internal.Provider<TopProductsFragViewModel> topProductsFragViewModelProvider;

    public dagger.internal.Provider<UserGuideViewModel> userGuideViewModelProvider;

    public dagger.internal.Provider<VideoEditViewModel> videoEditViewModelProvider;

    public dagger.internal.Provider<VoucherViewModel> voucherViewModelProvider;

    /**
     * Stores the handle in the final field before initProviders runs. The lifecycle parameter goes
     * only to initProviders and is not kept in a field.
     */
    public ViewModelComponentImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandle;

      initProviders(savedStateHandle, viewModelLifecycleParam);
    }

    /**
     * Returns an empty immutable map, so no view model in this component is registered for
     * assisted creation.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Builds a new map on every call. It has 56 entries, one per provider field, which matches the
     * expected size given to the builder. Guava's builder throws NullPointerException on a null
     * key or value, so this must not run before initProviders; the constructor guarantees that
     * order. Each raw (javax.inject.Provider) cast is checked at runtime, so a provider object that is not an
     * javax.inject.Provider fails here with ClassCastException.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // LazyClassKeyMap lets callers look entries up by Class while the map itself holds
      // class-name strings. Example: a lookup for CartViewModel.class matches the key
      // "com.moe.koutlet.index.cart.CartViewModel", returns cartViewModelProvider, and its get()
      // runs case 3, which builds a new CartViewModel from the cart API, ApiService and banner API
      // singletons plus this component's SavedStateHandle.
      return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(56)
        .put(ViewModelClassNames.APPEAL_BLOCK_ACCOUNT_VIEW_MODEL, (javax.inject.Provider) appealBlockAccountViewModelProvider)
        .put(ViewModelClassNames.APPLY_EXCLUSIVE_VOUCHER_VIEW_MODEL, (javax.inject.Provider) applyExclusiveVoucherViewModelProvider)
        .put(ViewModelClassNames.BUNDLE_VIEW_MODEL, (javax.inject.Provider) bundleViewModelProvider)
        .put(ViewModelClassNames.CART_VIEW_MODEL, (javax.inject.Provider) cartViewModelProvider)
        .put(ViewModelClassNames.CATEGORY_PRODUCT_VIEW_MODEL, (javax.inject.Provider) categoryProductViewModelProvider)
        .put(ViewModelClassNames.CATEGORY_VIEW_MODEL, (javax.inject.Provider) categoryViewModelProvider)
        .put(ViewModelClassNames.COIN_TASKS_VIEW_MODEL, (javax.inject.Provider) coinTasksViewModelProvider)
        .put(ViewModelClassNames.COINS_HISTORY_VIEW_MODEL, (javax.inject.Provider) coinsHistoryViewModelProvider)
        .put(ViewModelClassNames.COINS_MARKET_VIEW_MODEL, (javax.inject.Provider) coinsMarketViewModelProvider)
        .put(ViewModelClassNames.COINS_WITHDRAW_VIEW_MODEL, (javax.inject.Provider) coinsWithdrawViewModelProvider)
        .put(ViewModelClassNames.COMBO_SALE_DIALOG_VIEW_MODEL, (javax.inject.Provider) comboSaleDialogViewModelProvider)
        .put(ViewModelClassNames.COMBO_SALE_VIEW_MODEL, (javax.inject.Provider) comboSaleViewModelProvider)
        .put(ViewModelClassNames.EXCLUSIVE_VOUCHER_DETAIL_VIEW_MODEL, (javax.inject.Provider) exclusiveVoucherDetailViewModelProvider)
        .put(ViewModelClassNames.EXCLUSIVE_VOUCHER_VIEW_MODEL, (javax.inject.Provider) exclusiveVoucherViewModelProvider)
        .put(ViewModelClassNames.FEEDBACK_VIEW_MODEL, (javax.inject.Provider) feedbackViewModelProvider)
        .put(ViewModelClassNames.FRIENDS_INVITE_VIEW_MODEL, (javax.inject.Provider) friendsInviteViewModelProvider)
        .put(ViewModelClassNames.HOME_VIEW_MODEL, (javax.inject.Provider) homeViewModelProvider)
        .put(ViewModelClassNames.INVITE_CODE_VIEW_MODEL, (javax.inject.Provider) inviteCodeViewModelProvider)
        .put(ViewModelClassNames.LIMIT_PRODUCT_VIEW_MODEL, (javax.inject.Provider) limitProductViewModelProvider)
        .put(ViewModelClassNames.LOGIN_VIEW_MODEL, (javax.inject.Provider) loginViewModelProvider)
        .put(ViewModelClassNames.LUCKY_VIEW_MODEL, (javax.inject.Provider) luckyViewModelProvider)
        .put(ViewModelClassNames.MEMBER_VIEW_MODEL, (javax.inject.Provider) memberViewModelProvider)
        .put(ViewModelClassNames.MINE_VIEW_MODEL, (javax.inject.Provider) mineViewModelProvider)
        .put(ViewModelClassNames.MY_FEEDBACK_VIEW_MODEL, (javax.inject.Provider) myFeedbackViewModelProvider)
        .put(ViewModelClassNames.MY_REVIEWS_ACTIVITY_VIEW_MODEL, (javax.inject.Provider) myReviewsActivityViewModelProvider)
        .put(ViewModelClassNames.NEW_CUSTOMER_COUPON_VIEW_MODEL, (javax.inject.Provider) newCustomerCouponViewModelProvider)
        .put(ViewModelClassNames.NEW_PRODUCT_LIST_VIEW_MODEL, (javax.inject.Provider) newProductListViewModelProvider)
        .put(ViewModelClassNames.NEW_USER_WELFARE_PRODUCT_VIEW_MODEL, (javax.inject.Provider) newUserWelfareProductViewModelProvider)
        .put(ViewModelClassNames.NOTIFICATION_VIEW_MODEL, (javax.inject.Provider) notificationViewModelProvider)
        .put(ViewModelClassNames.ORDER_CONFIRM_VIEW_MODEL, (javax.inject.Provider) orderConfirmViewModelProvider)
        .put(ViewModelClassNames.ORDER_ME_VIEW_MODEL, (javax.inject.Provider) orderMeViewModelProvider)
        .put(ViewModelClassNames.ORDER_MESSAGE_VIEW_MODEL, (javax.inject.Provider) orderMessageViewModelProvider)
        .put(ViewModelClassNames.ORDER_VIEW_MODEL, (javax.inject.Provider) orderViewModelProvider)
        .put(ViewModelClassNames.PAY_WAY_VIEW_MODEL, (javax.inject.Provider) payWayViewModelProvider)
        .put(ViewModelClassNames.PRODUCT_DETAIL_VIEW_MODEL, (javax.inject.Provider) productDetailViewModelProvider)
        .put(ViewModelClassNames.PRODUCT_LIST_PARENT_VIEW_MODEL, (javax.inject.Provider) productListParentViewModelProvider)
        .put(ViewModelClassNames.PRODUCT_LIST_VIEW_MODEL, (javax.inject.Provider) productListViewModelProvider)
        .put(ViewModelClassNames.PROMOTION_VIEW_MODEL, (javax.inject.Provider) promotionViewModelProvider)
        .put(ViewModelClassNames.RECENTLY_VIEW_MODEL, (javax.inject.Provider) recentlyViewModelProvider)
        .put(ViewModelClassNames.RECOMMEND_PRODUCT_VIEW_MODEL, (javax.inject.Provider) recommendProductViewModelProvider)
        .put(ViewModelClassNames.RESULT_VIEW_MODEL, (javax.inject.Provider) resultViewModelProvider)
        .put(ViewModelClassNames.REVIEWS_VIEW_MODEL, (javax.inject.Provider) reviewsViewModelProvider)
        .put(ViewModelClassNames.SEARCH_VIEW_MODEL, (javax.inject.Provider) searchViewModelProvider)
        .put(ViewModelClassNames.SELECT_ADDRESS_VIEW_MODEL, (javax.inject.Provider) selectAddressViewModelProvider)
        .put(ViewModelClassNames.SEND_ITEM_VIEW_MODEL, (javax.inject.Provider) sendItemViewModelProvider)
        .put(ViewModelClassNames.SEND_ITEM_ORDER_VIEW_MODEL, (javax.inject.Provider) serviceSendOrderViewModelProvider)
        .put(ViewModelClassNames.SETTING_VIEW_MODEL, (javax.inject.Provider) settingViewModelProvider)
        .put(ViewModelClassNames.SHARE_EARN_VIEW_MODEL, (javax.inject.Provider) zensaNexViewModelProvider)
        .put(ViewModelClassNames.START_VIEW_MODEL, (javax.inject.Provider) startViewModelProvider)
        .put(ViewModelClassNames.TABS_VIEW_MODEL, (javax.inject.Provider) tabsViewModelProvider)
        .put(ViewModelClassNames.TODAY_LATEST_FRAG_VIEW_MODEL, (javax.inject.Provider) todayLatestFragViewModelProvider)
        .put(ViewModelClassNames.TODAY_LATEST_VIEW_MODEL, (javax.inject.Provider) todayLatestViewModelProvider)
        .put(ViewModelClassNames.TOP_PRODUCTS_FRAG_VIEW_MODEL, (javax.inject.Provider) topProductsFragViewModelProvider)
        .put(ViewModelClassNames.USER_GUIDE_VIEW_MODEL, (javax.inject.Provider) userGuideViewModelProvider)
        .put(ViewModelClassNames.VIDEO_EDIT_VIEW_MODEL, (javax.inject.Provider) videoEditViewModelProvider)
        .put(ViewModelClassNames.VOUCHER_VIEW_MODEL, (javax.inject.Provider) voucherViewModelProvider)
        .build());
    }

    /**
     * Unlike the application-level fields, these providers are not passed through dagger.internal.DoubleCheck.a. Each
     * get() runs a constructor in the switch below, so every call builds a new view model. The ids
     * follow the alphabetical order of the field names, which is also the order of the entries in
     * getHiltViewModelMap() and hiltViewModelMap().
     */
    @SuppressWarnings("unchecked")
    public final void initProviders(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // Adding a view model means adding a field, an id here, a matching case in get(), and an
      // entry in getHiltViewModelMap(). The same key string also goes in ViewModelClassNames and ViewModelKeys.
      // Raise the expected size 56 in both map builders so they stay in step.
      this.appealBlockAccountViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 0);
      // Each id must match its case in get(): id 1 builds ApplyExclusiveVoucherViewModel, and
      // giving this field another id would put a provider of a different view model under this key
      // in the map.
      this.applyExclusiveVoucherViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 1);
      this.bundleViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 2);
      this.cartViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 3);
      this.categoryProductViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 4);
      this.categoryViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 5);
      this.coinTasksViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 6);
      this.coinsHistoryViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 7);
      this.coinsMarketViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 8);
      this.coinsWithdrawViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 9);
      this.comboSaleDialogViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 10);
      this.comboSaleViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 11);
      this.exclusiveVoucherDetailViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 12);
      this.exclusiveVoucherViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 13);
      this.feedbackViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 14);
      this.friendsInviteViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 15);
      this.homeViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 16);
      this.inviteCodeViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 17);
      this.limitProductViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 18);
      this.loginViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 19);
      this.luckyViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 20);
      this.memberViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 21);
      this.mineViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 22);
      this.myFeedbackViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 23);
      this.myReviewsActivityViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 24);
      this.newCustomerCouponViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 25);
      this.newProductListViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 26);
      this.newUserWelfareProductViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 27);
      this.notificationViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 28);
      this.orderConfirmViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 29);
      this.orderMeViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 30);
      this.orderMessageViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 31);
      this.orderViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 32);
      this.payWayViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 33);
      this.productDetailViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 34);
      this.productListParentViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 35);
      this.productListViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 36);
      this.promotionViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 37);
      this.recentlyViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 38);
      this.recommendProductViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 39);
      this.resultViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 40);
      this.reviewsViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 41);
      this.searchViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 42);
      this.selectAddressViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 43);
      this.sendItemViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 44);
      this.serviceSendOrderViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 45);
      this.settingViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 46);
      this.zensaNexViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 47);
      this.startViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 48);
      this.tabsViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 49);
      this.todayLatestFragViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 50);
      this.todayLatestViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 51);
      this.topProductsFragViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 52);
      this.userGuideViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 53);
      this.videoEditViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 54);
      // The last id is 55, so ids run from 0 to 55, one for each map entry; a new view model takes
      // id 56 and needs case 56 in get().
      this.voucherViewModelProvider = new SwitchingProvider<>(applicationComponent, activityRetainedComponent, viewModelComponent, 55);
    }

    /**
     * Builds a new SearchRepository on each call from the main and IO dispatchers and the cached
     * SearchApi. Case 42 calls it, so each SearchViewModel gets its own repository while sharing
     * the one API object.
     */
    public final SearchRepository searchRepository() {
      return new SearchRepository(MainDispatcherProvider.provide(), IoDispatcherProvider.provide(), applicationComponent.searchApiProvider.get());
    }

    /**
     * Carries all three levels, so each case can reach application singletons, this component's
     * handle and searchRepository().
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      public final ApplicationComponentImpl applicationComponent;

      public final ActivityRetainedComponentImpl activityRetainedComponent;

      public final ViewModelComponentImpl viewModelComponent;

      /**
       * Index into the switch in get(); valid values are 0 to 55.
       */
      public final int id;

      public SwitchingProvider(ApplicationComponentImpl applicationComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ViewModelComponentImpl viewModelComponent, int id) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cases read application providers through applicationComponent fields at call time,
        // so each view model built here takes the API objects the application component is holding
        // at that moment.
        switch (id) {
          case 0: // com.moe.koutlet.user.AppealBlockAccountViewModel 
          // Takes the shared ApiService (application id 1) and nothing from this component.
          return (T) new AppealBlockAccountViewModel(applicationComponent.apiServiceProvider.get());

          case 1: // com.moe.koutlet.setting.apply.ApplyExclusiveVoucherViewModel 
          return (T) new ApplyExclusiveVoucherViewModel(applicationComponent.voucherApiProvider.get());

          case 2: // com.moe.koutlet.product.bundle.viewmodel.BundleViewModel 
          return (T) new BundleViewModel(applicationComponent.productApiProvider.get());

          case 3: // com.moe.koutlet.index.cart.CartViewModel 
          // Argument order follows CartViewModel's constructor: cart API (id 4), ApiService (id
          // 1), banner API (id 5), then the shared SavedStateHandle. Four dependencies, the most
          // of any view model here apart from NewProductListViewModel in case 26.
          return (T) new CartViewModel(applicationComponent.cartApiProvider.get(), applicationComponent.apiServiceProvider.get(), applicationComponent.bannerApiProvider.get(), viewModelComponent.savedStateHandle);

          case 4: // com.moe.koutlet.index.category.product.CategoryProductViewModel 
          return (T) new CategoryProductViewModel(applicationComponent.searchApiProvider.get());

          case 5: // com.moe.koutlet.index.category.CategoryViewModel 
          return (T) new CategoryViewModel(applicationComponent.searchApiProvider.get());

          case 6: // com.moe.koutlet.coins.other.task.CoinTasksViewModel 
          return (T) new CoinTasksViewModel(applicationComponent.coinsApiProvider.get(), applicationComponent.apiServiceProvider.get());

          case 7: // com.moe.koutlet.coins.other.CoinsHistoryViewModel 
          // History takes the coins API and the handle, unlike CoinsMarketViewModel and
          // CoinsWithdrawViewModel in the next two cases, which take the coins API alone.
          return (T) new CoinsHistoryViewModel(applicationComponent.coinsApiProvider.get(), viewModelComponent.savedStateHandle);

          case 8: // com.moe.koutlet.coins.market.viewmodel.CoinsMarketViewModel 
          return (T) new CoinsMarketViewModel(applicationComponent.coinsApiProvider.get());

          case 9: // com.moe.koutlet.coins.other.CoinsWithdrawViewModel 
          return (T) new CoinsWithdrawViewModel(applicationComponent.coinsApiProvider.get());

          case 10: // com.moe.koutlet.product.combine.ComboSaleDialogViewModel 
          return (T) new ComboSaleDialogViewModel(applicationComponent.productApiProvider.get());

          case 11: // com.moe.koutlet.product.combine.ComboSaleViewModel 
          return (T) new ComboSaleViewModel(applicationComponent.productApiProvider.get(), viewModelComponent.savedStateHandle);

          case 12: // com.moe.koutlet.voucher.ExclusiveVoucherDetailViewModel 
          return (T) new ExclusiveVoucherDetailViewModel(applicationComponent.voucherApiProvider.get());

          case 13: // com.moe.koutlet.voucher.ExclusiveVoucherViewModel 
          // Needs two application singletons, the voucher API (id 2) and the coins API (id 7), so
          // it is built against both.
          return (T) new ExclusiveVoucherViewModel(applicationComponent.voucherApiProvider.get(), applicationComponent.coinsApiProvider.get());

          case 14: // com.moe.koutlet.index.me.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(applicationComponent.apiServiceProvider.get());

          case 15: // com.moe.koutlet.index.me.zensanex.FriendsInviteViewModel 
          return (T) new FriendsInviteViewModel(applicationComponent.zensaNexApiProvider.get());

          case 16: // com.moe.koutlet.index.home.HomeViewModel 
          return (T) new HomeViewModel(applicationComponent.homeApiProvider.get(), applicationComponent.apiServiceProvider.get());

          case 17: // com.moe.koutlet.user.invitecode.InviteCodeViewModel 
          // Depends on application ids 7 and 8 plus the handle, so it shares the coins API with
          // the coin view models and the ZensaNex API with the invite and ZensaNex ones.
          return (T) new InviteCodeViewModel(applicationComponent.coinsApiProvider.get(), applicationComponent.zensaNexApiProvider.get(), viewModelComponent.savedStateHandle);

          case 18: // com.moe.koutlet.search.limit.LimitProductViewModel 
          return (T) new LimitProductViewModel(applicationComponent.searchApiProvider.get());

          case 19: // com.moe.koutlet.user.LoginViewModel 
          // One of four view models built with no arguments, alongside cases 24, 30 and 45.
          return (T) new com.moe.koutlet.user.LoginViewModel();

          case 20: // com.moe.koutlet.lucky.viewmodel.LuckyViewModel 
          return (T) new LuckyViewModel(applicationComponent.lotteryApiProvider.get());

          case 21: // com.moe.koutlet.index.me.member.viewmodel.MemberViewModel 
          return (T) new MemberViewModel(applicationComponent.membershipApiProvider.get());

          case 22: // com.moe.koutlet.index.me.MineViewModel 
          // Takes three singletons in this order: banner API, membership API, ApiService.
          return (T) new MineViewModel(applicationComponent.bannerApiProvider.get(), applicationComponent.membershipApiProvider.get(), applicationComponent.apiServiceProvider.get());

          case 23: // com.moe.koutlet.index.me.feedback.MyFeedbackViewModel 
          return (T) new MyFeedbackViewModel(applicationComponent.apiServiceProvider.get());

          case 24: // com.moe.koutlet.reviews.MyReviewsActivityViewModel 
          return (T) new MyReviewsActivityViewModel();

          case 25: // com.moe.koutlet.coupon.newbie.NewCustomerCouponViewModel 
          return (T) new NewCustomerCouponViewModel(applicationComponent.couponApiProvider.get());

          case 26: // com.moe.koutlet.product.list.viewModel.NewProductListViewModel 
          // Takes search, product and coins APIs plus the handle, four dependencies in all, in the
          // order its constructor declares them.
          return (T) new NewProductListViewModel(applicationComponent.searchApiProvider.get(), applicationComponent.productApiProvider.get(), applicationComponent.coinsApiProvider.get(), viewModelComponent.savedStateHandle);

          case 27: // com.moe.koutlet.search.welfare.NewUserWelfareProductViewModel 
          return (T) new NewUserWelfareProductViewModel(applicationComponent.searchApiProvider.get());

          case 28: // com.moe.koutlet.message.viewmodel.NotificationViewModel 
          return (T) new NotificationViewModel(applicationComponent.notificationApiProvider.get());

          case 29: // com.moe.koutlet.payment.OrderConfirmViewModel 
          // Takes both product APIs: the app.product one (id 3) first, then the order one (id 14).
          return (T) new OrderConfirmViewModel(applicationComponent.productApiProvider.get(), applicationComponent.orderApiProvider.get());

          case 30: // com.moe.koutlet.order.me.OrderMeViewModel 
          return (T) new com.moe.koutlet.order.me.OrderMeViewModel();

          case 31: // com.moe.koutlet.payment.OrderMessageViewModel 
          // Built from the handle alone; no application singleton is read.
          return (T) new OrderMessageViewModel(viewModelComponent.savedStateHandle);

          case 32: // com.moe.koutlet.order.OrderViewModel 
          // The view model that receives the application view model (id 0) as a constructor
          // argument, together with the order API (id 14).
          return (T) new OrderViewModel(applicationComponent.applicationViewModelProvider.get(), applicationComponent.orderApiProvider.get());

          case 33: // com.moe.koutlet.payment.PayWayViewModel 
          return (T) new PayWayViewModel(applicationComponent.orderApiProvider.get());

          case 34: // com.moe.koutlet.product.ProductDetailViewModel 
          // Here the handle comes first and the product API second, the reverse of the
          // API-then-handle order most cases use.
          return (T) new ProductDetailViewModel(viewModelComponent.savedStateHandle, applicationComponent.productApiProvider.get());

          case 35: // com.moe.koutlet.category.ProductListParentViewModel 
          return (T) new ProductListParentViewModel(applicationComponent.searchApiProvider.get(), viewModelComponent.savedStateHandle);

          case 36: // com.moe.koutlet.category.ProductListViewModel 
          // Gets the shared in-memory repository (id 15) rather than an API, so the data it reads
          // lives as long as the application component, not as long as this view model.
          return (T) new ProductListViewModel(applicationComponent.productListRepositoryProvider.get(), viewModelComponent.savedStateHandle);

          case 37: // com.moe.koutlet.index.me.promotion.viewmodel.PromotionViewModel 
          return (T) new PromotionViewModel(applicationComponent.promotionApiProvider.get(), applicationComponent.voucherApiProvider.get());

          case 38: // com.moe.koutlet.recently.RecentlyViewModel 
          return (T) new RecentlyViewModel(applicationComponent.recentlyViewedServiceProvider.get());

          case 39: // com.moe.koutlet.product.RecommendProductViewModel 
          return (T) new RecommendProductViewModel(applicationComponent.productApiProvider.get());

          case 40: // com.moe.koutlet.search.ResultViewModel 
          return (T) new ResultViewModel(applicationComponent.searchApiProvider.get());

          case 41: // com.moe.koutlet.reviews.ReviewsViewModel 
          return (T) new ReviewsViewModel(applicationComponent.feedApiProvider.get(), viewModelComponent.savedStateHandle);

          case 42: // com.moe.koutlet.search.SearchViewModel 
          // Goes through searchRepository() instead of reading searchApiProvider directly, so each
          // SearchViewModel gets a new repository wrapping the shared API.
          return (T) new SearchViewModel(viewModelComponent.searchRepository());

          case 43: // com.moe.koutlet.address.select.SelectAddressViewModel 
          return (T) new SelectAddressViewModel(viewModelComponent.savedStateHandle);

          case 44: // com.moe.koutlet.dialog.serviceSend.SendItemViewModel 
          return (T) new SendItemViewModel(applicationComponent.cartApiProvider.get(), viewModelComponent.savedStateHandle);

          case 45: // com.moe.koutlet.dialog.serviceSend.order.ServiceSendOrderViewModel 
          // Built with no arguments, and keyed under SEND_ITEM_ORDER_VIEW_MODEL in both key
          // tables.
          return (T) new com.moe.koutlet.dialog.serviceSend.order.ServiceSendOrderViewModel();

          case 46: // com.moe.koutlet.setting.SettingViewModel 
          return (T) new SettingViewModel(applicationComponent.apiServiceProvider.get(), applicationComponent.coinsApiProvider.get());

          case 47: // com.moe.koutlet.index.me.zensanex.ZensaNexViewModel 
          // Keyed under SHARE_EARN_VIEW_MODEL in both key tables; takes the ZensaNex API (id 8).
          return (T) new ZensaNexViewModel(applicationComponent.zensaNexApiProvider.get());

          case 48: // com.moe.koutlet.start.StartViewModel 
          return (T) new StartViewModel(applicationComponent.userApiProvider.get());

          case 49: // com.moe.koutlet.index.TabsViewModel 
          return (T) new TabsViewModel(applicationComponent.homeApiProvider.get());

          case 50: // com.moe.koutlet.product.latest.TodayLatestFragViewModel 
          return (T) new TodayLatestFragViewModel(applicationComponent.productApiProvider.get(), viewModelComponent.savedStateHandle);

          case 51: // com.moe.koutlet.product.latest.TodayLatestViewModel 
          return (T) new TodayLatestViewModel(applicationComponent.productApiProvider.get());

          case 52: // com.moe.koutlet.product.top.TopProductsFragViewModel 
          return (T) new TopProductsFragViewModel(applicationComponent.productApiProvider.get(), viewModelComponent.savedStateHandle);

          case 53: // com.moe.koutlet.index.me.userguide.UserGuideViewModel 
          return (T) new UserGuideViewModel(applicationComponent.topicApiProvider.get());

          case 54: // com.moe.koutlet.pictureselector.videoedit.VideoEditViewModel 
          // Built from the handle alone; no application singleton is read.
          return (T) new VideoEditViewModel(viewModelComponent.savedStateHandle);

          case 55: // com.moe.koutlet.voucher.VoucherViewModel 
          return (T) new VoucherViewModel(applicationComponent.voucherApiProvider.get());

          // Any id outside 0 to 55 ends here, with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * One key string per view model. Each value must equal the matching entry in
     * ActivityComponentImpl.ViewModelKeys, because getHiltViewModelMap() keys providers by these strings and
     * hiltViewModelMap() keys flags by the others. A key present in only one table leaves a
     * provider without a flag, or a flag without a provider. An ImmutableMap cannot hold one key
     * twice, so every value must be unique.
     */
    public static final class ViewModelClassNames {
      /**
       * Each value is the fully qualified name of its view model class, the form a Class lookup in
       * the map compares against; a misspelled value would leave that class with no provider.
       */
      public static String APPEAL_BLOCK_ACCOUNT_VIEW_MODEL = "com.moe.koutlet.user.AppealBlockAccountViewModel";

      public static String APPLY_EXCLUSIVE_VOUCHER_VIEW_MODEL = "com.moe.koutlet.setting.apply.ApplyExclusiveVoucherViewModel";

      public static String BUNDLE_VIEW_MODEL = "com.moe.koutlet.product.bundle.viewmodel.BundleViewModel";

      public static String CART_VIEW_MODEL = "com.moe.koutlet.index.cart.CartViewModel";

      public static String CATEGORY_PRODUCT_VIEW_MODEL = "com.moe.koutlet.index.category.product.CategoryProductViewModel";

      public static String CATEGORY_VIEW_MODEL = "com.moe.koutlet.index.category.CategoryViewModel";

      public static String COIN_TASKS_VIEW_MODEL = "com.moe.koutlet.coins.other.task.CoinTasksViewModel";

      public static String COINS_HISTORY_VIEW_MODEL = "com.moe.koutlet.coins.other.CoinsHistoryViewModel";

      public static String COINS_MARKET_VIEW_MODEL = "com.moe.koutlet.coins.market.viewmodel.CoinsMarketViewModel";

      public static String COINS_WITHDRAW_VIEW_MODEL = "com.moe.koutlet.coins.other.CoinsWithdrawViewModel";

      public static String COMBO_SALE_DIALOG_VIEW_MODEL = "com.moe.koutlet.product.combine.ComboSaleDialogViewModel";

      public static String COMBO_SALE_VIEW_MODEL = "com.moe.koutlet.product.combine.ComboSaleViewModel";

      public static String EXCLUSIVE_VOUCHER_DETAIL_VIEW_MODEL = "com.moe.koutlet.voucher.ExclusiveVoucherDetailViewModel";

      public static String EXCLUSIVE_VOUCHER_VIEW_MODEL = "com.moe.koutlet.voucher.ExclusiveVoucherViewModel";

      public static String FEEDBACK_VIEW_MODEL = "com.moe.koutlet.index.me.feedback.FeedbackViewModel";

      public static String FRIENDS_INVITE_VIEW_MODEL = "com.moe.koutlet.index.me.zensanex.FriendsInviteViewModel";

      public static String HOME_VIEW_MODEL = "com.moe.koutlet.index.home.HomeViewModel";

      public static String INVITE_CODE_VIEW_MODEL = "com.moe.koutlet.user.invitecode.InviteCodeViewModel";

      public static String LIMIT_PRODUCT_VIEW_MODEL = "com.moe.koutlet.search.limit.LimitProductViewModel";

      public static String LOGIN_VIEW_MODEL = "com.moe.koutlet.user.LoginViewModel";

      public static String LUCKY_VIEW_MODEL = "com.moe.koutlet.lucky.viewmodel.LuckyViewModel";

      public static String MEMBER_VIEW_MODEL = "com.moe.koutlet.index.me.member.viewmodel.MemberViewModel";

      public static String MINE_VIEW_MODEL = "com.moe.koutlet.index.me.MineViewModel";

      public static String MY_FEEDBACK_VIEW_MODEL = "com.moe.koutlet.index.me.feedback.MyFeedbackViewModel";

      public static String MY_REVIEWS_ACTIVITY_VIEW_MODEL = "com.moe.koutlet.reviews.MyReviewsActivityViewModel";

      public static String NEW_CUSTOMER_COUPON_VIEW_MODEL = "com.moe.koutlet.coupon.newbie.NewCustomerCouponViewModel";

      public static String NEW_PRODUCT_LIST_VIEW_MODEL = "com.moe.koutlet.product.list.viewModel.NewProductListViewModel";

      public static String NEW_USER_WELFARE_PRODUCT_VIEW_MODEL = "com.moe.koutlet.search.welfare.NewUserWelfareProductViewModel";

      public static String NOTIFICATION_VIEW_MODEL = "com.moe.koutlet.message.viewmodel.NotificationViewModel";

      public static String ORDER_CONFIRM_VIEW_MODEL = "com.moe.koutlet.payment.OrderConfirmViewModel";

      public static String ORDER_ME_VIEW_MODEL = "com.moe.koutlet.order.me.OrderMeViewModel";

      public static String ORDER_MESSAGE_VIEW_MODEL = "com.moe.koutlet.payment.OrderMessageViewModel";

      public static String ORDER_VIEW_MODEL = "com.moe.koutlet.order.OrderViewModel";

      public static String PAY_WAY_VIEW_MODEL = "com.moe.koutlet.payment.PayWayViewModel";

      public static String PRODUCT_DETAIL_VIEW_MODEL = "com.moe.koutlet.product.ProductDetailViewModel";

      public static String PRODUCT_LIST_PARENT_VIEW_MODEL = "com.moe.koutlet.category.ProductListParentViewModel";

      public static String PRODUCT_LIST_VIEW_MODEL = "com.moe.koutlet.category.ProductListViewModel";

      public static String PROMOTION_VIEW_MODEL = "com.moe.koutlet.index.me.promotion.viewmodel.PromotionViewModel";

      public static String RECENTLY_VIEW_MODEL = "com.moe.koutlet.recently.RecentlyViewModel";

      public static String RECOMMEND_PRODUCT_VIEW_MODEL = "com.moe.koutlet.product.RecommendProductViewModel";

      public static String RESULT_VIEW_MODEL = "com.moe.koutlet.search.ResultViewModel";

      public static String REVIEWS_VIEW_MODEL = "com.moe.koutlet.reviews.ReviewsViewModel";

      public static String SEARCH_VIEW_MODEL = "com.moe.koutlet.search.SearchViewModel";

      public static String SELECT_ADDRESS_VIEW_MODEL = "com.moe.koutlet.address.select.SelectAddressViewModel";

      public static String SEND_ITEM_VIEW_MODEL = "com.moe.koutlet.dialog.serviceSend.SendItemViewModel";

      /**
       * The constant name and the class name differ here: the value ends in
       * ServiceSendOrderViewModel.
       */
      public static String SEND_ITEM_ORDER_VIEW_MODEL = "com.moe.koutlet.dialog.serviceSend.order.ServiceSendOrderViewModel";

      public static String SETTING_VIEW_MODEL = "com.moe.koutlet.setting.SettingViewModel";

      /**
       * The value names ZensaNexViewModel although the constant says share-earn.
       */
      public static String SHARE_EARN_VIEW_MODEL = "com.moe.koutlet.index.me.zensanex.ZensaNexViewModel";

      public static String START_VIEW_MODEL = "com.moe.koutlet.start.StartViewModel";

      public static String TABS_VIEW_MODEL = "com.moe.koutlet.index.TabsViewModel";

      public static String TODAY_LATEST_FRAG_VIEW_MODEL = "com.moe.koutlet.product.latest.TodayLatestFragViewModel";

      public static String TODAY_LATEST_VIEW_MODEL = "com.moe.koutlet.product.latest.TodayLatestViewModel";

      public static String TOP_PRODUCTS_FRAG_VIEW_MODEL = "com.moe.koutlet.product.top.TopProductsFragViewModel";

      public static String USER_GUIDE_VIEW_MODEL = "com.moe.koutlet.index.me.userguide.UserGuideViewModel";

      public static String VIDEO_EDIT_VIEW_MODEL = "com.moe.koutlet.pictureselector.videoedit.VideoEditViewModel";

      /**
       * Last of the 56 values; ViewModelKeys holds the same 56 strings.
       */
      public static String VOUCHER_VIEW_MODEL = "com.moe.koutlet.voucher.VoucherViewModel";
    }
  }

  /**
   * Collects the activity for one ActivityComponentImpl; activity(activity) is meant to be called before
   * build().
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Passed unchanged to each activity component this builder makes.
     */
    public final ApplicationComponentImpl applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Null until activity() is called; build() checks it.
     */
    public Activity activity;

    public ActivityComponentBuilder(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Null throws NullPointerException at once; otherwise the activity is stored for build() and
     * the builder is returned for chaining.
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Fails with IllegalStateException naming Activity when activity() was never called. Otherwise
     * returns a new activity component over the two parents.
     */
    @Override
    public CompositeContractHub build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Fragment-level component: it holds references to its three parents and nothing of its own.
   * Four inject methods forward to helpers that set the shared application view model; the others
   * have empty bodies.
   */
  public static final class FragmentComponentImpl extends CompositeContractB {
    public final ApplicationComponentImpl applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent = this;

    public FragmentComponentImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent, Fragment fragmentParam) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;

    }

    /**
     * Delegates to the activity component, so a fragment's view model factory gets the same flag
     * map contents and a ViewModelComponentBuilder over the same retained component as its
     * activity.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Routes to injectSearchRecommendFragment2, the helper that sets the application view model.
     */
    @Override
    public void injectSearchRecommendFragment(SearchRecommendFragment searchRecommendFragment) {
      injectSearchRecommendFragment2(searchRecommendFragment);
    }

    /**
     * Empty body, so injecting this fragment sets nothing; most fragment methods below are the
     * same.
     */
    @Override
    public void injectInviteCodeEnterFragment(InviteCodeEnterFragment inviteCodeEnterFragment) {
    }

    @Override
    public void injectExclusiveVoucherFragment(ExclusiveVoucherFragment exclusiveVoucherFragment) {
    }

    @Override
    public void inject(CartFragment cartFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFragment(CancelReasonDialogFragment cancelReasonDialogFragment) {
    }

    @Override
    public void injectCoinTasksFragment(CoinTasksFragment coinTasksFragment) {
    }

    @Override
    public void inject(ReviewsFragment reviewsFragment) {
    }

    @Override
    public void inject(ComboSaleDialog comboSaleDialog) {
    }

    /**
     * One of the four fragment methods with a body; it forwards to injectRecommendProductFragment.
     */
    @Override
    public void inject(RecommendProductFragment recommendProductFragment) {
      injectRecommendProductFragment(recommendProductFragment);
    }

    @Override
    public void injectVoucherSelectDialog(VoucherSelectDialog voucherSelectDialog) {
    }

    @Override
    public void injectEditAddressFragment(EditAddressFragment editAddressFragment) {
    }

    @Override
    public void injectOrderNotificationFragment(
        OrderNotificationFragment orderNotificationFragment) {
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
    }

    @Override
    public void inject(VoucherFragment voucherFragment) {
    }

    /**
     * Passes the fragment to injectHomeFragment, which sets the shared application view model
     * through HomeFragmentInjector.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void injectTaskHallFragment(TaskHallFragment taskHallFragment) {
    }

    @Override
    public void injectProductListFragment(ProductListFragment productListFragment) {
    }

    @Override
    public void injectCoinsHistoryFragment(CoinsHistoryFragment coinsHistoryFragment) {
    }

    @Override
    public void inject(MineFragment mineFragment) {
    }

    @Override
    public void injectFriendsInviteFragment(FriendsInviteFragment friendsInviteFragment) {
    }

    @Override
    public void injectAddressDialogFragment(AddressDialogFragment addressDialogFragment) {
    }

    @Override
    public void injectNewCustomerCouponDialog(NewCustomerCouponDialog newCustomerCouponDialog) {
    }

    @Override
    public void inject(
        ExclusiveVoucherDetailFragment exclusiveVoucherDetailFragment) {
    }

    @Override
    public void injectSendItemFragment(SendItemFragment sendItemFragment) {
    }

    @Override
    public void injectOrderMessageDialog(OrderMessageDialog orderMessageDialog) {
    }

    @Override
    public void inject(
        TodayLatestProductFragment todayLatestProductFragment) {
    }

    @Override
    public void injectAddressListFragment(AddressListFragment addressListFragment) {
    }

    /**
     * Declared as an override taking a LogisticFragment, like the inject methods; its body is
     * empty, so calling it has no effect.
     */
    @Override
    public void onLogisticChosen(LogisticFragment logisticFragment) {
    }

    @Override
    public void injectMyStoreFragment(MyStoreFragment myStoreFragment) {
    }

    @Override
    public void injectMyFeedbackFragment(MyFeedbackFragment myFeedbackFragment) {
    }

    @Override
    public void injectInviteCodeResultFragment(InviteCodeResultFragment inviteCodeResultFragment) {
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
    }

    @Override
    public void inject(TopProductsFragment topProductsFragment) {
    }

    /**
     * Forwards to injectCategoryProductFragment.
     */
    @Override
    public void inject(CategoryProductFragment categoryProductFragment) {
      injectCategoryProductFragment(categoryProductFragment);
    }

    /**
     * Empty body, like most fragment methods in this class.
     */
    @Override
    public void injectOrderMeFragment(OrderMeFragment orderMeFragment) {
    }

    /**
     * Reads the cached application view model, so the home fragment, the other three injected
     * fragments and the injected activities all hold the same object. It returns the instance for
     * chaining; the callers in this class ignore the result.
     */
    public final HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentInjector.injectApplicationViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }

    /**
     * Same pattern as injectHomeFragment, using RecommendProductFragmentMembersInjector.
     */
    public final RecommendProductFragment injectRecommendProductFragment(RecommendProductFragment instance) {
      RecommendProductFragmentMembersInjector.injectApplicationViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }

    /**
     * Same pattern, using CategoryProductFragmentInjector.
     */
    public final CategoryProductFragment injectCategoryProductFragment(CategoryProductFragment instance) {
      CategoryProductFragmentInjector.injectApplicationViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }

    /**
     * The 2 suffix keeps this helper apart from the overriding method
     * injectSearchRecommendFragment, which has the same name and parameter type and therefore
     * could not be overloaded.
     */
    public final SearchRecommendFragment injectSearchRecommendFragment2(SearchRecommendFragment instance) {
      SearchRecommendFragmentMembers.setApplicationViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level component. It creates fragment component builders and builds the view model
   * factory input by pairing a fresh flag map with a new ViewModelComponentBuilder. Five activity
   * inject methods set the shared application view model through helpers; the rest have empty
   * bodies.
   */
  public static final class ActivityComponentImpl extends CompositeContractHub {
    public final ApplicationComponentImpl applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Self reference, set before the constructor body runs, so fragmentComponentBuilder() and getHiltInternalFactoryFactory() can pass it on.
     */
    public final ActivityComponentImpl activityComponent = this;

    /**
     * Keeps only the two parent references.
     */
    public ActivityComponentImpl(ApplicationComponentImpl applicationComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
      this.applicationComponent = applicationComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    /**
     * Calls every isEnabled() again on each call, so a flag that changes is picked up the next
     * time getHiltInternalFactoryFactory() runs. The 56 entries mirror the provider map in ViewModelComponentImpl.getHiltViewModelMap(), key for
     * key. If any flag returned a null Boolean, the Guava builder would throw
     * NullPointerException.
     */
    public Map<Class<?>, Boolean> hiltViewModelMap() {
      // Keys come from ViewModelKeys and values straight from each flag class. Example: if
      // CartFeatureFlags.isEnabled() returns false at this moment, the CartViewModel entry holds
      // false while getHiltViewModelMap() still holds its provider; what the factory does with a
      // false value is left to the Hilt library.
      return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(56)
        .put(ViewModelKeys.APPEAL_BLOCK_ACCOUNT_VIEW_MODEL, AppealBlockAccountFlags.isEnabled())
        .put(ViewModelKeys.APPLY_EXCLUSIVE_VOUCHER_VIEW_MODEL, ApplyExclusiveVoucherFlags.isEnabled())
        .put(ViewModelKeys.BUNDLE_VIEW_MODEL, BundleViewModelFlags.isEnabled())
        .put(ViewModelKeys.CART_VIEW_MODEL, CartFeatureFlags.isEnabled())
        .put(ViewModelKeys.CATEGORY_PRODUCT_VIEW_MODEL, CategoryProductFeatureGate.isEnabled())
        .put(ViewModelKeys.CATEGORY_VIEW_MODEL, CategoryFeatureFlags.isEnabled())
        .put(ViewModelKeys.COIN_TASKS_VIEW_MODEL, CoinTasksFlags.isEnabled())
        .put(ViewModelKeys.COINS_HISTORY_VIEW_MODEL, CoinsHistoryFlags.isEnabled())
        .put(ViewModelKeys.COINS_MARKET_VIEW_MODEL, MarketViewModelFlags.isEnabled())
        .put(ViewModelKeys.COINS_WITHDRAW_VIEW_MODEL, CoinsWithdrawFlags.isEnabled())
        .put(ViewModelKeys.COMBO_SALE_DIALOG_VIEW_MODEL, ComboSaleDialogViewModelFlags.isEnabled())
        .put(ViewModelKeys.COMBO_SALE_VIEW_MODEL, ComboSaleViewModelFlags.isEnabled())
        .put(ViewModelKeys.EXCLUSIVE_VOUCHER_DETAIL_VIEW_MODEL, ExclusiveVoucherDetailFlags.isEnabled())
        .put(ViewModelKeys.EXCLUSIVE_VOUCHER_VIEW_MODEL, ExclusiveVoucherFlags.isEnabled())
        .put(ViewModelKeys.FEEDBACK_VIEW_MODEL, FeedbackFlags.isEnabled())
        .put(ViewModelKeys.FRIENDS_INVITE_VIEW_MODEL, FriendsInviteFlags.isEnabled())
        .put(ViewModelKeys.HOME_VIEW_MODEL, HomeFeatureGate.isEnabled())
        .put(ViewModelKeys.INVITE_CODE_VIEW_MODEL, InviteCodeFlags.isEnabled())
        .put(ViewModelKeys.LIMIT_PRODUCT_VIEW_MODEL, LimitProductEnabledFlags.isEnabled())
        .put(ViewModelKeys.LOGIN_VIEW_MODEL, LoginFlags.isEnabled())
        .put(ViewModelKeys.LUCKY_VIEW_MODEL, LuckyViewModelFlags.isEnabled())
        .put(ViewModelKeys.MEMBER_VIEW_MODEL, MemberViewModelFlags.isEnabled())
        .put(ViewModelKeys.MINE_VIEW_MODEL, MineFeatureGate.isEnabled())
        .put(ViewModelKeys.MY_FEEDBACK_VIEW_MODEL, MyFeedbackFlags.isEnabled())
        .put(ViewModelKeys.MY_REVIEWS_ACTIVITY_VIEW_MODEL, MyReviewsFeatureFlags.isEnabled())
        .put(ViewModelKeys.NEW_CUSTOMER_COUPON_VIEW_MODEL, NewCustomerCouponFlags.isEnabled())
        .put(ViewModelKeys.NEW_PRODUCT_LIST_VIEW_MODEL, NewProductListFlags.isEnabled())
        .put(ViewModelKeys.NEW_USER_WELFARE_PRODUCT_VIEW_MODEL, NewUserWelfareEnabledFlags.isEnabled())
        .put(ViewModelKeys.NOTIFICATION_VIEW_MODEL, MessageViewModelFlags.isEnabled())
        .put(ViewModelKeys.ORDER_CONFIRM_VIEW_MODEL, OrderConfirmFlags.isEnabled())
        .put(ViewModelKeys.ORDER_ME_VIEW_MODEL, OrderMeFlags.isEnabled())
        .put(ViewModelKeys.ORDER_MESSAGE_VIEW_MODEL, OrderMessageFlags.isEnabled())
        .put(ViewModelKeys.ORDER_VIEW_MODEL, OrderFlags.isEnabled())
        .put(ViewModelKeys.PAY_WAY_VIEW_MODEL, PayWayFlags.isEnabled())
        .put(ViewModelKeys.PRODUCT_DETAIL_VIEW_MODEL, ProductDetailFlags.isEnabled())
        .put(ViewModelKeys.PRODUCT_LIST_PARENT_VIEW_MODEL, ProductListParentFlags.isEnabled())
        .put(ViewModelKeys.PRODUCT_LIST_VIEW_MODEL, ProductListFlags.isEnabled())
        .put(ViewModelKeys.PROMOTION_VIEW_MODEL, PromotionFeatureFlags.isEnabled())
        .put(ViewModelKeys.RECENTLY_VIEW_MODEL, RecentlyViewFeatureFlags.isEnabled())
        .put(ViewModelKeys.RECOMMEND_PRODUCT_VIEW_MODEL, RecommendProductFlags.isEnabled())
        .put(ViewModelKeys.RESULT_VIEW_MODEL, ResultFlags.isEnabled())
        .put(ViewModelKeys.REVIEWS_VIEW_MODEL, ReviewsFeatureFlags.isEnabled())
        .put(ViewModelKeys.SEARCH_VIEW_MODEL, SearchFlags.isEnabled())
        .put(ViewModelKeys.SELECT_ADDRESS_VIEW_MODEL, SelectAddressFeature.isEnabled())
        .put(ViewModelKeys.SEND_ITEM_VIEW_MODEL, SendItemSwitch.isEnabled())
        .put(ViewModelKeys.SEND_ITEM_ORDER_VIEW_MODEL, OrderSendSwitch.isEnabled())
        .put(ViewModelKeys.SETTING_VIEW_MODEL, SettingFlags.isEnabled())
        .put(ViewModelKeys.SHARE_EARN_VIEW_MODEL, ZensaNexFlags.isEnabled())
        .put(ViewModelKeys.START_VIEW_MODEL, StartFeatureFlag.isEnabled())
        .put(ViewModelKeys.TABS_VIEW_MODEL, TabsFeatureFlags.isEnabled())
        .put(ViewModelKeys.TODAY_LATEST_FRAG_VIEW_MODEL, TodayLatestFragmentFlags.isEnabled())
        .put(ViewModelKeys.TODAY_LATEST_VIEW_MODEL, TodayLatestProductsFlags.isEnabled())
        .put(ViewModelKeys.TOP_PRODUCTS_FRAG_VIEW_MODEL, TopProductsFeatureFlags.isEnabled())
        .put(ViewModelKeys.USER_GUIDE_VIEW_MODEL, UserGuideFeatureFlags.isEnabled())
        .put(ViewModelKeys.VIDEO_EDIT_VIEW_MODEL, VideoEditFlags.isEnabled())
        .put(ViewModelKeys.VOUCHER_VIEW_MODEL, VoucherFlags.isEnabled())
        .build());
    }

    /**
     * New builder per call, carrying this activity component so that fragments share its view
     * model factory.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Each call rebuilds the flag map and makes a new ViewModelComponentBuilder. That builder
     * still needs savedStateHandle() and viewModelLifecycle() before it can build.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          hiltViewModelMap(),
        new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent));
    }

    /**
     * Empty body, so this activity gets nothing from this component; most activity methods below
     * are the same.
     */
    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectUserGuideActivity(UserGuideActivity userGuideActivity) {
    }

    @Override
    public void attach(FavoriteActivity favoriteActivity) {
    }

    @Override
    public void injectZensaNexActivity(ZensaNexActivity zensaNexActivity) {
    }

    @Override
    public void injectChangeVideoAutoPlayActivity(
        ChangeVideoAutoPlayActivity changeVideoAutoPlayActivity) {
    }

    /**
     * Forwards to injectNewUserWelfareProductActivity2; the 2 suffix avoids clashing with this
     * overriding method's own name and parameter type.
     */
    @Override
    public void injectNewUserWelfareProductActivity(
        NewUserWelfareProductActivity newUserWelfareProductActivity) {
      injectNewUserWelfareProductActivity2(newUserWelfareProductActivity);
    }

    @Override
    public void injectGrowthValueActivity(GrowthValueActivity growthValueActivity) {
    }

    @Override
    public void inject(
        ApplyExclusiveVoucherActivity applyExclusiveVoucherActivity) {
    }

    @Override
    public void inject(
        VoucherCollectionActivity voucherCollectionActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectInviteCodeActivity(InviteCodeActivity inviteCodeActivity) {
    }

    @Override
    public void injectOrderNotificationActivity(
        OrderNotificationActivity orderNotificationActivity) {
    }

    @Override
    public void inject(NewProductListActivity newProductListActivity) {
    }

    @Override
    public void injectSuperVipActivity(SuperVipActivity superVipActivity) {
    }

    @Override
    public void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity) {
    }

    @Override
    public void inject(MyReviewsActivity myReviewsActivity) {
    }

    @Override
    public void inject(VideoEditActivity videoEditActivity) {
    }

    @Override
    public void inject(
        ApplyExclusiveVoucherInfoActivity applyExclusiveVoucherInfoActivity) {
    }

    @Override
    public void injectChangeLanguageActivity(ChangeLanguageActivity changeLanguageActivity) {
    }

    @Override
    public void inject(
        TodayLatestProductsActivity todayLatestProductsActivity) {
    }

    @Override
    public void injectMyCoinsActivity(MyCoinsActivity myCoinsActivity) {
    }

    @Override
    public void inject(FunctionTutorialActivity functionTutorialActivity) {
    }

    @Override
    public void injectQiyuServiceMessageActivity(
        QiyuServiceMessageActivity qiyuServiceMessageActivity) {
    }

    @Override
    public void injectSystemOrEventNotificationDetailActivity(
        SystemOrEventNotificationDetailActivity systemOrEventNotificationDetailActivity) {
    }

    @Override
    public void inject(
        ExclusiveVoucherDetailActivity exclusiveVoucherDetailActivity) {
    }

    @Override
    public void injectBasicBusinessEventActivity(
        BasicBusinessEventActivity basicBusinessEventActivity) {
    }

    @Override
    public void injectMemberRulesActivity(MemberRulesActivity memberRulesActivity) {
    }

    @Override
    public void inject(CheckInActivity checkInActivity) {
    }

    @Override
    public void injectAddOrEditAddressActivity(AddOrEditAddressActivity addOrEditAddressActivity) {
    }

    @Override
    public void injectLuckyDrawRulesActivity(LuckyDrawRulesActivity luckyDrawRulesActivity) {
    }

    @Override
    public void injectMyPromotionActivity(MyPromotionActivity myPromotionActivity) {
    }

    @Override
    public void injectMemberCenterActivity(MemberCenterActivity memberCenterActivity) {
    }

    @Override
    public void injectFriendDetailsActivity(FriendDetailsActivity friendDetailsActivity) {
    }

    @Override
    public void injectMyFriendsActivity(MyFriendsActivity myFriendsActivity) {
    }

    @Override
    public void injectTotalFriendsActivity(TotalFriendsActivity totalFriendsActivity) {
    }

    @Override
    public void injectCoinsHistoryActivity(CoinsHistoryActivity coinsHistoryActivity) {
    }

    @Override
    public void injectCoinsCouponDetailActivity(CoinsCouponDetailActivity coinsCouponDetailActivity) {
    }

    @Override
    public void injectPosterPreviewActivity(PosterPreviewActivity posterPreviewActivity) {
    }

    /**
     * InjectOwner is overloaded for LoginActivity and AppealBlockedAccountActivity, and Java picks
     * the method by parameter type; both bodies are empty.
     */
    @Override
    public void InjectOwner(LoginActivity loginActivity) {
    }

    @Override
    public void injectCoinsCouponActivity(CoinsCouponActivity coinsCouponActivity) {
    }

    @Override
    public void injectNotificationHomeActivity(NotificationHomeActivity notificationHomeActivity) {
    }

    @Override
    public void injectCoinsWithdrawRecordActivity(
        CoinsWithdrawRecordActivity coinsWithdrawRecordActivity) {
    }

    @Override
    public void InjectOwner(
        AppealBlockedAccountActivity appealBlockedAccountActivity) {
    }

    @Override
    public void injectBrowseProductListActivity(
        BrowseProductListActivity browseProductListActivity) {
    }

    /**
     * Forwards to injectLimitProductActivity2, which sets the application view model.
     */
    @Override
    public void injectLimitProductActivity(LimitProductActivity limitProductActivity) {
      injectLimitProductActivity2(limitProductActivity);
    }

    @Override
    public void inject(TopProductsActivity topProductsActivity) {
    }

    @Override
    public void inject(ComboSaleActivity comboSaleActivity) {
    }

    @Override
    public void inject(OrderActivity orderActivity) {
    }

    @Override
    public void injectLuckyDrawActivity(LuckyDrawActivity luckyDrawActivity) {
    }

    @Override
    public void injectFriendTabListActivity(FriendTabListActivity friendTabListActivity) {
    }

    @Override
    public void inject(NewUserGuideActivity newUserGuideActivity) {
    }

    @Override
    public void injectZensaNexPosterActivity(ZensaNexPosterActivity zensaNexPosterActivity) {
    }

    @Override
    public void injectTaskBrowseProductListActivity(
        TaskBrowseProductListActivity taskBrowseProductListActivity) {
    }

    @Override
    public void injectTaskHallActivity(TaskHallActivity taskHallActivity) {
    }

    @Override
    public void injectPayWayActivity(PayWayActivity payWayActivity) {
    }

    @Override
    public void inject(StartActivity startActivity) {
    }

    @Override
    public void inject(GeneralActivity generalActivity) {
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    }

    @Override
    public void inject(AfterSalesFinishActivity afterSalesFinishActivity) {
    }

    @Override
    public void inject(BundleDealsActivity bundleDealsActivity) {
    }

    @Override
    public void inject(DarkModeActivity darkModeActivity) {
    }

    @Override
    public void inject(BatchAfterSalesActivity batchAfterSalesActivity) {
    }

    @Override
    public void injectReviewActivity(ReviewActivity reviewActivity) {
    }

    @Override
    public void inject(AfterSalesDetailActivity afterSalesDetailActivity) {
    }

    @Override
    public void injectProductListActivity(ProductListActivity productListActivity) {
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
    }

    @Override
    public void inject(CartActivity cartActivity) {
    }

    @Override
    public void inject(
        ApplyExclusiveVoucherStatusActivity applyExclusiveVoucherStatusActivity) {
    }

    @Override
    public void injectShareMyStorePosterActivity(
        ShareMyStorePosterActivity shareMyStorePosterActivity) {
    }

    @Override
    public void inject(VoucherActivity voucherActivity) {
    }

    @Override
    public void inject(NewProductDetailActivity newProductDetailActivity) {
    }

    @Override
    public void injectAddEmailActivity(AddEmailActivity addEmailActivity) {
    }

    @Override
    public void inject(AfterSalesTypeActivity afterSalesTypeActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectExclusiveStoreActivity(ExclusiveStoreActivity exclusiveStoreActivity) {
    }

    @Override
    public void injectAddMobileActivity(AddMobileActivity addMobileActivity) {
    }

    @Override
    public void injectMyPrizeListActivity(MyPrizeListActivity myPrizeListActivity) {
    }

    /**
     * Forwards to injectOrderConfirmActivity2, which uses OrderConfirmViewModelBinder.
     */
    @Override
    public void injectOrderConfirmActivity(OrderConfirmActivity orderConfirmActivity) {
      injectOrderConfirmActivity2(orderConfirmActivity);
    }

    @Override
    public void inject(ProductDetailActivity productDetailActivity) {
    }

    /**
     * Forwards to injectOrderDetailActivityKt, one of the five activity helpers that set the
     * application view model.
     */
    @Override
    public void onBind(
        OrderDetailActivityKt orderDetailActivityKt) {
      injectOrderDetailActivityKt(orderDetailActivityKt);
    }

    @Override
    public void injectCoinsProductRankActivity(CoinsProductRankActivity coinsProductRankActivity) {
    }

    @Override
    public void injectCoinsMarketActivity(CoinsMarketActivity coinsMarketActivity) {
    }

    @Override
    public void injectCoinsWithdrawActivity(CoinsWithdrawActivity coinsWithdrawActivity) {
    }

    @Override
    public void inject(RecentlyViewActivity recentlyViewActivity) {
    }

    /**
     * Forwards to injectTabsActivity.
     */
    @Override
    public void inject(TabsActivity tabsActivity) {
      injectTabsActivity(tabsActivity);
    }

    @Override
    public void inject(AdvertisementActivity advertisementActivity) {
    }

    /**
     * Empty body, like most activity methods here.
     */
    @Override
    public void injectAddressListActivity(AddressListActivity addressListActivity) {
    }

    /**
     * Sets the cached application view model through NewUserWelfareProductActivityMembers and
     * returns the same activity.
     */
    public final NewUserWelfareProductActivity injectNewUserWelfareProductActivity2(
        NewUserWelfareProductActivity instance) {
      NewUserWelfareProductActivityMembers.setApplicationViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }

    /**
     * Same pattern, through LimitProductActivityMembers.
     */
    public final LimitProductActivity injectLimitProductActivity2(LimitProductActivity instance) {
      LimitProductActivityMembers.setApplicationViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }

    /**
     * Passes the cached application view model to OrderConfirmViewModelBinder.setViewModel.
     */
    public final OrderConfirmActivity injectOrderConfirmActivity2(OrderConfirmActivity instance) {
      OrderConfirmViewModelBinder.setViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }

    /**
     * Passes the cached application view model to OrderDetailActivityKtModelBinder.bindViewModel.
     */
    public final OrderDetailActivityKt injectOrderDetailActivityKt(OrderDetailActivityKt instance) {
      OrderDetailActivityKtModelBinder.bindViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }

    /**
     * Passes the cached application view model to TabsActivityInjectors.injectViewModel, so the
     * tabs activity holds the same object as the injected fragments.
     */
    public final TabsActivity injectTabsActivity(TabsActivity instance) {
      TabsActivityInjectors.injectViewModel(instance, applicationComponent.applicationViewModelProvider.get());
      return instance;
    }

    /**
     * Keys for hiltViewModelMap(); same strings in the same order as ViewModelClassNames, so
     * editing one table means editing the other in step.
     */
    public static final class ViewModelKeys {
      /**
       * The value is the view model's full class name, the form the class-keyed map matches on.
       */
      public static String APPEAL_BLOCK_ACCOUNT_VIEW_MODEL = "com.moe.koutlet.user.AppealBlockAccountViewModel";

      public static String APPLY_EXCLUSIVE_VOUCHER_VIEW_MODEL = "com.moe.koutlet.setting.apply.ApplyExclusiveVoucherViewModel";

      public static String BUNDLE_VIEW_MODEL = "com.moe.koutlet.product.bundle.viewmodel.BundleViewModel";

      public static String CART_VIEW_MODEL = "com.moe.koutlet.index.cart.CartViewModel";

      public static String CATEGORY_PRODUCT_VIEW_MODEL = "com.moe.koutlet.index.category.product.CategoryProductViewModel";

      public static String CATEGORY_VIEW_MODEL = "com.moe.koutlet.index.category.CategoryViewModel";

      public static String COIN_TASKS_VIEW_MODEL = "com.moe.koutlet.coins.other.task.CoinTasksViewModel";

      public static String COINS_HISTORY_VIEW_MODEL = "com.moe.koutlet.coins.other.CoinsHistoryViewModel";

      public static String COINS_MARKET_VIEW_MODEL = "com.moe.koutlet.coins.market.viewmodel.CoinsMarketViewModel";

      public static String COINS_WITHDRAW_VIEW_MODEL = "com.moe.koutlet.coins.other.CoinsWithdrawViewModel";

      public static String COMBO_SALE_DIALOG_VIEW_MODEL = "com.moe.koutlet.product.combine.ComboSaleDialogViewModel";

      public static String COMBO_SALE_VIEW_MODEL = "com.moe.koutlet.product.combine.ComboSaleViewModel";

      public static String EXCLUSIVE_VOUCHER_DETAIL_VIEW_MODEL = "com.moe.koutlet.voucher.ExclusiveVoucherDetailViewModel";

      public static String EXCLUSIVE_VOUCHER_VIEW_MODEL = "com.moe.koutlet.voucher.ExclusiveVoucherViewModel";

      public static String FEEDBACK_VIEW_MODEL = "com.moe.koutlet.index.me.feedback.FeedbackViewModel";

      public static String FRIENDS_INVITE_VIEW_MODEL = "com.moe.koutlet.index.me.zensanex.FriendsInviteViewModel";

      public static String HOME_VIEW_MODEL = "com.moe.koutlet.index.home.HomeViewModel";

      public static String INVITE_CODE_VIEW_MODEL = "com.moe.koutlet.user.invitecode.InviteCodeViewModel";

      public static String LIMIT_PRODUCT_VIEW_MODEL = "com.moe.koutlet.search.limit.LimitProductViewModel";

      public static String LOGIN_VIEW_MODEL = "com.moe.koutlet.user.LoginViewModel";

      public static String LUCKY_VIEW_MODEL = "com.moe.koutlet.lucky.viewmodel.LuckyViewModel";

      public static String MEMBER_VIEW_MODEL = "com.moe.koutlet.index.me.member.viewmodel.MemberViewModel";

      public static String MINE_VIEW_MODEL = "com.moe.koutlet.index.me.MineViewModel";

      public static String MY_FEEDBACK_VIEW_MODEL = "com.moe.koutlet.index.me.feedback.MyFeedbackViewModel";

      public static String MY_REVIEWS_ACTIVITY_VIEW_MODEL = "com.moe.koutlet.reviews.MyReviewsActivityViewModel";

      public static String NEW_CUSTOMER_COUPON_VIEW_MODEL = "com.moe.koutlet.coupon.newbie.NewCustomerCouponViewModel";

      public static String NEW_PRODUCT_LIST_VIEW_MODEL = "com.moe.koutlet.product.list.viewModel.NewProductListViewModel";

      public static String NEW_USER_WELFARE_PRODUCT_VIEW_MODEL = "com.moe.koutlet.search.welfare.NewUserWelfareProductViewModel";

      public static String NOTIFICATION_VIEW_MODEL = "com.moe.koutlet.message.viewmodel.NotificationViewModel";

      public static String ORDER_CONFIRM_VIEW_MODEL = "com.moe.koutlet.payment.OrderConfirmViewModel";

      public static String ORDER_ME_VIEW_MODEL = "com.moe.koutlet.order.me.OrderMeViewModel";

      public static String ORDER_MESSAGE_VIEW_MODEL = "com.moe.koutlet.payment.OrderMessageViewModel";

      public static String ORDER_VIEW_MODEL = "com.moe.koutlet.order.OrderViewModel";

      public static String PAY_WAY_VIEW_MODEL = "com.moe.koutlet.payment.PayWayViewModel";

      public static String PRODUCT_DETAIL_VIEW_MODEL = "com.moe.koutlet.product.ProductDetailViewModel";

      public static String PRODUCT_LIST_PARENT_VIEW_MODEL = "com.moe.koutlet.category.ProductListParentViewModel";

      public static String PRODUCT_LIST_VIEW_MODEL = "com.moe.koutlet.category.ProductListViewModel";

      public static String PROMOTION_VIEW_MODEL = "com.moe.koutlet.index.me.promotion.viewmodel.PromotionViewModel";

      public static String RECENTLY_VIEW_MODEL = "com.moe.koutlet.recently.RecentlyViewModel";

      public static String RECOMMEND_PRODUCT_VIEW_MODEL = "com.moe.koutlet.product.RecommendProductViewModel";

      public static String RESULT_VIEW_MODEL = "com.moe.koutlet.search.ResultViewModel";

      public static String REVIEWS_VIEW_MODEL = "com.moe.koutlet.reviews.ReviewsViewModel";

      public static String SEARCH_VIEW_MODEL = "com.moe.koutlet.search.SearchViewModel";

      public static String SELECT_ADDRESS_VIEW_MODEL = "com.moe.koutlet.address.select.SelectAddressViewModel";

      public static String SEND_ITEM_VIEW_MODEL = "com.moe.koutlet.dialog.serviceSend.SendItemViewModel";

      /**
       * The value ends in ServiceSendOrderViewModel, matching SEND_ITEM_ORDER_VIEW_MODEL in
       * ViewModelClassNames.
       */
      public static String SEND_ITEM_ORDER_VIEW_MODEL = "com.moe.koutlet.dialog.serviceSend.order.ServiceSendOrderViewModel";

      public static String SETTING_VIEW_MODEL = "com.moe.koutlet.setting.SettingViewModel";

      /**
       * The value names ZensaNexViewModel, matching SHARE_EARN_VIEW_MODEL in ViewModelClassNames.
       */
      public static String SHARE_EARN_VIEW_MODEL = "com.moe.koutlet.index.me.zensanex.ZensaNexViewModel";

      public static String START_VIEW_MODEL = "com.moe.koutlet.start.StartViewModel";

      public static String TABS_VIEW_MODEL = "com.moe.koutlet.index.TabsViewModel";

      public static String TODAY_LATEST_FRAG_VIEW_MODEL = "com.moe.koutlet.product.latest.TodayLatestFragViewModel";

      public static String TODAY_LATEST_VIEW_MODEL = "com.moe.koutlet.product.latest.TodayLatestViewModel";

      public static String TOP_PRODUCTS_FRAG_VIEW_MODEL = "com.moe.koutlet.product.top.TopProductsFragViewModel";

      public static String USER_GUIDE_VIEW_MODEL = "com.moe.koutlet.index.me.userguide.UserGuideViewModel";

      public static String VIDEO_EDIT_VIEW_MODEL = "com.moe.koutlet.pictureselector.videoedit.VideoEditViewModel";

      /**
       * Last of the 56 keys, matching the last provider entry in getHiltViewModelMap().
       */
      public static String VOUCHER_VIEW_MODEL = "com.moe.koutlet.voucher.VoucherViewModel";
    }
  }
}
