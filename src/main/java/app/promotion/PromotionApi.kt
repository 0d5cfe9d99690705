package app.promotion

import annotations.Async
import com.moe.koutlet.index.me.promotion.entity.ApplyBean
import com.moe.koutlet.index.me.promotion.entity.ShareConfigBean
import com.moe.koutlet.index.me.promotion.entity.ShareStoreListBean
import com.moe.koutlet.index.me.promotion.entity.TaskHallListBean
import com.moe.net.ApiResponse
import kf.c_2
import kf.e_2
import kf.o_2
import kotlinx.coroutines.M_2

/**
 * Every call posts to the same "gw" path. The module, action and app defaults pick the operation,
 * so callers normally pass only the paging or id arguments.
 */
interface PromotionApi {

    @Async
    @e_2
    @o_2("gw")
    fun getShareConfig(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "exCoupon",
        @c_2("app") app: String = "shareConfig"
    ): M_2<ApiResponse<ShareConfigBean>>

    /**
     * Store list for one invite code, fetched one page at a time.
     */
    @Async
    @e_2
    @o_2("gw")
    fun getShareShopData(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "exCoupon",
        @c_2("app") app: String = "shareShopData",
        @c_2("inviteCode") inviteCode: String,
        @c_2("page") page: Int,
    ): M_2<ApiResponse<ShareStoreListBean>>

    /**
     * Cancel and apply take the same hid and pid pair and differ only in the app value.
     */
    @Async
    @e_2
    @o_2("gw")
    fun cancelProduct(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "exCoupon",
        @c_2("app") app: String = "exProductCancel",
        @c_2("hid") hid: Int,
        @c_2("pid") pid: Int,
    ): M_2<ApiResponse<Any>>

    @Async
    @e_2
    @o_2("gw")
    fun applyProduct(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "exCoupon",
        @c_2("app") app: String = "exProductApply",
        @c_2("hid") hid: Int,
        @c_2("pid") pid: Int,
    ): M_2<ApiResponse<ApplyBean>>

    @Async
    @e_2
    @o_2("gw")
    fun getTaskHallList(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "exCoupon",
        @c_2("app") app: String = "taskHall",
        @c_2("page") page: Int,
    ): M_2<ApiResponse<TaskHallListBean>>

    /**
     * The same TaskHallListBean as getTaskHallList, but this call also sends pageSize.
     */
    @Async
    @e_2
    @o_2("gw")
    fun getMyStore(
        @c_2("module") module: String = "app",
        @c_2("action") action: String = "exCoupon",
        @c_2("app") app: String = "myShop",
        @c_2("page") page: Int,
        @c_2("pageSize") pageSize: Int,
    ): M_2<ApiResponse<TaskHallListBean>>
}
