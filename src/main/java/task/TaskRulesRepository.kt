package task

import coins.CoinsApi
import com.moe.koutlet.index.me.checkin.entity.TaskRulesResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.Deferred

/**
 * The coins rule texts (task, history and coins-market rules) of one task sign, e.g. "MY_COINS".
 */
class TaskRulesRepository(private val api: CoinsApi) {

    fun requestRules(type: String): Deferred<ApiResponse<TaskRulesResponse>> =
        api.getTaskRulesAsync(taskSign = type)
}
