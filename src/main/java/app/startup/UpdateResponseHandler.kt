/*
 * Handles the AppUpdateInfo returned by a Play in-app update check, with the branch chosen by
 * kind. With kind 0, an available update starts the immediate flow only when remote config names
 * that exact version code; otherwise it publishes SessionEvent. When no update is available,
 * SessionEvent is published only on a cellular, Wi-Fi or Ethernet network. Any other kind only
 * resumes an immediate update already in progress.
 */
package app.startup

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.lifecycleScope
import app.logging.LogForest
import app.logging.LogTree
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.mirator.aiart.ui.activity.ImagineActivity
import events.SessionEvent
import kotlinx.coroutines.launch
import ad.webview.FrameUtils

class UpdateResponseHandler(
    private val updateManager: AppUpdateManager,
    private val activity: ImagineActivity,
    private val kind: Int,
) : Function1<UpdateInfo, Unit> {
    override fun invoke(updateInfo: UpdateInfo) {
        // Kind 0 handles a fresh check, and every other value takes the resume branch.
        when (kind) {
            0 -> {
                // Availability 2 is UPDATE_AVAILABLE in Play Core's UpdateAvailability constants.
                if (updateInfo.updateAvailability() == 2) {
                    LogForest.defaultTree.setTag("UpdateResponse")
                    updateInfo.availableVersionCode().toString()
                    LogTree.logSecondary()

                    val minSupportedVersion = FrameUtils.remoteConfig().getLong("force_update_version_code")
                    // The test is exact equality, not a minimum: with config 42, available code 42
                    // starts the flow, while 43 falls through to SessionEvent.
                    if (minSupportedVersion == updateInfo.availableVersionCode().toLong()) {
                        // Request code 11 comes back to the activity's result callback for this
                        // flow.
                        updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 11)
                    } else {
                        activity.lifecycleScope.launch {
                            activity.appUpdateHandler.publish(SessionEvent)
                        }
                    }
                } else if (updateInfo.updateAvailability() == 1) {
                    activity.lifecycleScope.launch {
                        // Only publish when a cellular, Wi-Fi or Ethernet connection is available
                        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        // A null capabilities result publishes nothing, as does any network
                        // lacking all three listed transports.
                        if (capabilities != null && (
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                )
                        ) {
                            activity.appUpdateHandler.publish(SessionEvent)
                        }
                    }
                }
            }

            else -> {
                // A developer-triggered update already in progress is resumed.
                if (updateInfo.updateAvailability() == 3) {
                    // Availability 3 is DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, and any other
                    // value does nothing here.
                    updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 11)
                }
            }
        }
    }
}
