/*
 * Shares the currently selected image to an app chosen by the share option. It may log an
 * analytics event, builds an ACTION_SEND intent for the image's URI with text, and starts it,
 * calling f_2.showToast if no app can handle it. The option number and the ShareOptionItem are
 * separate inputs.
 */
package app.savedscreen

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.ads.fl_2

internal class ShareActionLambda(
    private val option: Int,
    private val owner: SavedViewModel,
    private val extra: ShareOptionItem,
    private val context: Context,
    private val sharedModel: SingleSharedViewModel,
    private val text: String,
) : Function0<Unit> {
    override fun invoke() {
        // Only options 0 to 3 log an event; any other value shares without analytics.
        when (option) {
            0 -> owner.handleAction(SendAnalyticsEvent("Social_Share_Insta"))
            1 -> owner.handleAction(SendAnalyticsEvent("Social_Share_Facebook"))
            2 -> owner.handleAction(SendAnalyticsEvent("Social_Share_Pinterest"))
            3 -> owner.handleAction(SendAnalyticsEvent("Social_Share_Whatsapp"))
        }

        val shareType = extra.optionType
        // The URI is taken from the position selected at click time, not when the lambda was
        // built.
        val mPosition = d_2.selectedImagePosition(sharedModel)
        val shareableUri = Uri.parse(
            d_2.shownImageAt(
                sharedModel,
                mPosition,
            ).imageUri,
        )
        val sharingIntent = Intent(Intent.ACTION_SEND)
        // Most types only restrict the intent to one app package. Snapchat sets an explicit
        // activity component instead, and any other type leaves the intent for the system to
        // resolve.
        when (shareType) {
            ShareOptionItem.Instagram -> {
                sharingIntent.setPackage("com.instagram.android")
            }

            ShareOptionItem.Facebook -> {
                sharingIntent.setPackage("com.facebook.katana")
            }

            ShareOptionItem.Whatsapp -> {
                sharingIntent.setPackage("com.whatsapp")
            }

            ShareOptionItem.X -> {
                sharingIntent.setPackage("com.twitter.android")
            }

            ShareOptionItem.Pinterest -> {
                sharingIntent.setPackage("com.pinterest")
            }

            ShareOptionItem.Snapchat -> {
                sharingIntent.component =
                    ComponentName(
                        "com.snapchat.android",
                        "com.snapchat.android.LandingPageActivity",
                    )
            }

            else -> {}
        }
        sharingIntent.putExtra(Intent.EXTRA_STREAM, shareableUri)
        // The read grant lets the receiving app open the URI in EXTRA_STREAM without holding its
        // own permission for it.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
        sharingIntent.type = "image/jpeg"
        try {
            context.startActivity(sharingIntent)
        } catch (ex: ActivityNotFoundException) {
            f_2.showToast(context, "Application for " + fl_2.A(shareType) + " not found")
        }
    }
}
