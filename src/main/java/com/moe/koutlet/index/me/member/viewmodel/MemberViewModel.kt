/*
 * Wraps each membership network call in its own MutableStateFlow, seeded with a placeholder
 * response (code 0, empty message, empty bean) that the real response replaces once it arrives.
 * Every method launches a coroutine in viewModelScope, so the request is cancelled with the
 * ViewModel. The suspending await runs on the IO dispatcher through flowOn. The result is written
 * back as the StateFlow's value. A failure is caught inside the flow and shown as a toast, and
 * nothing is emitted, so collectors keep seeing the placeholder.
 */
package com.moe.koutlet.index.me.member.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.membership.api.MembershipApi
import com.moe.base.widget.MoeToast
import com.moe.koutlet.base.MviViewModel
import com.moe.koutlet.index.me.member.entity.BenefitsBean
import com.moe.koutlet.index.me.member.entity.MemberCenterAnalysisDataBean
import com.moe.koutlet.index.me.member.entity.MemberRuleBean
import com.moe.koutlet.index.me.member.entity.TaskInfoBean
import com.moe.koutlet.index.me.member.growthvalue.entity.GrowthValueRecordBean
import com.moe.koutlet.util.createMviFlow
import com.moe.net.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MemberViewModel(private val memberService: MembershipApi) : MviViewModel() {

    private val stateFlow = createMviFlow<List<Any>>()
    /**
     * asLiveData collects stateFlow only while the LiveData has active observers, adapting the MVI
     * stream for lifecycle-aware views.
     */
    val liveData: LiveData<List<Any>> = stateFlow.asLiveData()

    /**
     * 用户分析数据（会员中心）
     *
     * @param level 会员等级
     */
    fun getAnalysisDataAsync(level: Int): Flow<ApiResponse<MemberCenterAnalysisDataBean>> =
            MutableStateFlow(
                    ApiResponse<MemberCenterAnalysisDataBean>(
                            0,
                            "",
                            MemberCenterAnalysisDataBean()
                    )
            ).apply {
                // Each call starts a separate request and returns a separate flow. Calling twice
                // with the same level sends two requests, and neither call cancels or reuses the
                // other.
                viewModelScope.launch {
                    // The cold flow holds the request so that flowOn can move it to IO while
                    // collect stays on viewModelScope's dispatcher.
                    flow {
                        try {
                            val await =
                                    memberService.getAnalysisDataAsync(level = level)
                                            .await()
                            // Emits exactly once on success. On failure control jumps to the catch
                            // and the flow completes without emitting.
                            emit(await)
                        } catch (e: Exception) {
                            // The flow body runs on IO because of flowOn, so the toast must switch
                            // back to the main thread before it touches the UI.
                            withContext(Dispatchers.Main) {
                                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                            }
                        }
                    }.flowOn(Dispatchers.IO)
                            .collect {
                                // Assigning value publishes the response to whoever collects the
                                // returned flow. Collectors that start later still get it, because
                                // StateFlow replays its latest value.
                                value = it
                            }
                }
            }

    /**
     * 成长值获取记录，每页 10 条
     *
     * @param page 请求第几页
     */
    fun getMemberRecordAsync(page: Int): Flow<ApiResponse<GrowthValueRecordBean>> =
            MutableStateFlow(
                    ApiResponse<GrowthValueRecordBean>(
                            0,
                            "",
                            GrowthValueRecordBean()
                    )
            ).apply {
                // Same launch, catch and collect pattern as the analysis request, keyed by page
                // instead of level.
                viewModelScope.launch {
                    flow {
                        try {
                            val await =
                                    memberService.getMemberRecordAsync(page = page, pageSize = 10).await()
                            emit(await)
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                            }
                        }
                    }.flowOn(Dispatchers.IO)
                            .collect {
                                // Each page gets its own flow, so records from earlier pages are
                                // not merged here and the caller must accumulate them.
                                value = it
                            }
                }
            }

    /**
     * 会员权益
     *
     * @param level 会员等级
     */
    fun getPrivilegeAsync(level: Int): Flow<ApiResponse<BenefitsBean>> =
            MutableStateFlow(
                    ApiResponse<BenefitsBean>(
                            0,
                            "",
                            BenefitsBean()
                    )
            ).apply {
                // Same request pattern, fetching benefits for the given level.
                viewModelScope.launch {
                    flow {
                        try {
                            val await =
                                    memberService.getPrivilegeAsync(level = level).await()
                            emit(await)
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                // e.message may be null; the toast receives it unchanged.
                                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                            }
                        }
                    }.flowOn(Dispatchers.IO)
                            .collect {
                                value = it
                            }
                }
            }


    /**
     * 会员规则
     */
    fun getRules(): Flow<ApiResponse<MemberRuleBean>> =
            MutableStateFlow(
                    ApiResponse<MemberRuleBean>(
                            0,
                            "",
                            MemberRuleBean()
                    )
            ).apply {
                // Takes no arguments, so every call fetches the same rules again and returns a
                // fresh flow rather than a cached one.
                viewModelScope.launch {
                    flow {
                        try {
                            val await =
                                    memberService.getRules().await()
                            emit(await)
                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                            }
                        }

                    }.flowOn(Dispatchers.IO)
                            .collect {
                                value = it
                            }
                }
            }


    /**
     * 获取任务数据
     */
    fun getTaskInfoAsync(): Flow<ApiResponse<TaskInfoBean>> =
            MutableStateFlow(
                    ApiResponse<TaskInfoBean>(
                            0,
                            "",
                            TaskInfoBean()
                    )
            ).apply {
                // Task info takes no arguments. As with the other requests, an error leaves the
                // TaskInfoBean placeholder in place.
                viewModelScope.launch {
                    flow {
                        try {
                            val await =
                                    memberService.getTaskInfoAsync().await()
                            emit(await)

                        } catch (e: Exception) {
                            withContext(Dispatchers.Main) {
                                MoeToast.showShortToast(AppUtils.getAppContext(), e.message)
                            }

                        }
                    }.flowOn(Dispatchers.IO)
                            .collect {
                                // Unlike the methods above, this result never reaches stateFlow.
                                // Only the flow returned from this call receives it.
                                value = it
                            }
                }

            }
}
