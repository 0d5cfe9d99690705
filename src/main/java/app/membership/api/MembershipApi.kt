/*
 * Declares the membership calls of one form-encoded POST endpoint, "gw", as a Retrofit interface
 * whose methods each return a Deferred ApiResponse. Every method sends module "app" and action
 * "membership", and picks the operation through the app field. All three have defaults, so callers
 * pass only level or paging values. SignatureInterceptor reads these same module, action and app
 * fields from the request body to build its signature, so changing a default also changes the
 * signed string.
 */
package app.membership.api

import annotations.Async
import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.koutlet.index.me.member.entity.BenefitsBean
import com.moe.koutlet.index.me.member.entity.MemberCenterAnalysisDataBean
import com.moe.koutlet.index.me.member.entity.MemberRuleBean
import com.moe.koutlet.index.me.member.entity.TaskInfoBean
import com.moe.koutlet.index.me.member.growthvalue.entity.GrowthValueRecordBean
import com.moe.net.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.Deferred

interface MembershipApi {

    /**
     * The response data is typed as Any, so no bean is mapped for this call.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun upgradeMemberShipV4Async(
        @Field("module") module: String = "app",
        @Field("action") action: String = "membership",
        @Field("app") app: String = "upgradeV3"
    ): Deferred<ApiResponse<Any>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getMemberShipAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "membership",
        @Field("app") app: String = "getInfo"
    ): Deferred<ApiResponse<MembershipInfoBean>>

    /**
     * level has no default but comes after defaulted parameters, so Kotlin callers must pass it by
     * name, as in getAnalysisDataAsync(level = 2); passed by position, the value would land in
     * module.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getAnalysisDataAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "membership",
        @Field("app") app: String = "analysisData",
        @Field("level") level: Int
    ): Deferred<ApiResponse<MemberCenterAnalysisDataBean>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getTaskInfoAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "membership",
        @Field("app") app: String = "taskInfo"
    ): Deferred<ApiResponse<TaskInfoBean>>

    /**
     * As in getAnalysisDataAsync, level follows defaulted parameters and must be passed by name.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getPrivilegeAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "membership",
        @Field("app") app: String = "getPrivilege",
        @Field("level") level: Int
    ): Deferred<ApiResponse<BenefitsBean>>

    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getRules(
        @Field("module") module: String = "app",
        @Field("action") action: String = "membership",
        @Field("app") app: String = "getRule"
    ): Deferred<ApiResponse<MemberRuleBean>>

    /**
     * page and pageSize have no defaults and follow defaulted parameters, so both must be passed
     * by name, for example page = 1, pageSize = 20.
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getMemberRecordAsync(
        @Field("module") module: String = "app",
        @Field("action") action: String = "membership",
        @Field("app") app: String = "myRecords",
        @Field("page") page: Int,
        @Field("pageSize") pageSize: Int,
    ): Deferred<ApiResponse<GrowthValueRecordBean>>
}
