/*
 * Disposal hook for a Compose disposable effect that keeps a lifecycle and its observer, and
 * detaches the observer once the effect is disposed.
 */
package com.google.accompanist.permissions

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Leaving the screen removes [observer] from [lifecycle]. */
class RemoveObserverOnDispose(private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
