/*
 * Central factory for the app's HTTP service interfaces, data repositories and Room schema
 * migrations. Every getter asks HttpService for a client at BaseUrlProvider's current base URL and
 * creates the requested interface from it. The properties and repository factories go through
 * those same getters on every access, so nothing is held in this object between calls. The
 * migrations are independent objects that step the product table from schema version 1 up to 4.
 */
package app.data.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cart.api.CartApi
import app.coupon.api.CouponApi as AppCouponApi
import app.lottery.api.LotteryApi
import app.membership.api.MembershipApi
import app.message.NotificationApi
import app.promotion.PromotionApi
import app.zensanex.api.ZensaNexApi
import api.TopicApi
import banner.BannerApi
import api.FeedApi
import api.UserApi
import app.voucher.api.VoucherApi2
import com.moe.koutlet.constant.BaseUrlProvider
import com.moe.koutlet.recently.source.RecentlyViewedService
import com.moe.koutlet.search.source.SearchApi
import com.moe.net.HttpService.INSTANCE as HttpService
import coins.CoinsApi
import coupon.CouponApi
import order.api.ProductApi
import api.ApiService
import home.HomeApi
import coupon.CouponRepository
import freight.FreightRulesRepository
import invite.InviteRepository
import task.TaskRulesRepository

/**
 * Holds no state of its own; each member builds its result on demand, so callers that need one
 * shared service object must keep the returned value themselves.
 */
object ApiModule {
    /** The providers and callers reach the module through this name. */
    @JvmField
    val instance: ApiModule = this
    
    //获取用户接口层
    fun getUserApi(): UserApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(UserApi::class.java)
    
    //获取购物车接口层
    fun getDeliveryApi(): CartApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(CartApi::class.java)
    
    /**
     * The base URL is read anew on each call, so a change made through BaseUrlProvider applies to
     * instances created afterwards.
     */
    fun getOrderApi(): CoinsApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(CoinsApi::class.java)
    
    //获取优惠卷接口层
    fun getCartApi(): CouponApi = HttpService.getRetrofit(
        BaseUrlProvider.getBaseUrl()
    ).create(CouponApi::class.java)
    
    //获取优惠接口层
    fun getCouponApi(): AppCouponApi = HttpService.getRetrofit(
        BaseUrlProvider.getBaseUrl()
    ).create(AppCouponApi::class.java)
    
    fun getLotteryApi(): LotteryApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(LotteryApi::class.java)
    
    fun getNotificationApi(): MembershipApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(MembershipApi::class.java)
    
    fun getMessageApi(): NotificationApi = HttpService.getRetrofit(
        BaseUrlProvider.getBaseUrl()
    ).create(NotificationApi::class.java)
    
    //获取商品接口层
    fun getProductApi(): ProductApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(ProductApi::class.java)
    
    /**
     * The fully qualified type keeps this ProductApi apart from the order.api ProductApi imported
     * above.
     */
    fun getAddressApi(): app.product.api.ProductApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(app.product.api.ProductApi::class.java)
    
    fun getPromotionApi(): PromotionApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(PromotionApi::class.java)
    
    //获取浏览记录接口层
    fun getRecentlyApi(): RecentlyViewedService = HttpService.getRetrofit(
        BaseUrlProvider.getBaseUrl()
    ).create(RecentlyViewedService::class.java)
    
    //获取banner接口层
    fun getBannerApi(): BannerApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(BannerApi::class.java)
    
    //获取发现页接口层
    fun getFeedApi(): FeedApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(FeedApi::class.java)
    
    //获取用户搜索接口层
    fun getSearchApi(): SearchApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(SearchApi::class.java)
    
    fun getHomeApi(): ZensaNexApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(ZensaNexApi::class.java)

    //获取首页接口层
    fun getIndexApi(): HomeApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(HomeApi::class.java)
    
    //获取消息话题接口层
    fun getTopicApi(): TopicApi = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(TopicApi::class.java)
    
    fun getRankingApi(): ApiService = HttpService.getRetrofit(BaseUrlProvider.getBaseUrl())
        .create(ApiService::class.java)
    
    fun getSettingsApi(): VoucherApi2 = HttpService.getRetrofit(
        BaseUrlProvider.getBaseUrl()
    ).create(VoucherApi2::class.java)
    
    /*
     * The property names the view models and jobs read; each is the getter of the same name, and
     * the JVM names keep them apart from those getters.
     */
    val rankingApi: ApiService @JvmName("rankingApiProperty") get() = getRankingApi()

    val settingsApi: VoucherApi2 @JvmName("settingsApiProperty") get() = getSettingsApi()

    val orderApi: CoinsApi @JvmName("orderApiProperty") get() = getOrderApi()

    val homeApi: ZensaNexApi @JvmName("homeApiProperty") get() = getHomeApi()

    /** The membership calls (level info, upgrade, privileges). */
    val privilegeApi: MembershipApi get() = getNotificationApi()

    /**
     * Each repository factory wraps a newly created service in a new repository; CouponRepository
     * gets the coupon package's CouponApi through getCartApi.
     */
    fun couponRepository(): CouponRepository = CouponRepository(getCartApi())

    fun inviteRepository(): InviteRepository = InviteRepository(getHomeApi())

    fun taskRulesRepository(): TaskRulesRepository = TaskRulesRepository(getOrderApi())

    fun freightRulesRepository(): FreightRulesRepository = FreightRulesRepository(getAddressApi())

    /**
     * These objects only alter the schema. Room runs them in sequence when they are passed to its
     * builder; for example, a version 1 database opened at version 4 goes through 1_2, 2_3 and
     * 3_4.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The new column is nullable, so existing rows get NULL for cid.
            database.execSQL("ALTER TABLE product ADD COLUMN cid TEXT;")
        }
    }
    
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default when adding a NOT NULL column, so existing rows read 0.
            database.execSQL("ALTER TABLE product ADD COLUMN isNewWelfare INTEGER NOT NULL DEFAULT 0;")
            database.execSQL("ALTER TABLE product ADD COLUMN newWelfarePrice INTEGER;")
        }
    }
    
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE product ADD COLUMN video TEXT;")
            // SQLite matches table names case-insensitively, so Product names the same table as
            // product.
            database.execSQL("ALTER TABLE Product ADD COLUMN showRanking INTEGER NOT NULL DEFAULT 0;")
        }
    }
}
