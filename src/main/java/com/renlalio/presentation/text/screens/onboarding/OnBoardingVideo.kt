package com.renlalio.presentation.text.screens.onboarding

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.mirator.drawai.databinding.OnboardingBgScreenBinding

/**
 * Plays the raw video [videoRes] on the binding's player view, looped and muted, without
 * controls. A player already on the view is reused, so a rerun of the update block only swaps the
 * video when it changed (light and dark theme).
 */
fun VideoSetup(videoRes: Int, exoPlayerView: PlayerView?, context: Context, binding: OnboardingBgScreenBinding) {
    val view = exoPlayerView ?: binding.playerView
    val uri = "android.resource://${context.packageName}/$videoRes"
    val player = view.player ?: ExoPlayer.Builder(context).build().also {
        it.repeatMode = Player.REPEAT_MODE_ONE
        it.volume = 0f
        view.useController = false
        view.player = it
    }
    if (player.currentMediaItem?.localConfiguration?.uri?.toString() != uri) {
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.playWhenReady = true
    }
}

/** Keeps the playing position in [stopPosition] and pauses the player, if there is one. */
fun pauseVideo(exoPlayerView: PlayerView?, stopPosition: MutableState<Int>) {
    val player = exoPlayerView?.player ?: return
    stopPosition.value = player.currentPosition.toInt()
    player.pause()
}

/** The get-started action: tells [onNext] the first page is done; kept across recompositions. */
@Composable
fun rememberValue(onNext: (Int) -> Unit): () -> Unit = remember(onNext) { { onNext(0) } }
