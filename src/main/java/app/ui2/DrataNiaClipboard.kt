package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.prompt.model.DrataNiaModel

/** Puts a history entry's prompt on the clipboard. */
fun Context.copyToClipboard(item: DrataNiaModel) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("prompt", item.prompt))
}
