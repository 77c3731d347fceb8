package actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import links.AppLinks

/**
 * The feedback dialog's mail button: opens a mail app addressed to the feedback mail box. Without
 * a mail app it says so instead.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(AppLinks.feedbackEmail.value))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            context.startActivity(intent)
        } catch (e: Exception) {
            com.bumptech.glide.f_2.showToast(context, "Failed to find suitable application for opening link")
        }
    }
}
