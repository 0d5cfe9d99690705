/*
 * Declares a Retrofit service in which every call is a form-encoded POST to the one relative path
 * gw. The server picks the operation from the three leading fields module, action and app, each of
 * which has a default here, so callers pass only the trailing fields such as ids, page numbers or
 * maps, usually by name. Each method returns a kotlinx Deferred of ApiResponse parameterized by
 * the expected body type, so a coroutine awaits the result, and the Retrofit setup needs a call
 * adapter that can produce Deferred. Paging fields differ by endpoint: pageNo, pageNum, or page
 * with pageSize.
 */
package coins

import annotations.Async
import com.moe.koutlet.coins.market.entity.ClassifyListBean
import com.moe.koutlet.coins.market.entity.CoinMarketConfigBean
import com.moe.koutlet.coins.market.entity.CoinsCouponBean
import com.moe.koutlet.coins.market.entity.CoinsCouponListBean
import com.moe.koutlet.coins.market.entity.CoinsProductListBean
import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean
import com.moe.koutlet.coins.other.entity.CoinsRecordResponse
import com.moe.koutlet.coins.other.entity.CoinsWithdrawConfigBean
import com.moe.koutlet.coins.other.entity.MyCoinsResponse
import com.moe.koutlet.coins.other.entity.TaskListResponse
import com.moe.koutlet.coins.other.entity.WithdrawRecordBean
import com.moe.koutlet.index.me.checkin.entity.SignDataResponse
import com.moe.koutlet.index.me.checkin.entity.TaskRulesResponse
import com.moe.koutlet.setting.entity.BindPhoneCoinsBean
import com.moe.net.ApiResponse
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.Deferred

interface CoinsApi {

    //我的金币
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getMyCoinsAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coins",
        @Field("app") app: String = "myCoins"
    ): Deferred<ApiResponse<MyCoinsResponse>>


    /**
     * 完成任务
     * @param taskId : 任務ID
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun completeTask(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coins",
        @Field("app") app: String = "completeTask",
        @Field("id") taskId: Int = 0
    ): Deferred<ApiResponse<Any>>


    /**
     * @Design 预期 描  述：兑换优惠券
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun redeemCoinsCoupon(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coinCoupon",
        @Field("app") app: String = "redeem",
        @Field("coinCouponId") coinCouponId: Int
    ): Deferred<ApiResponse<RedeemCoinsCouponBean>>

    /**
     * @Design 预期 描  述：获取优惠券详情
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getCoinsCouponDetail(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coinCoupon",
        @Field("app") app: String = "detail",
        @Field("coinCouponId") coinCouponId: Int
    ): Deferred<ApiResponse<CoinsCouponBean>>


    /**
     * 金币市场数据
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getCoinsMarketConfig(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coinsMarket",
        @Field("app") app: String = "getDecoration"
    ): Deferred<ApiResponse<CoinMarketConfigBean>>


    /**
     * 根据类别获取商品列表
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getCoinsProductList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coinsMarket",
        @Field("app") app: String = "getCoinsProductList",
        @Field("pageNo") page: Int,
        @FieldMap map: HashMap<String, Any>
    ): Deferred<ApiResponse<CoinsProductListBean>>


    /**
     * 获取任务详细规则/奖励
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getTaskRulesAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coins",
        @Field("app") app: String = "taskRules",
        @Field("taskSign") taskSign: String
    ): Deferred<ApiResponse<TaskRulesResponse>>


    /*
    * 用户任務列表
    */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getTaskListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coins",
        @Field("app") app: String = "taskList",
        @Field("type") type: Int = -1
    ): Deferred<ApiResponse<TaskListResponse>>

    /*
    * 金币市场分区
    */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getCoinsMarketClassify(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coinsMarket",
        @Field("app") app: String = "getClassify"
    ): Deferred<ApiResponse<ClassifyListBean>>

    /**
     * @Design 预期 描  述：获取优惠券列表
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getCoinsCouponTopList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coinCoupon",
        @Field("app") app: String = "pageList",
        @Field("pageNum") page: Int,
        @Field("labelId") labelId: String
    ): Deferred<ApiResponse<CoinsCouponListBean>>

    /**
     * 获取签到数据
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getSignDataAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coins",
        @Field("app") app: String = "signData",
        @Field("isExpand") isExpand: Int = 1
    ): Deferred<ApiResponse<SignDataResponse>>


    /**
     * Reads the ranking for one labelId under coinsMarket/getProductTopList and parses it into the
     * same CoinsProductListBean that getCoinsProductList returns, but it sends neither a page
     * number nor a FieldMap. As in getCoinsCouponTopList, labelId is a String here, while the
     * coupon ids in the redeem and detail calls are Int.
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getCoinsProductRankList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coinsMarket",
        @Field("app") app: String = "getProductTopList",
        @Field("labelId") labelId: String
    ): Deferred<ApiResponse<CoinsProductListBean>>


    /**
     * 签到
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun signAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coins",
        @Field("app") app: String = "sign",
        @FieldMap map: HashMap<String, String>
    ): Deferred<ApiResponse<SignDataResponse>>


    /**
     * 金币记录
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getCoinsRecordAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coins",
        @Field("app") app: String = "coinsRecord",
        @Field("type") type: String? = null,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
        @Field("withdrawCoins") withdrawCoins: Int
    ): Deferred<ApiResponse<CoinsRecordResponse>>


    /**
     * @Design 预期 描  述：申请提现
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getWithdrawApplyAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "withdraw",
        @Field("app") app: String = "apply",
        @Field("coins") coins: Int /*(提现的金币)*/,
        @Field("withdraw_money") withdrawMoney: Int/*(提现的金额)*/,
        @Field("withdraw_way") withdrawWay: Int/*(提交方式)*/,
        @Field("bank_name") bankName: String/*(银行名称)*/,
        @Field("account") account: String/*(提现账号)*/,
        @Field("account_name") accountName: String/*(提现账号姓名)*/

    ): Deferred<ApiResponse<Any>>


    /**
     * Takes no business fields, so a call that keeps every default posts exactly
     * module=app&action=withdraw&app=getConfig and parses the reply as CoinsWithdrawConfigBean. It
     * shares the withdraw action with the apply and list calls, and only the app value tells them
     * apart.
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getWithdrawConfigAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "withdraw",
        @Field("app") app: String = "getConfig"
    ): Deferred<ApiResponse<CoinsWithdrawConfigBean>>


    /**
     * Follows the same pattern under the coins action: a call with all defaults posts
     * module=app&action=coins&app=bindingPhoneCoins, and the body is read as BindPhoneCoinsBean, a
     * type imported from the setting entity package rather than the coins packages.
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getBindPhoneCoinsAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "coins",
        @Field("app") app: String = "bindingPhoneCoins"
    ): Deferred<ApiResponse<BindPhoneCoinsBean>>


    /**
     * @Design 预期 描  述：提现记录
     */
    @Async
    @POST("gw")
    @FormUrlEncoded
    fun getWithdrawListAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "withdraw",
        @Field("app") app: String = "list",
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int
    ): Deferred<ApiResponse<WithdrawRecordBean>>
}
