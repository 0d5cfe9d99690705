/*
 * Builds a product-list screen's state once from navigation extras and serves that screen's
 * network requests. The extras are read into an immutable NewProductListViewState, exposed as a
 * StateFlow, and only the title and sub-category id change afterwards. Each request method creates
 * its own StateFlow seeded with a placeholder response, launches a coroutine in viewModelScope
 * that runs the call on the IO dispatcher, and returns the StateFlow at once. Collectors therefore
 * see the placeholder first and the real or error response later. Requests read the current state,
 * so calling them after checkCategory or changeTitle uses the updated values.
 */
package com.moe.koutlet.product.list.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.category.entity.SubCategoryItem
import com.moe.koutlet.coins.market.entity.CoinsCouponBean
import com.moe.koutlet.coins.market.entity.RedeemCoinsCouponBean
import com.moe.koutlet.product.bundle.entity.BundleDealBean
import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.koutlet.search.source.SearchApi
import com.moe.koutlet.util.setState
import com.moe.net.ApiResponse
import com.moe.net.interceptors.exception.ResultException
import app.common.AppUtils
import app.product.api.ProductApi
import coins.CoinsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NewProductListViewModel(
    private val searchService: SearchApi,
    private val productService: ProductApi,
    private val coinsService: CoinsApi,
    savedStateHandle: SavedStateHandle,
) : MviViewModel() {

    /**
     * Built once at construction; the SavedStateHandle is not kept, so later changes to its
     * entries do not reach this state.
     */
    private val mutableState: MutableStateFlow<NewProductListViewState> = MutableStateFlow(buildState(savedStateHandle))


    val state: StateFlow<NewProductListViewState> = mutableState.asStateFlow()

    /**
     * 组装state数据
     */
    private fun buildState(savedStateHandle: SavedStateHandle): NewProductListViewState {
        // A missing category extra becomes an empty string, so categoryId in the state is never
        // null here.
        val categoryId = savedStateHandle.get<String>("extra_category_id") ?: ""

        val isTag = savedStateHandle.get<Boolean>("extra_is_tag") ?: false

        // Declared var because the non-tag branch below may replace it with the category id.
        var subCateId = savedStateHandle.get<String>("extra_subcategory_id")

        val bundleId = savedStateHandle.get<String>("extra_bundle_id")

        val tagId: String?
        if(isTag){
            // In tag mode the category id doubles as the tag id, and subCateId stays whatever the
            // extra held, possibly null.
            tagId = categoryId
        }else{
            // Outside tag mode a missing sub-category falls back to the category, e.g. categoryId
            // "12" with no sub-category extra gives subCateId "12".
            subCateId = subCateId ?: categoryId
            tagId = null
        }

        val coinsCouponId: Int = savedStateHandle["extra_coupon_id"] ?: 0

        val taskId: Int = savedStateHandle["extra_task_id"] ?: 0

        val browseTime: Int = savedStateHandle["extra_browse_time"] ?: 0

        // Falls back to the string "0", not null as the state's own default would give.
        val taskCoins: String = savedStateHandle["extra_browse_coins"] ?: "0"

        val isPlaceOrder: Boolean = savedStateHandle["extra_coins_task_place_order"] ?: false

        val isShare: Boolean = savedStateHandle["extra_coins_task_share"] ?: false

        val shareCount: Int = savedStateHandle["extra_coins_task_share_count"] ?: 0

        //活动id
        val activityId = savedStateHandle.get<String>("extra_activity_id") ?: ""
        //活动type
        val activityType = savedStateHandle.get<Int>("extra_activity_type") ?: -1
        //活动是否显示冲赚
        val isShowEarn = savedStateHandle.get<Boolean>("extra_activity_show_earn") ?: false
        //活动分享图片
        val shareImg = savedStateHandle.get<String>("extra_activity_share_img") ?: ""
        //标题
        val title = savedStateHandle.get<String>("extra_title") ?: ""


        // activityType is -1 when its extra is absent, rather than the state's null default.
        return NewProductListViewState(
            categoryId = categoryId,
            isTag = isTag,
            activityId = activityId,
            activityType = activityType,
            isShowEarn = isShowEarn,
            shareImg  = shareImg,
            title = title,
            subCateId = subCateId,
            tagId = tagId,
            bundleId = bundleId,
            coinsCouponId = coinsCouponId,
            taskId = taskId,
            browseTime = browseTime,
            taskCoins = taskCoins,
            isPlaceOrder = isPlaceOrder,
            isShare = isShare,
            shareCount = shareCount,
        )
    }


    fun getCategory(): Flow<ApiResponse<List<SubCategoryItem>>> {
        // This placeholder is the first value collectors receive, and it is the only one if no
        // response is ever emitted.
        val mutableStateFlow = MutableStateFlow(ApiResponse<List<SubCategoryItem>>(code = 0, message = "", data = emptyList()))
        viewModelScope.launch {
            flow {
                try {
                    // State is read when the flow runs, so a later change to categoryId or isTag
                    // affects only later calls.
                    val categoryId = state.value.categoryId
                    val isTag = state.value.isTag
                    this.emit(
                        value = searchService.getSubcategories(
                            categoryId = categoryId,
                            isTag = isTag
                        ).await()
                    )
                } catch (e: Exception) {
                    // Only ResultException becomes an error response carrying its code and
                    // message. Any other exception emits nothing, and the returned flow stays at
                    // the placeholder.
                    if (e is ResultException) {
                        this.emit(
                            value = ApiResponse(code = e.code, message = e.message, data = emptyList())
                        )
                    }

                    // flowOn moves this block to IO, so the toast is switched to the main
                    // dispatcher. It is shown for every exception, including ones that emitted
                    // nothing.
                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }

            }.flowOn(Dispatchers.IO).collect {
                // Collection runs in viewModelScope, so it stops when the view model is cleared.
                mutableStateFlow.value = it
            }

        }
        // Returned before the request finishes; callers must collect it to get the result.
        return mutableStateFlow
    }

    /**
     * 组合套餐优惠查询
     */
    fun getProductBundleDeal(): Flow<ApiResponse<BundleDealBean>> {
        val mutableStateFlow = MutableStateFlow(ApiResponse(code = 0, message = "", data = BundleDealBean()))
        val map = HashMap<String, String>()
        // The bundle id is read when the method is called, not when the request runs. A null id is
        // sent as an empty string.
        map["bundledDealId"] = state.value.bundleId ?: ""
        viewModelScope.launch {
            flow {
                try {
                    this.emit(
                        value = productService.getProductBundleDeal(map = map).await()
                    )
                } catch (e: Exception) {
                    // Unlike the other requests, this one shows no toast on failure.
                    e.printStackTrace()
                    if (e is ResultException) {
                        // Only error code 340 is emitted. Every other failure leaves the flow at
                        // the placeholder, so the caller cannot tell it apart from a pending
                        // request.
                        if (e.code == 340) {
                            this.emit(
                                value = ApiResponse(code = e.code, message = e.message, data = BundleDealBean())
                            )
                        }
                    }
                }

            }.flowOn(Dispatchers.IO).collect {
                mutableStateFlow.value = it
            }

        }
        return mutableStateFlow
    }

    /**
     * page is sent as a string, while keyword and type are fixed to "" and "0". The caller's map
     * is passed through as the extra query parameters.
     */
    fun getProductList(
        page: Int, sortCriteria: String, queryCriteria: String, sortType: String, map: HashMap<String, String>
    ): Flow<ApiResponse<ProductListBean>> {
        val mutableStateFlow = MutableStateFlow(ApiResponse(code = 0, message = "", data = ProductListBean()))
        viewModelScope.launch {
            flow {
                try {
                    this.emit(
                        value = searchService.getProductList(
                            page = page.toString(),
                            keyword = "",
                            sortCriteria = sortCriteria,
                            query = queryCriteria,
                            sort = sortType,
                            type = "0",
                            map = map
                        ).await()
                    )
                } catch (e: Exception) {
                    if (e is ResultException) {
                        this.emit(
                            value = ApiResponse(code = e.code, message = e.message, data = ProductListBean())
                        )
                    }

                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }

            }.flowOn(Dispatchers.IO).collect {
                mutableStateFlow.value = it
            }

        }
        return mutableStateFlow
    }

    /***
     * coin市场兑换过的 优惠券详情
     */
    fun getCoinsCouponDetail(): Flow<ApiResponse<CoinsCouponBean>> {
        val mutableStateFlow = MutableStateFlow(ApiResponse(code = 0, message = "", data = CoinsCouponBean()))
        viewModelScope.launch {
            flow {
                try {
                    // coinsCouponId comes from buildState, which defaults it to 0 when the extra
                    // is missing.
                    val couponId = state.value.coinsCouponId ?:0
                    this.emit(
                        value = coinsService.getCoinsCouponDetail(
                            coinCouponId = couponId
                        ).await()
                    )
                } catch (e: Exception) {
                    if (e is ResultException) {
                        this.emit(
                            value = ApiResponse(code = e.code, message = e.message, data = CoinsCouponBean())
                        )
                    }

                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }

            }.flowOn(Dispatchers.IO).collect {
                mutableStateFlow.value = it
            }

        }
        return mutableStateFlow
    }

    /**领取优惠券*/
    fun redeemCoinsCoupon(): Flow<ApiResponse<RedeemCoinsCouponBean>> {
        val mutableStateFlow = MutableStateFlow(ApiResponse(code = 0, message = "", data = RedeemCoinsCouponBean()))
        viewModelScope.launch {
            flow {
                try {
                    // Uses the same coupon id as getCoinsCouponDetail; an absent coupon extra
                    // sends 0.
                    val couponId = state.value.coinsCouponId ?:0
                    this.emit(
                        value = coinsService.redeemCoinsCoupon(
                            coinCouponId = couponId
                        ).await()
                    )
                } catch (e: Exception) {
                    if (e is ResultException) {
                        this.emit(
                            value = ApiResponse(code = e.code, message = e.message, data = RedeemCoinsCouponBean())
                        )
                    }

                    withContext(Dispatchers.Main) {
                        MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                    }
                }

            }.flowOn(Dispatchers.IO).collect {
                mutableStateFlow.value = it
            }

        }
        return mutableStateFlow
    }

    /**
     * 修改title
     */
    fun changeTitle(title: String) = setState( mutableState){
        // Only the title changes; every other field keeps its value.
        copy(title = title)
    }

    /**
     * 修改子分类id
     */
    fun checkCategory(category: SubCategoryItem) = setState(mutableState) {
        // A null cateId falls back to null in tag mode and to the category id otherwise. For
        // example, cateId 5 gives "5", while a null cateId with categoryId "12" and isTag false
        // gives "12".
        val newSubCateId = category.cateId?.toString() ?: if (isTag) null else categoryId
        copy(subCateId = newSubCateId)
    }

}
