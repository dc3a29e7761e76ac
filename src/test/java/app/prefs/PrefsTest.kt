/*
 * Robolectric tests for the Prefs store. Strings, ints, booleans, floats and longs are stored and
 * read back by key. A missing key yields the given default or the type's own default. Putting null
 * removes the key, and putting a Double throws UnsupportedOperationException.
 */
package app.prefs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    @Test
    fun putAndGetKeepEachOfTheFiveTypes() {
        Prefs.put("s", "text")
        Prefs.put("i", 3)
        Prefs["b"] = true
        Prefs.put("f", 1.5f)
        Prefs.put("l", 9L)
        assertEquals("text", Prefs.get<String>("s"))
        assertEquals(3, Prefs.get<Int>("i"))
        assertEquals(true, Prefs["b", false])
        assertEquals(1.5f, Prefs.get<Float>("f"), 0f)
        assertEquals(9L, Prefs.get<Long>("l"))
        // missing keys fall back to the given default, else to the type's own
        assertEquals(7, Prefs.get("missing_int", 7))
        // No default is passed, so the Long fallback of -1 is returned.
        assertEquals(-1L, Prefs.get<Long>("missing_long"))
        Prefs.put<String>("s", null)
        assertFalse(Prefs.prefs.contains("s"))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun putRefusesOtherTypes() {
        // Double is outside the five supported types.
        Prefs.put("d", 2.0)
    }
}
