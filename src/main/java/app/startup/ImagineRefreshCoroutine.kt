/*
 * Publishes RefreshEvent on the activity's appUpdateHandler from a coroutine.
 */
package app.startup

import com.mirator.aiart.ui.activity.ImagineActivity
import events.RefreshEvent

suspend fun ImagineRefreshCoroutine(activity: ImagineActivity) {
    activity.appUpdateHandler.publish(RefreshEvent)
}
