/*
 * Builds CoinTasksViewModel over two reflection proxies: the CoinsApi one answers getMyCoinsAsync
 * with an already completed deferred, and any other call on either proxy throws. After getMyCoins
 * the main looper is drained so the result reaches state.
 */
package com.moe.koutlet.coins.other.task

import android.os.Looper
import api.ApiService
import coins.CoinsApi
import com.moe.koutlet.coins.other.entity.MyCoinsResponse
import com.moe.net.ApiResponse
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The balance shown on my coins is the coins plus the coins still in transit; the parts and the withdraw flag are kept apart. */
@RunWith(RobolectricTestRunner::class)
class CoinsBalanceTest {

    /**
     * Answers go by method name alone and ignore the arguments; the cast is unchecked, so a wrong
     * answer type fails only at the call.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun balanceAddsTheCoinsInTransit() {
        val coins = answering<CoinsApi> { name ->
            if (name == "getMyCoinsAsync") CompletableDeferred(ApiResponse(200, "", MyCoinsResponse(coins = 120, transitCoins = 30, canWithdraw = 1)))
            else error("no call to $name here")
        }
        val model = CoinTasksViewModel(coins, answering<ApiService> { error("no call to $it here") })
        model.getMyCoins()
        shadowOf(Looper.getMainLooper()).idle()

        val state = model.state.value
        // 120 coins plus 30 in transit gives 150, while the two parts come back apart.
        assertEquals(150, state.myCoins)
        assertEquals(120, state.upcomingCoins)
        assertEquals(30, state.checkInCoins)
        assertEquals(1, state.canWithdraw)
    }
}
