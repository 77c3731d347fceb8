package actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import state.HomeScreenSettings

/** Copies the prompt made from the picture to the clipboard and says so in a short toast. */
class CopyToClipBoardAction(
    private val kind: Int,
    private val context: Context,
    private val settings: HomeScreenSettings
) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", settings.generatedPrompt))
        Toast.makeText(context, "Text copied!", Toast.LENGTH_SHORT).show()
    }
}
