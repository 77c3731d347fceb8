package app.image

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * What the rating dialog does with a submitted rating: five stars open the app's store page; then
 * the interrupted action ([onDone]) goes on.
 */
class RatingCallback(private val context: Context, private val onDone: () -> Unit) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        if (rating >= 5f) {
            val page = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            try {
                context.startActivity(page)
            } catch (e: ActivityNotFoundException) {
                // No store app: the store's web page instead.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
            }
        }
        onDone()
    }
}
