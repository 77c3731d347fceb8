package com.google.accompanist.permissions

import androidx.compose.runtime.DisposableEffectResult

/** Leaving the screen drops the launcher of [holder]. */
class b_2(private val holder: a_2) : DisposableEffectResult {
    override fun dispose() {
        holder.e = null
    }
}
