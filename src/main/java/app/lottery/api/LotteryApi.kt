package app.lottery.api

import com.moe.koutlet.index.home.entity.HomeProductListResponse
import com.moe.koutlet.lucky.main.entity.DrawLuckyBean
import com.moe.koutlet.lucky.main.entity.DrawNumBean
import com.moe.koutlet.lucky.main.entity.LotteryEventBean
import com.moe.koutlet.lucky.main.entity.TaskListBean
import com.moe.koutlet.lucky.myprize.entity.MyPrizeListBean
import com.moe.net.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import kotlinx.coroutines.Deferred
import annotations.Async

/**
 * 抽奖相关接口
 */
interface LotteryApi {

    /**
     * 首页
     * module=app&action=index&app=productList&page=1&pageSize=10
     *
     * @param page        页数
     * @param pageSize    每页条数
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getHomeProductListAsync(
        @Field("module") module:String = "app",
        @Field("action") action:String = "index",
        @Field("app") app:String = "productList" ,
        @Field("page") page:Int = 1,
        @Field("pageSize") pageSize:Int = 10
    ): Deferred<ApiResponse<HomeProductListResponse>>



    /**
     * 任务列表
     * module=app&action=lotteryTask&app=taskList&eventId=1
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getTaskList(
        @Field("module") module:String = "app",
        @Field("action") action:String = "lotteryTask",
        @Field("app") app:String = "taskList" ,
        @Field("eventId") eventId:Int = 0,
    ): Deferred<ApiResponse<TaskListBean>>


    /**
     * 完成任务
     * module=app&action=lotteryTask&app=complete&taskId=1
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun completeTask(
        @Field("module") module:String = "app",
        @Field("action") action:String = "lotteryTask",
        @Field("app") app:String = "complete" ,
        @Field("taskId") taskId:Int = 0,
    ): Deferred<ApiResponse<Any>>


    /**
     * 领取任务
     * module=app&action=lotteryTask&app=collect&taskId=1
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun collectTaskDraw(
        @Field("module") module:String = "app",
        @Field("action") action:String = "lotteryTask",
        @Field("app") app:String = "collect" ,
        @Field("taskId") taskId:Int = 0,
    ): Deferred<ApiResponse<Any>>


    /**
     * 抽奖券数量
     * module=app&action=lottery&app=drawNum&eventId=1
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getDrawNum(
        @Field("module") module:String = "app",
        @Field("action") action:String = "lottery",
        @Field("app") app:String = "drawNum" ,
        @Field("eventId") eventId:Int = 0,
    ): Deferred<ApiResponse<DrawNumBean>>

    /**
     * 开奖
     * module=app&action=lottery&app=draw&eventId=1
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun drawLucky(
        @Field("module") module:String = "app",
        @Field("action") action:String = "lottery",
        @Field("app") app:String = "draw" ,
        @Field("eventId") eventId:Int = 0,
    ): Deferred<ApiResponse<DrawLuckyBean>>


    /**
     * 抽奖记录
     * module=app&action=lottery&app=prizeList&page=1&pageSize=1&eventId=1
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getMyPrizeList(
        @Field("module") module:String = "app",
        @Field("action") action:String = "lottery",
        @Field("app") app:String = "prizeList" ,
        @Field("page") page:Int,
        @Field("pageSize") pageSize:Int = 10,
        @Field("eventId") eventId:Int = 0,
    ): Deferred<ApiResponse<MyPrizeListBean>>

    /**
     * 抽奖详情
     * module=app&action=lottery&app=event&eventId=1
     */
    @Async
    @FormUrlEncoded
    @POST("gw")
    fun getLotteryEvent(
        @Field("module") module:String = "app",
        @Field("action") action:String = "lottery",
        @Field("app") app:String = "event" ,
        @Field("eventId") eventId:Int = 0,
    ): Deferred<ApiResponse<LotteryEventBean>>
}
