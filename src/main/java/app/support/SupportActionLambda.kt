/*
 * Runs one support action chosen by actionId when invoked. Id 0 builds a ConfigBuilder with a
 * fresh ConfigHolder and returns it. Any other id runs performAction and returns Unit.
 * performAction checks for an app update, opens a mail chooser for feedback, or opens one of two
 * web documents.
 */
package app.support

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.core.state.ResultForwardingListener
import app.dravevel.ActionLambda
import com.google.android.gms.tasks.Task
import config.ConfigBuilder
import settings.ConfigHolder

class SupportActionLambda(
    val context: Context,
    val actionId: Int,
) : () -> Any {

    override fun invoke(): Any = run {
        if (actionId == 0) {
            ConfigBuilder(context).apply {
                config = ConfigHolder()
            }
        } else {
            performAction()
        }
    }

    fun performAction() {
        when (actionId) {
            1 -> {
                // Fetches the update info task. A successful result is forwarded to ActionLambda
                // with code 4 through ResultForwardingListener, and no listener handles failure.
                val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
                val appUpdateInfoTask: Task<*> = appUpdateManager.appUpdateInfo

                val updateAction = ActionLambda(4, appUpdateManager, context)
                appUpdateInfoTask.addOnSuccessListener(
                    ResultForwardingListener(updateAction, 0)
                )
            }
           2 -> {
                // The send intent is limited to a single mail app package and wrapped in a chooser
                // titled "Send mail".
                val i = Intent(Intent.ACTION_SEND)
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
                i.putExtra(Intent.EXTRA_SUBJECT, "Artify Feedback!")
                i.type = "text/html"
                i.setPackage("com.google.android.gm")
                context.startActivity(Intent.createChooser(i, "Send mail"))
            }
            // Id 3 opens the first web page. Every id not matched above opens the second page,
            // including 0 if performAction is called directly rather than through invoke.
            3 ->
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://files.example/document-1/view")
                    )
                )
            else ->
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://files.example/document-2/edit")
                    )
                )
        }
    }
}
