/*
 * Drives SearchViewModel over a SearchRepository whose API throws on every call, so adding,
 * reading and clearing history must all work without the network. Work runs on unconfined
 * dispatchers, and the main looper is drained before each state check. A second and a third view
 * model read the history back, which shows that it outlives the instance that wrote it and that a
 * clear on one instance is seen by a later one.
 */
package com.moe.koutlet.search

import android.os.Looper
import app.theme.DarkModeManager
import com.moe.koutlet.search.source.SearchApi
import com.moe.koutlet.search.source.SearchRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The search history keeps the newest keyword first, once, at most 20, survives the screen and can be cleared. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {

    /**
     * Every method of this proxy throws, so a history path that reached the network would fail the
     * test.
     */
    private val noNetwork = Proxy.newProxyInstance(SearchApi::class.java.classLoader, arrayOf(SearchApi::class.java)) { _, m, _ ->
        error("no call to ${m.name} here")
    } as SearchApi

    private fun screen() = SearchViewModel(SearchRepository(Dispatchers.Unconfined, Dispatchers.Unconfined, noNetwork))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun newestFirstWithoutRepeatsAtMostTwentyAndCleared() {
        DarkModeManager.getInstance().init(RuntimeEnvironment.getApplication())
        val search = screen()
        for (i in 1..21) search.addHistorySearch("k$i")
        search.addHistorySearch("k5")
        idle()
        // Adding k5 again moves it to the front with no second copy. With 21 distinct keywords and
        // a cap of 20, k1 is the oldest and drops out, leaving k5 then k21 down to k2 without k5,
        // which is 1 + 19 = 20 entries.
        val expected = listOf("k5") + (21 downTo 2).map { "k$it" }.filter { it != "k5" }
        assertEquals(expected, search.state.value.historySearch)

        val again = screen()
        again.getHistorySearch()
        idle()
        assertEquals(expected, again.state.value.historySearch)

        again.clearHistorySearch()
        val later = screen()
        later.getHistorySearch()
        idle()
        // The instance that cleared is empty, and so is a new instance that reads after the clear.
        assertEquals(emptyList<String>(), again.state.value.historySearch)
        assertEquals(emptyList<String>(), later.state.value.historySearch)
    }
}
