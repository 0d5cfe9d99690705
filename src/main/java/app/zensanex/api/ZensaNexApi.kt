package app.zensanex.api

import annotations.Async
import com.moe.koutlet.entity.CoinsResponse
import com.moe.koutlet.index.me.zensanex.entity.FriendDetailBean
import com.moe.koutlet.index.me.zensanex.entity.FriendsInviteBean
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.koutlet.index.me.zensanex.entity.LongUrlBean
import com.moe.koutlet.index.me.zensanex.entity.ZensaNexResponse
import com.moe.koutlet.index.me.zensanex.entity.ShortUrlBean
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap

/**
 * @title 好友邀请接口
 */
interface ZensaNexApi {
    /**
     *分享赚网络请求
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getSharePageDataAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "share",
        @Field("app") app: String = "page"
    ): Deferred<ApiResponse<ZensaNexResponse>>

    /**
     *获取邀请人信息
     * @param inviteCode 邀请码
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun queryInviterAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "share",
        @Field("app") app: String = "queryInviter",
        @Field("inviteCode") inviteCode: String,
    ): Deferred<ApiResponse<InviterUserInfo>>

    /**
     *查看好友详情
     * @param userId 用户id
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getFriendDetail(
        @Field("module") module: String = "app",
        @Field("action") action: String = "share",
        @Field("app") app: String = "getLowerInviteDetail",
        @Field("userId") userId: String,
    ): Deferred<ApiResponse<FriendDetailBean>>

    /**
     *获取短链
     * @param longUrl 长链
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getShortUrl(
        @Field("module") module: String = "app",
        @Field("action") action: String = "link",
        @Field("app") app: String = "getShortUrl",
        @Field("longUrl") longUrl: String,
        @FieldMap map: HashMap<String, String>,
    ): Deferred<ApiResponse<ShortUrlBean>>

    /**
     *领取金币
     * @param userId 用户id
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun bindUserAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "share",
        @Field("app") app: String = "bindUser",
        @Field("userId") userId: String,
    ): Deferred<ApiResponse<CoinsResponse>>

    /**
     *获取长链
     * @param digest 短链的摘要信息
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getLongUrl(
        @Field("module") module: String = "app",
        @Field("action") action: String = "link",
        @Field("app") app: String = "shortUrlInfo",
        @Field("digest") digest: String,
    ): Deferred<ApiResponse<LongUrlBean>>

    /**
     *获取好友邀请列表
     * @param type 邀请级数
     * @param page 页码
     * @param pageSize 每页的记录数
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getInviteList(
        @Field("module") module: String = "app",
        @Field("action") action: String = "share",
        @Field("app") app: String = "getLowerInviteInfo",
        @Field("type") type: Int,
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
    ): Deferred<ApiResponse<FriendsInviteBean>>
}
