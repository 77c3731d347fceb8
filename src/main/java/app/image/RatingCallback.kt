package app.image

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * What the rating dialog does with the stars given: five open the app's store page, fewer run
 * [onLowRating].
 */
class RatingCallback(private val context: Context, private val onLowRating: () -> Unit) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        if (rating >= 5f) {
            val page = Uri.parse("market://details?id=" + context.packageName)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                onLowRating()
            }
        } else {
            onLowRating()
        }
    }
}
