package app.shared

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.settings2.AppSettings

/**
 * The top bar's Instagram button (kind 9): reports the action once (the flag "Insta Analytical
 * Event" in [prefs] is then cleared), then opens the page in a browser.
 */
class PrefCallbackAction(
    private val prefs: AppSettings,
    private val onAction: (String) -> Unit,
    private val kind: Int,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        val preferences = prefs.preferences
        if (preferences.getBoolean("Insta Analytical Event", true)) {
            onAction("HS_INSTAGRAM")
            com.bumptech.glide.e_2.r("Insta Analytical Event", false, preferences)
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/demo_studio/")))
    }
}
