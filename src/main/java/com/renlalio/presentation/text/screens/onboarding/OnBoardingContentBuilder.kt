/*
 * Acts as a one-argument function whose constructor values mean different things depending on
 * kind. Kind 0 takes an OnboardingBinding and starts its video from a raw resource. Any other kind
 * adds items to a LazyListScope. The caller must pass an argument and constructor values that fit
 * the chosen kind, or the casts throw ClassCastException.
 */
package com.renlalio.presentation.text.screens.onboarding

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.lazy.LazyListScope
import app.compose.wrappers.LazyGridBuilder
import app.config2.ConfigBlocks
import app.drasaria.ItemsContentLambda
import databinding.OnboardingBinding
import kotlin.jvm.internal.Ref

class OnBoardingContentBuilder(
    private val kind: Int,
    private val rawResId: Int,
    private val videoRefOrItems: Any?,
    private val contextOrOnClick: Any?
) :
    (Any) -> Unit {
    override fun invoke(any: Any) {
        when (kind) {
            0 -> invokeInsertVideo(any as OnboardingBinding)
            else -> invokeElse(any as LazyListScope)
        }
    }

    private fun invokeInsertVideo(any: OnboardingBinding) {
        // The media view is stored in the ref so that any other code holding the same ref can
        // reach the playing view.
        val videoViewRef = videoRefOrItems as Ref.ObjectRef<VideoView?>
        val onboardingScreen = contextOrOnClick as Context
        videoViewRef.element = any.mediaView
        val packageName = com.bumptech.glide.f_2.findActivity(onboardingScreen)?.packageName
        val videoURI: Uri = Uri.parse("android.resource://$packageName/$rawResId")
        videoViewRef.element!!.setVideoURI(videoURI)
        videoViewRef.element!!.start()
        videoViewRef.element!!.setOnCompletionListener(MediaCompletionListener())
    }

    private fun invokeElse(any: LazyListScope) {
        // A null list counts as empty, so no items are added.
        val items = videoRefOrItems as List<*>? ?: emptyList<Long>()
        val onClick = contextOrOnClick as (Any?) -> Unit
        // With no key, items are identified only by their position in the list.
        any.items(
            count = items.size,
            key = null,
            contentType = LazyGridBuilder(6, items, ConfigBlocks.instance28),
            itemContent = ItemsContentLambda(rawResId, 3, items, onClick)
        )
    }
}
