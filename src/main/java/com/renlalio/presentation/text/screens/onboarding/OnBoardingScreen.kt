/*
 * Shows the onboarding screen as a full-screen background video, with a welcome text and a
 * get-started button layered over it. VideoView inflates a view-binding layout and hands its
 * PlayerView to VideoSetup. About 400 ms after VideoView first enters composition, it calls its
 * runAnimation callback, which OnBoardingContent uses to flip showComposables so both overlays
 * fade and slide in together. Only the get-started button receives the caller's runAnimation,
 * which OnBoardingScreen builds from onNext. The player is paused when the lifecycle reaches
 * onPause, and it is paused, released and unobserved when VideoView leaves composition.
 */
package com.renlalio.presentation.text.screens.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideIn
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import app.ui.systembars.appColors
import com.mirator.drawai.R
import com.mirator.drawai.databinding.OnboardingBgScreenBinding
import kotlinx.coroutines.delay

@Composable
fun OnBoardingContent(
    runAnimation: () -> Unit,
    isDark: Boolean,
) {
    // Starts false so the overlays are hidden on the first frame. It only becomes true through
    // VideoView's callback, and nothing here sets it back to false.
    val showComposables = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first in the Box, so both overlays paint on top of the video. Its runAnimation is
        // the local state switch, not the caller's callback.
        VideoView(
            runAnimation = { showComposables.value = true },
            isDark = isDark,
        )
        // Both overlays use the same 600 ms tween with no delay, so they start at the same moment
        // and differ only in their initial slide offset.
        AnimatedVisibility(
            visible = showComposables.value,
            modifier = Modifier.padding(top = 40.dp),
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 600,
                    easing = LinearOutSlowInEasing,
                    delayMillis = 0
                ),
                initialAlpha = 0.0f
            ) + slideIn(
                animationSpec = tween(
                    durationMillis = 600,
                    easing = LinearOutSlowInEasing,
                    delayMillis = 0
                ),
                initialOffset = { fullSize -> SlideOutOffsetProvider(fullSize) }
            ),
            content = WelcomeTextContent,
        )
        // Pinned bottom-centre, 58 dp above the edge. This is the only place the outer
        // runAnimation is wired, as the button's click handler.
        AnimatedVisibility(
            visible = showComposables.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 58.dp),
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 600,
                    easing = LinearOutSlowInEasing,
                    delayMillis = 0
                ),
                initialAlpha = 0.0f
            ) + slideIn(
                animationSpec = tween(
                    durationMillis = 600,
                    easing = LinearOutSlowInEasing,
                    delayMillis = 0
                ),
                initialOffset = { fullSize -> SlideInOffsetProvider(fullSize) }
            ),
            content = GetStartedButtonContent(onClick = runAnimation),
        )

    }
}

@Composable
fun OnBoardingScreen(
    viewModel: OnBoardingViewModel = hiltViewModel(),
    onNext: (Int) -> Unit,
) {
    // The dark-mode preference is read on each recomposition and selects which raw video VideoView
    // plays.
    OnBoardingContent(
        runAnimation = rememberValue(onNext),
        isDark = viewModel.prefs.isDarkMode()
    )
}

@Composable
fun VideoView(
    runAnimation: () -> Unit,
    isDark: Boolean,
) {
    val context = LocalContext.current
    val lifecycleOwner by rememberUpdatedState(newValue = LocalLifecycleOwner.current)
    // Holds the playback position across recompositions so pauseVideo can write it and read it
    // back.
    val stopPosition = remember { mutableStateOf(0) }
    // Plain local rather than remembered state. The binding's update block sets it, and the
    // observer and onDispose closures created in this composition read it.
    var exoPlayerView: PlayerView? = null
    // Keyed on Unit, so the 400 ms delay and the callback run once each time VideoView enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        delay(400)
        runAnimation()
    }
    val videoRes = if (isDark) R.raw.imagine_onboarding_video_dark else R.raw.imagine_onboarding_video
    // The update block runs after inflation and again when values it reads change, calling
    // VideoSetup each time with the current video resource.
    AndroidViewBinding(
        factory = { layoutInflater, viewGroup, attachToParent ->
            OnboardingBgScreenBinding.inflate(layoutInflater)
        },
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.appColors.background),
        update = {
            exoPlayerView = playerView
            VideoSetup(
                videoRes, exoPlayerView, context, this
            )
        }
    )
    // Keyed on Unit, so the observer is added only once. lifecycleOwner is read through
    // rememberUpdatedState at the moment the effect body and onDispose run.
    DisposableEffect(Unit) {
        val observer = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                pauseVideo(exoPlayerView = exoPlayerView, stopPosition = stopPosition)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer = observer)
        // Pauses before releasing the player, then removes the observer so that no later onPause
        // acts on a released player.
        onDispose {
            pauseVideo(exoPlayerView = exoPlayerView, stopPosition = stopPosition)
            exoPlayerView?.player?.release()
            lifecycleOwner.lifecycle.removeObserver(observer = observer)
        }
    }
}
