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
 * State of one runtime permission: [d] holds its status, [e] the launcher that asks for it while
 * the screen shows. [a] reads the status afresh.
 */
@OptIn(ExperimentalPermissionsApi::class)
class a_2(val permission: String, private val context: Context, private val activity: Activity) {
    @JvmField
    var e: ActivityResultLauncher<String>? = null

    @JvmField
    val d: MutableState<PermissionStatus> = mutableStateOf(a())

    fun a(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
}
