package com.google.accompanist.permissions

import androidx.compose.runtime.DisposableEffectResult

/** Leaving the screen drops the launcher of [holder]. */
class DropLauncherOnDispose(private val holder: PermissionStateHolder) : DisposableEffectResult {
    override fun dispose() {
        holder.launcher = null
    }
}
