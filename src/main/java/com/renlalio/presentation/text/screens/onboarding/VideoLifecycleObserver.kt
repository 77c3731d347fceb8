/*
 * Resumes the shared VideoView from its saved position when the lifecycle resumes and pauses it
 * when the lifecycle pauses.
 */
package com.renlalio.presentation.text.screens.onboarding

import android.widget.VideoView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class VideoLifecycleObserver(
    private val videoViewRef: Ref.ObjectRef<VideoView?>,
    private val playbackPosition: MutableState<Int>
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Seeking before starting resumes playback from the last position the tracker
                // stored, not from the beginning. The ref must already hold a view when these
                // events arrive, or the !! throws.
                videoViewRef.element!!.seekTo(playbackPosition.value)
                videoViewRef.element!!.start()
            }
            // All other lifecycle events are ignored.
            Lifecycle.Event.ON_PAUSE -> videoViewRef.element!!.pause()
            else -> {}
        }
    }
}
