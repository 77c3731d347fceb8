package app.saved

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import saved.BatchSavedState

/** The icon of [item]; a tap shares the saved picture of [state] with [shareText] to its platform. */
@Composable
fun LazyItemRenderer(item: DrawerItem, context: Context, state: BatchSavedState, shareText: String) {
    Image(
        painter = painterResource(item.icon),
        contentDescription = null,
        modifier = Modifier.size(48.dp).clickable { share(context, item.platform, state, shareText) },
    )
}

/** Sends the saved picture to the app of [platform] (1 Instagram, 2 Facebook, 3 WhatsApp, 7 Pinterest), any other to the chooser. */
private fun share(context: Context, platform: Int, state: BatchSavedState, shareText: String) {
    val intent = Intent(Intent.ACTION_SEND)
    when (platform) {
        1 -> intent.setPackage("com.instagram.android")
        2 -> intent.setPackage("com.facebook.katana")
        3 -> intent.setPackage("com.whatsapp")
        7 -> intent.setPackage("com.pinterest")
    }
    intent.putExtra(Intent.EXTRA_STREAM, state.url)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.putExtra(Intent.EXTRA_TEXT, shareText)
    intent.type = "image/*"
    try {
        context.startActivity(if (intent.`package` == null) Intent.createChooser(intent, null) else intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No app to share with", Toast.LENGTH_SHORT).show()
    }
}
