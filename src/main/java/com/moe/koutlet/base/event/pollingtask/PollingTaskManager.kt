/*
 * Keeps polling tasks keyed by their id and drives them through a Handler on the main looper.
 * schedule stores the task and posts an empty message whose what value is the task id.
 * handleMessage looks that id up in the same map, calls execute, and posts the id again after
 * interval while isRepeating returns true. cancelAll drops every pending message before it
 * releases and clears the tasks.
 */
package com.moe.koutlet.base.event.pollingtask

import android.os.Handler
import android.os.Looper
import android.os.Message
import polling.PollingTask

class PollingTaskManager {
    private val taskMap: HashMap<Int, PollingTask> by lazy { hashMapOf() } // 任务map
    private val pollingHandler: PollingHandler by lazy { PollingHandler(taskMap) } // 轮询处理Handler

    /**
     * 提交绑定任务
     *
     * @param delayed 任务是否延迟提交
     */
    fun schedule(task: PollingTask, delayed: Boolean = false) {
        // A task with an id already in the map loses its pending message, so one id has only one
        // message chain and the new task replaces the old one in the map.
        if (taskMap.containsKey(task.id)) {
            this.pollingHandler.removeMessages(task.id) // 防止任务重复提交
        }

        // 添加任务
        taskMap[task.id] = task
        // 提交任务
        pollingHandler.sendEmptyMessageDelayed(task.id, if (delayed) task.interval else 0)
    }

    /**
     * 取消轮询任务
     */
    fun cancelAll() {
        // A null token removes every message and callback on this handler, so no queued id fires
        // after its task is released.
        this.pollingHandler.removeCallbacksAndMessages(null)
        taskMap.forEach {
            it.value.release()
        }
        taskMap.clear()
    }

    private class PollingHandler(private val taskMap: HashMap<Int, PollingTask>) :
        Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // An id with no task in the map, such as one cleared by cancelAll, does nothing and is
            // not reposted.
            val task = taskMap[msg.what]
            task?.execute()

            // Each repeat posts a new delayed message, so a task with interval 1000 runs about
            // every 1000 ms until isRepeating returns false or the task is cancelled.
            if (task?.isRepeating() == true) {
                this.sendEmptyMessageDelayed(msg.what, task.interval)
            }
        }
    }

    companion object {
        fun getInstance(): PollingTaskManager {
            return InstanceHolder.instance
        }
    }

    private object InstanceHolder {
        val instance = PollingTaskManager()
    }

}
