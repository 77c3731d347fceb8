/*
 * Shares its ref and position state with the lifecycle observer, which seeks to the stored
 * position on resume.
 */
package com.renlalio.presentation.text.screens.onboarding

import android.widget.VideoView
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Polls the playback position every 33 ms until the video has been played through.
suspend fun VideoProgressTracker(
    videoViewRef: Ref.ObjectRef<VideoView?>,
    playbackPosition: MutableState<Int>,
    onFinished: () -> Unit
) {
    // The loop ends only when the stored position reaches the duration. While the duration is not
    // yet positive, it only waits.
    while (true) {
        if (videoViewRef.element!!.duration > 0) {
            if (playbackPosition.value < videoViewRef.element!!.duration) {
                // The view becomes fully opaque only after playback passes 50 ms.
                if (videoViewRef.element!!.currentPosition > 50) {
                    videoViewRef.element!!.alpha = 1f
                }
                playbackPosition.value = videoViewRef.element!!.currentPosition
                // Past 9420 ms, onFinished is called on every poll, for example at 9450 and again
                // at 9483, not just once.
                if (playbackPosition.value > 9420) {
                    onFinished()
                }
            } else {
                break
            }
        }
        // Because delay suspends, cancelling the calling coroutine also ends the loop.
        delay(33)
    }
}
