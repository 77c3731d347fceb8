package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * State of one runtime permission: [status] holds its status, [launcher] the launcher that asks
 * for it while the screen shows. [readStatus] reads the status afresh.
 */
@OptIn(ExperimentalPermissionsApi::class)
class PermissionStateHolder(val permission: String, private val context: Context, private val activity: Activity) {
    @JvmField
    var launcher: ActivityResultLauncher<String>? = null

    @JvmField
    val status: MutableState<PermissionStatus> = mutableStateOf(readStatus())

    fun readStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
}
