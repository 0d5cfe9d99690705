package app.data.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 声明协程调度器的核心类
 */
object AppDispatchers {
    /** The providers reach the dispatchers through this name. */
    @JvmField
    val instance: AppDispatchers = this
    //获取协程工作线程
    val ioDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO
    //获取默认协程
    val DefaultDispatcher: CoroutineDispatcher
        get() = Dispatchers.Default
}
