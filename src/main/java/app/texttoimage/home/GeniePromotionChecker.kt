/*
 * Reads the "Genie Promotion" counter from the view model's preferences; only when it is exactly 2
 * does it call geniePromotion, and it sets the flag to true if that returns true.
 */
package app.texttoimage.home

import android.content.SharedPreferences
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel

class GeniePromotionChecker(@JvmField val viewModel: TextToImageHomeViewModel) {
    suspend operator fun invoke() {
        val prefs: SharedPreferences = viewModel.pref.preferences
        val promotionCount: Int = prefs.getInt("Genie Promotion", 0)
        if (promotionCount != 2) return
        if (viewModel.geniePromotion.invoke() == true) {
            viewModel.setFlag(true)
        }
    }
}
