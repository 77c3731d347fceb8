/*
 * Click callback with two modes chosen by direction. Mode 0 starts an ACTION_VIEW intent for a
 * fixed shared-document URL. Any other mode treats the argument as a SocialLinkItem and passes the
 * context, together with one of four URLs read from ConfigStore, to f_2.openLink.
 */
package app.result3

import android.content.Context
import android.content.Intent
import android.net.Uri
import cipher.ConfigStore
import com.bumptech.glide.f_2
import ints.decrementChecked
import app.drawer.model.SocialLinkItem

class SocialLinkHandler(
    private val context: Context,
    private val direction: Int
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (direction) {
            0 -> {
                (it as Number).toInt()
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW", Uri.parse(
                            "https://drive.example/file/d/shared-document/view?usp=share_link"
                        )
                    )
                )
            }

            else -> {
                // In this mode the argument must be a SocialLinkItem, or the cast throws.
                val link = it as SocialLinkItem
                // The result of decrementChecked on the link's type selects one of four configured
                // URLs, and any result outside 0 to 3 opens nothing.
                when (link.type.decrementChecked()) {
                    0 -> f_2.openLink(
                        context,
                        ConfigStore.firstSocialUrl.value
                    )

                    1 -> f_2.openLink(
                        context,
                        ConfigStore.secondSocialUrl.value
                    )

                    2 -> f_2.openLink(
                        context,
                        ConfigStore.thirdSocialUrl.value
                    )

                    3 -> f_2.openLink(
                        context,
                        ConfigStore.fourthSocialUrl.value
                    )
                }
            }
        }

    }
}
