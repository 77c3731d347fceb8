/*
 * Checks NumericInputFilter by running input through it and keeping the last value it reports.
 * With the Number keyboard, an all-digit input passes through and any other input is replaced by
 * "7". The Text keyboard passes input through unchanged.
 */
package ui

import android.app.Application
import androidx.compose.ui.text.input.KeyboardType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NumericInputFilterTest {
    /**
     * The filter is built with "7" and a callback that stores the reported value; out keeps its
     * initial value if nothing is reported.
     */
    private fun filtered(type: KeyboardType, input: String): String {
        var out = ""
        NumericInputFilter(type, "7") { out = it }(input)
        return out
    }

    @Test
    fun numberKeyboardKeepsDigitsAndReplacesOtherInput() {
        assertEquals("1234", filtered(KeyboardType.Number, "1234"))
        // One letter among digits replaces the whole input with "7" instead of dropping just the
        // letter.
        assertEquals("7", filtered(KeyboardType.Number, "12a4"))
        assertEquals("", filtered(KeyboardType.Number, ""))
        assertEquals("12a4", filtered(KeyboardType.Text, "12a4"))
    }
}
