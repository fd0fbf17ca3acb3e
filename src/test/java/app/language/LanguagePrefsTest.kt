/*
 * Checks that the language preference helpers read back what they wrote: the context extensions
 * default to "en" and to null with 0, and LanguagePreferences gives "en" and "English" for unset
 * keys until saveLanguage writes a code under the same key.
 */
package app.language

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguagePrefsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun choicesReadBackWithEnglishDefaults() {
        assertEquals("en", context.getCountry())
        assertEquals(null to 0, context.getLanguageSelection())
        context.setCountry("fr")
        context.saveLanguageSelection("French", 2)
        assertEquals("fr", context.getCountry())
        assertEquals("French" to 2, context.getLanguageSelection())

        val prefs = LanguagePreferences(context)
        assertEquals("en", prefs.getLanguageCode("lang"))
        assertEquals("English", prefs.getLanguageName("name"))
        prefs.saveLanguage("lang", "de")
        assertEquals("de", prefs.getLanguageCode("lang"))
    }
}
