/*
 * Publishes SessionEvent on the activity's appUpdateHandler from a coroutine.
 */
package app.startup

import com.mirator.aiart.ui.activity.ImagineActivity
import events.SessionEvent

suspend fun ImagineSyncCoroutine(
    activity: ImagineActivity,
) {
    activity.appUpdateHandler.publish(SessionEvent)
}
