/*
 * For Number keyboards, text with any non-digit is replaced by fallback before forwarding; empty
 * text counts as digits only. Other keyboards forward text unchanged.
 */
package ui

import android.text.TextUtils
import androidx.compose.ui.text.input.KeyboardType

class NumericInputFilter(private val keyboardType: KeyboardType, private val fallback: String, private val onValueChange:(String) -> Unit) : (String) -> Unit {
    override fun invoke(tempinput: String) {
        if (keyboardType == KeyboardType.Number) {

            onValueChange(if (TextUtils.isDigitsOnly(tempinput)) tempinput else fallback)


        }else {
            onValueChange(tempinput)

        }
    }
}
