package callbacks

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

/**
 * Callback whose body is chosen by [kind]. Kind 18: with the storage permission granted the
 * result screen opens its download sheet; without it the permission is requested.
 */
@OptIn(ExperimentalPermissionsApi::class)
class CapturingCallback(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> {
                val permission = first as PermissionState
                if (permission.status.isGranted) {
                    (second as ResultViewModel).launchDownload()
                } else {
                    permission.launchPermissionRequest()
                }
            }
        }
    }
}
