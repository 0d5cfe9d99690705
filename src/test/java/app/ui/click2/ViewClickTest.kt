/*
 * Checks a 500 ms click guard on Robolectric's clock: the window counts from the accepted click,
 * so of clicks at 0, 0, 300 and 600 ms only the first and last get through.
 */
package app.ui.click2

import android.os.SystemClock
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewClickTest {

    @Test
    fun aSecondClickWithinTheWindowIsIgnored() {
        SystemClock.sleep(1_000) // the device has been up a while
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setDebouncedClickListener(500) { clicks++ }

        // Both clicks fall at the same clock time.
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        SystemClock.sleep(300)
        view.performClick()
        assertEquals(1, clicks) // still within 500 ms of the accepted click

        SystemClock.sleep(300)
        view.performClick()
        assertEquals(2, clicks)
    }
}
