/*
 * Drives the home screen: it turns a server-configured list of home components into display items
 * held in a LiveData view state, and supplies a pager for the product feed below them. load()
 * collects getDiyIndex(), which reads the cached component JSON from PrefStore and also asks the
 * server on every call. Each emitted JSON string goes through parseComponents, which maps entries
 * by componentType and splits grid components into rows with splitIntoRows. The pager fetches
 * product pages on its own and caches page one, which getCachedFirstPage reads back. Both caches
 * live in PrefStore under fixed keys that the writers and readers here share.
 */
package com.moe.koutlet.index.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import api.ApiService
import cn.leo.paging_ktx.adapter.DifferData
import cn.leo.paging_ktx.simple.SimplePager
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.base.LoadState
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.base.SearchEvent
import com.moe.koutlet.base.UiEvent
import com.moe.koutlet.constant.Const
import com.moe.koutlet.db.entity.ProductEntity
import com.moe.koutlet.index.home.entity.component.BannerComponent
import com.moe.koutlet.index.home.entity.component.BaseHomeComponent
import com.moe.koutlet.index.home.entity.component.BlackSpaceComponent
import com.moe.koutlet.index.home.entity.component.BottomTabComponent
import com.moe.koutlet.index.home.entity.component.EmptyComponent
import com.moe.koutlet.index.home.entity.component.GirdProductComponent
import com.moe.koutlet.index.home.entity.component.HomeComponentType
import com.moe.koutlet.index.home.entity.component.HorizontalProductComponent
import com.moe.koutlet.index.home.entity.component.LimitProductComponent
import com.moe.koutlet.index.home.entity.component.MultiClickAreaComponent
import com.moe.koutlet.index.home.entity.component.MultiImagesComponent
import com.moe.koutlet.index.home.entity.component.NewUserProductComponent
import com.moe.koutlet.index.home.entity.component.SingleColumnsProduct
import com.moe.koutlet.index.home.entity.component.SingleColumnsProductComponent
import com.moe.koutlet.index.home.entity.component.SingleLineProductList
import com.moe.koutlet.index.home.entity.component.TabProductComponent
import com.moe.koutlet.index.home.entity.component.TitleComponent
import com.moe.koutlet.index.home.entity.component.TitleCountdownComponent
import com.moe.koutlet.index.home.entity.component.VideoComponent
import com.moe.koutlet.product.entity.RecommendProductHeaderItem
import com.moe.koutlet.util.NetworkBoundResource
import com.moe.koutlet.util.Resource
import com.moe.koutlet.util.Status
import com.moe.koutlet.util.updateState
import com.moe.koutlet.util.toLiveData
import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import home.HomeApi
import app.storage.PrefStore
import app.storage.getScreenWidth
import app.storage.intDpToPx
import kotlin.math.ceil

/**
 * Uses the home API for components and products and the user API for client configuration. Single
 * events such as dismissing the loading dialog go through the inherited singleEvent.
 */
class HomeViewModel(
    private val homeService: HomeApi,
    private val userService: ApiService,
) : MviViewModel() {

    /**
     * Starts from a default HomeViewState, so updates that copy the current value always have
     * something to copy.
     */
    private val mutableState = MutableLiveData<HomeViewState>().apply {
        value = HomeViewState()
    }
    val viewState = mutableState.toLiveData()

    // 分页器
    private val pager = SimplePager<Int, DifferData>(viewModelScope, 10) { param ->
        try {
            // Page work runs off the main thread. Any exception from the request or the mapping is
            // caught below and returned as LoadResult.Error.
            withContext(Dispatchers.Default) {
                // A null key means the first load, which starts at page 1. The page size of 10
                // matches the value given to SimplePager.
                val page = param.key ?: 1
                val response = homeService.getHomeProducts(page = page, pageSize = 10).await()
                // A missing data object or product list becomes an empty page rather than an
                // error.
                val products = response.data?.productList?.map { ProductEntity.fromProduct(it) } ?: emptyList()

                val resultList = mutableListOf<DifferData>()
                // Only page 1 gets the header and refreshes the cache. Later pages just append
                // their products.
                if (page == 1) {
                    // 插入header
                    if (response.data?.productList?.isNotEmpty() == true) {
                        // The header is skipped when the first page has no products, so an empty
                        // feed yields an empty list and ends paging.
                        resultList.add(RecommendProductHeaderItem())
                    }
                    // 缓存第一页数据
                    PrefStore.instance.put("home_first_page_products", JsonUtils.instance.listToJson(products) ?: "")
                }
                resultList.addAll(products)

                // prevKey is always null, so the feed only grows forward. An empty page sets
                // nextKey to null and stops further loads, while any non-empty page asks for page
                // + 1, even if it held fewer than 10 items.
                PagingSource.LoadResult.Page<Int, DifferData>(
                    data = resultList,
                    prevKey = null,
                    nextKey = if (resultList.isEmpty()) null else page + 1
                )
            }
        } catch (e: Exception) {
            PagingSource.LoadResult.Error<Int, DifferData>(e)
        }
    }

    /**
     * Turns one grid component into row items, each holding up to columns products plus the shared
     * per-item width. Example: 7 products in three columns give ceil(7 / 3) = 3 rows, and the last
     * row covers index 6 only. An empty product list gives no rows.
     */
    private fun splitIntoRows(
        data: GirdProductComponent
    ): List<SingleLineProductList> {

        // Edge padding of 12 dp per side applies only when isShowEdge equals 1. With edges and
        // three columns, the width below loses 24 + 16 + 20 = 60 dp before integer division by 3
        // drops any remainder.
        val padding = if (data.isShowEdge == 1) intDpToPx(12) else 0

        /**
         * 每行 2 个（componentType == 7），否则每行 3 个
         */
        val columns = if (data.componentType == HomeComponentType.TwoColumnsProduct) {
            2 // 每行2个
        } else {
            3 // 每行3个
        }
        // 子项目之间的间距。2个3个一样，都是10dp
        val spacePx = intDpToPx(10)

        // 屏幕宽减去左右padding，在减去item之间的间距
        val contentWidth = getScreenWidth(MoeApplication.globalContext) - padding * 2 - intDpToPx(12 + 4) - (columns - 1) * spacePx
        // 获取每个item的宽度
        val itemWidth = contentWidth / columns

        // Float division rounds a partial last row up instead of dropping it.
        val rows = ceil(data.data.size / columns.toFloat()).toInt()

        return (0 until rows).map { row ->

            val rowItems = mutableListOf<ProductEntity>()

            for (col in 0 until columns) {
                // This is a row-major index into the component's products. Slots past the end are
                // left out, so only the last row can be short.
                val index = row * columns + col
                if (index < data.data.size) {
                    val productEntity = ProductEntity.fromProduct(data.data[index])
                    // Each product carries the column layout and the ranking flag, with the flag
                    // converted from the 0/1 int to a Boolean.
                    productEntity.forPage =
                        if (data.componentType == HomeComponentType.TwoColumnsProduct) ProductEntity.FOR_TWO_COLUMN_PRODUCT_COMPONENT else ProductEntity.FOR_THREE_COLUMN_PRODUCT_COMPONENT
                    productEntity.showRanking = (data.isShowRank == 1)
                    rowItems.add(productEntity)
                }
            }

            // startPos records the index of the row's first product within the whole component,
            // e.g. 3 for the second row of a two-column grid... with three columns it is 3, with
            // two columns 2.
            SingleLineProductList(
                componentType = data.componentType,
                name = data.name,
                isShowEdge = data.isShowEdge,
                isShowRank = (data.isShowRank == 1),
                backgroundColor = data.backgroundColor,
                startPos = row * columns,
                width = itemWidth,
                products = rowItems
            )
        }
    }

    /**
     * Builds the flat display list from the component JSON, whose entries sit in a "homeJson"
     * array. A null input or a missing array gives an empty list. Each element is decoded again
     * into the class for its componentType, and a null decode result is skipped. An unknown or
     * absent type, read as -1, adds an EmptyComponent. Any exception, such as malformed JSON,
     * discards everything parsed so far and returns an empty list.
     */
    private fun parseComponents(
        cacheJson: String?,
    ): List<DifferData> {
        if (cacheJson == null) return emptyList()

        return try {
            val jsonObject = org.json.JSONObject(cacheJson)
            val homeJson = jsonObject.optJSONArray("homeJson") ?: return emptyList()
            val components = mutableListOf<DifferData>()

            for (i in 0 until homeJson.length()) {
                val component = homeJson.getJSONObject(i)
                // The element is serialized back to a string so JsonUtils can map it onto the
                // concrete component class.
                val componentJson = component.toString()
                val componentType = component.optInt("componentType", -1)
                when (componentType) {
                    HomeComponentType.BlackSpace -> JsonUtils.instance.fromJson(componentJson, BlackSpaceComponent::class.java)?.let {
                        components.add(it)
                    }

                    HomeComponentType.Banner -> JsonUtils.instance.fromJson(componentJson, BannerComponent::class.java)?.let {
                        components.add(it)
                    }

                    HomeComponentType.MultiImages -> JsonUtils.instance.fromJson(componentJson, MultiImagesComponent::class.java)
                        ?.let {
                            components.add(it)
                        }

                    HomeComponentType.MultiClickArea -> JsonUtils.instance.fromJson(componentJson, MultiClickAreaComponent::class.java)
                        ?.let {
                            components.add(it)
                        }

                    HomeComponentType.Video -> JsonUtils.instance.fromJson(componentJson, VideoComponent::class.java)?.let {
                        components.add(it)
                    }

                    HomeComponentType.Title -> JsonUtils.instance.fromJson(componentJson, TitleComponent::class.java)?.let {
                        components.add(it)
                    }

                    // Single-column products are not added as one component. Each product becomes
                    // its own item, with ranking set to its zero-based position in the component.
                    HomeComponentType.SingleColumnProduct -> JsonUtils.instance.fromJson(componentJson, SingleColumnsProductComponent::class.java)
                        ?.let { data ->
                            val list = data.data.mapIndexed { index, product ->
                                SingleColumnsProduct(
                                    isShowEdge = data.isShowEdge,
                                    isShowRank = (data.isShowRank == 1),
                                    backgroundColor = data.backgroundColor,
                                    product = ProductEntity.fromProduct(product).apply {
                                        showRanking = (data.isShowRank == 1)
                                        forPage = ProductEntity.FOR_SINGLE_COLUMN_PRODUCT_COMPONENT
                                        ranking = index
                                    }
                                )
                            }
                            components.addAll(list)
                        }

                    // Two- and three-column grids share one class and are expanded into one item
                    // per row.
                    HomeComponentType.TwoColumnsProduct, HomeComponentType.ThreeColumnsProduct -> JsonUtils.instance.fromJson(componentJson, GirdProductComponent::class.java)?.let {
                        components.addAll(splitIntoRows(it))
                    }

                    HomeComponentType.HorizontalProduct -> JsonUtils.instance.fromJson(componentJson, HorizontalProductComponent::class.java)
                        ?.let {
                            components.add(it)
                        }

                    HomeComponentType.NewUserProduct -> JsonUtils.instance.fromJson(componentJson, NewUserProductComponent::class.java)
                        ?.let {
                            components.add(it)
                        }

                    HomeComponentType.LimitProduct -> JsonUtils.instance.fromJson(componentJson, LimitProductComponent::class.java)
                        ?.let {
                            components.add(it)
                        }

                    HomeComponentType.CountDownTitle -> JsonUtils.instance.fromJson(componentJson, TitleCountdownComponent::class.java)
                        ?.let {
                            components.add(it)
                        }

                    HomeComponentType.TabProduct -> JsonUtils.instance.fromJson(componentJson, TabProductComponent::class.java)
                        ?.let {
                            components.add(it)
                        }

                    HomeComponentType.BottomTab -> JsonUtils.instance.fromJson(componentJson, BottomTabComponent::class.java)?.let {
                        components.add(it)
                    }

                    else -> {
                        // 未知类型添加空组件容错
                        components.add(EmptyComponent())
                    }
                }
            }
            components
        } catch (e: Exception) {
            e.printStackTrace()
            return emptyList()
        }
    }

    fun reload() {
        load()
    }

    /**
     * Only SearchEvent.Clear triggers a reload. Every other event is ignored.
     */
    override fun onCommonAction(commonAction: SearchEvent) {
        when (commonAction) {
            SearchEvent.Clear -> {
                reload()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * 获取弹窗配置
     */
    fun getCoinsWindowConfig() {
        viewModelScope.launch {
            try {
                val data = userService.getClientConfigAsync(configType = 1).await()
                val coinsMap = data.data
                // The flag is updated only when the response carries a map. The value under key
                // "1" must equal 1 for true, so a missing key or any other value turns the window
                // off.
                if (coinsMap != null) {
                    val config = coinsMap["1"]
                    // 更新弹窗配置
                    Const.updateHomeCoinWindow(config == 1)
                }
            } catch (e: Exception) {
                // Failures are only logged and leave the current flag unchanged.
                AppLogger.impl.info("my debug:: getCoinsWindowConfig error->${e.message}")
            }
        }
    }

    /**
     * Wraps the component JSON in a NetworkBoundResource flow. The database side is the PrefStore
     * copy under "home_components_json", the network side is getDiyIndex, and a saved result goes
     * back under the same key.
     */
    private fun getDiyIndex(): Flow<Resource<String?>> {
        return object : NetworkBoundResource<String?>(viewModelScope) {
            override fun loadFromDb(): LiveData<String?> =
                MutableLiveData<String?>().apply {
                    // The read runs on the IO dispatcher, so the value is delivered with postValue
                    // rather than set directly.
                    viewModelScope.launch(Dispatchers.IO) {
                        postValue(PrefStore.instance.get("home_components_json", ""))
                    }
                }

            override fun createNetworkCall(): LiveData<Resource<String?>> {
                return MutableLiveData<Resource<String?>>().apply {
                    // This runs on viewModelScope's main dispatcher, so value can be set directly.
                    // The response data is passed on in its string form for parseComponents.
                    viewModelScope.launch {
                        value = try {
                            val data = homeService.getDiyIndex().await()
                            val json = data.data
                            Resource.success(data = json?.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A failure becomes an error Resource carrying the exception message,
                            // which load() turns into the error state.
                            Resource.error(e.message ?: "")
                        }
                    }
                }
            }

            override fun saveCallResult(item: String?) {
                // A null result is stored as an empty string rather than removing the key.
                PrefStore.instance.put("home_components_json", item ?: "")
            }

            /**
             * This always returns true, so every collection contacts the server even when a cached
             * copy exists.
             */
            override fun shouldFetch(data: String?): Boolean {
                return true
            }
        }.asFlow()
    }

    /**
     * 从缓存获取首页数据
     */
    fun getCachedFirstPage(): List<DifferData> {
        // The header always comes first, even when no products are cached, so the result is never
        // empty.
        val result = mutableListOf<DifferData>()
        result.add(RecommendProductHeaderItem())

        val cachedJson = PrefStore.instance.get("home_first_page_products", "")

        // Reads back what the pager stored for page 1. When listFromJson returns null, only the
        // header is returned.
        val products = JsonUtils.instance.listFromJson(cachedJson, ProductEntity::class.java)
        if (products != null) {
            result.addAll(products)
        }

        return result
    }

    fun getPager() = pager

    fun getState() = viewState

    /**
     * Collects the component flow and maps each status onto the view state and single events. Each
     * call launches a new collection in viewModelScope.
     */
    fun load() {
        // 加载首页diy数据
        viewModelScope.launch {
            // Holds the coroutine started for the latest LOADING emission, so SUCCESS can cancel
            // it before it writes cached components over fresh ones.
            var cacheJob: Job? = null
            getDiyIndex().collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        AppLogger.impl.info("my debug:: home success...")
                        // Cancelling here stops a cache parse that is still running from landing
                        // after the network result.
                        cacheJob?.cancel()
                        singleEvent.setValue(UiEvent.Dismiss) // 隐藏加载弹窗
                        singleEvent.setValue(UiEvent.FinishRefresh(true)) // 结束加载

                        // 设置 loading
                        mutableState.updateState {
                            copy(commonStatus = LoadState.Loading)
                        }

                        // If result.data is null, handling stops here with the state left at
                        // Loading and the old components kept.
                        val data = result.data ?: return@collect
                        // Parsing runs on IO to keep JSON work off the main thread.
                        val components = withContext(Dispatchers.IO) { parseComponents(data) }

                        var bottomTabComponent : BottomTabComponent? = null
                         // When several BottomTab components exist, the last one wins. With none,
                         // the field stays null.
                         components.forEach {
                             if (it is BaseHomeComponent && it.componentType == HomeComponentType.BottomTab ) {
                                 bottomTabComponent = it as BottomTabComponent
                             }
                         }
                        mutableState.updateState {
                            copy(components = components, bottomTabComponent = bottomTabComponent)
                        }
                    }

                    Status.ERROR -> {
                        AppLogger.impl.info("my debug:: home error...")
                        singleEvent.setValue(UiEvent.Dismiss) // 隐藏加载弹窗
                        singleEvent.setValue(UiEvent.FinishRefresh(false)) // 结束加载

                        // Components already on screen, from the cache or an earlier load, stay
                        // there. The error is then reported only through FinishRefresh(false).
                        if (getState().value?.components?.isNotEmpty() == true){
                            return@collect
                        }
                        // RefreshLoadError, built from the error message, is set only when no
                        // components are shown.
                        mutableState.value = getState().value?.copy(commonStatus = LoadState.RefreshLoadError(Throwable(result.message)))
                    }

                    // Parsing is launched as a separate coroutine so the collector is not blocked.
                    // Its Job is stored in cacheJob for SUCCESS to cancel.
                    Status.LOADING -> viewModelScope.launch {

                        AppLogger.impl.info("my debug:: home loading...data ... ${result.data}")
                        val data = result.data
                        val components = withContext(Dispatchers.IO) { parseComponents(data) }
                        var bottomTabComponent : BottomTabComponent? = null
                        components.forEach {
                            if (it is BaseHomeComponent && it.componentType == HomeComponentType.BottomTab ) {
                                bottomTabComponent = it as BottomTabComponent
                            }
                        }
                        // Only a non-empty parse updates the state, so an empty or missing cache
                        // leaves the current screen untouched.
                        if (components.isNotEmpty()){
                            mutableState.updateState {
                                copy(
                                    components = components,
                                    bottomTabComponent = bottomTabComponent,
                                    commonStatus = if (data.isNullOrEmpty()) LoadState.Empty else LoadState.Loading
                                )
                            }
                        }
                    }.also { cacheJob = it }
                }
            }
        }
    }
}
