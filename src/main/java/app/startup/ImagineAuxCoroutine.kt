/*
 * Publishes AuxEvent on the activity's appUpdateHandler from a coroutine.
 */
package app.startup

import com.mirator.aiart.ui.activity.ImagineActivity
import events.AuxEvent

suspend fun ImagineAuxCoroutine(activity: ImagineActivity) {
    activity.appUpdateHandler.publish(AuxEvent)
}
