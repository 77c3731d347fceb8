/*
 * Keeps an onboarding VideoView in step with the host lifecycle: on pause it stops playback, and
 * on resume it seeks to the position held in a Compose state and plays again. The view is reached
 * through a Ref holder, so it must be set before any pause or resume event arrives.
 */
package com.mirator.texttoimage.ui.screens.onboarding

import android.widget.VideoView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref.ObjectRef

internal class VideoLifecycleObserver(
    private val videoViewRef: ObjectRef<VideoView>,
    private val positionState: MutableState<Int>
): LifecycleEventObserver{
    // The captured video view is a lateinit local, so an unset one fails like an uninitialized lateinit.
    private val videoView: VideoView
        get() = videoViewRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property videoView has not been initialized")

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_PAUSE -> {
                videoView.pause()
            }
            Lifecycle.Event.ON_RESUME -> {
                // Only reads positionState; pausing here never writes the current position back
                // into it.
                videoView.seekTo(positionState.value)
                videoView.start()
            }
            else -> {}
        }
    }
}
