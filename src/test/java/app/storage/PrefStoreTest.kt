/*
 * Initialises the PrefStore singleton with Robolectric's application, then checks absent keys, one
 * round trip per supported type, and a Double that is kept only as text.
 */
package app.storage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What is put is read back under the same key by the type of the default; other values are kept as text. */
@RunWith(RobolectricTestRunner::class)
class PrefStoreTest {

    @Test
    fun valuesComeBackByTheTypeOfTheDefault() {
        PrefStore.init(RuntimeEnvironment.getApplication())
        assertEquals("none", PrefStore.get<String>("rule_missing", "none"))
        assertEquals(3, PrefStore.get<Int>("rule_missing", 3))

        PrefStore.put("rule_text", "hello")
        PrefStore.put("rule_int", 7)
        PrefStore.put("rule_flag", true)
        PrefStore.put("rule_float", 1.5f)
        // 9_000_000_000 is above Int.MAX_VALUE (2_147_483_647), so it comes back intact only if it
        // is kept as a Long.
        PrefStore.put("rule_long", 9_000_000_000L)
        assertEquals("hello", PrefStore.get<String>("rule_text", ""))
        assertEquals(7, PrefStore.get<Int>("rule_int", 0))
        assertEquals(true, PrefStore.get<Boolean>("rule_flag", false))
        assertEquals(1.5f, PrefStore.get<Float>("rule_float", 0f))
        assertEquals(9_000_000_000L, PrefStore.get<Long>("rule_long", 0L))

        PrefStore.put("rule_double", 2.5)
        assertEquals("2.5", PrefStore.get<String>("rule_double", ""))
        // Read as Double, the default 0.0 comes back rather than 2.5, so the stored text is not
        // parsed back into a number.
        assertEquals(0.0, PrefStore.get<Double>("rule_double", 0.0), 0.0)
    }
}
