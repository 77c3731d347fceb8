package com.renlalio.presentation.text.screens.onboarding

import android.media.MediaPlayer

/** Plays the onboarding video again from the start once it ends, as the player view's video loops. */
class MediaCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.seekTo(0)
        mp.start()
    }
}
