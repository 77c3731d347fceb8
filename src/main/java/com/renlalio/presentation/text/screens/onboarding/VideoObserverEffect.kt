/*
 * Serves as a DisposableEffect body that attaches a VideoLifecycleObserver to the current
 * lifecycle owner. It returns an EffectDisposer built from the same ref, state and observer, which
 * Compose runs when the effect leaves composition or restarts.
 */
package com.renlalio.presentation.text.screens.onboarding

import android.widget.VideoView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.image.components.EffectDisposer
import kotlin.jvm.internal.Ref

class VideoObserverEffect(
    private val lifecycleOwnerState: State<Any>,
    private val videoViewRef: Ref.ObjectRef<VideoView?>,
    private val playbackPosition: MutableState<Int>
) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Each run of the effect creates a new observer, so each registration has its own matching
        // disposer.
        val observer = VideoLifecycleObserver(videoViewRef, playbackPosition)
        // The owner is read once when the effect starts, and the cast throws if the value is not a
        // LifecycleOwner.
        val lifecycleOwner = lifecycleOwnerState.value as LifecycleOwner
        lifecycleOwner.lifecycle.addObserver(observer)

        @Suppress("UNCHECKED_CAST")
        return EffectDisposer(videoViewRef, lifecycleOwnerState as State<LifecycleOwner>, observer)
    }
}
