package com.mirator.aiart.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import android.app.Activity
import app.core.AdsManager
import app.di.ImagineAppBase
import app.di.SingletonComponent
import app.settings2.AppSettings
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.Stack
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The generate job for a free user who has used up the day's ad-free generations: Generate
 * asks for the rewarded ad first (the home's SharedModelLaunchJob and ImageRewardCollector). With no
 * ad loaded nothing is generated; once an ad is there and its reward earned, the generation goes on
 * to Results with the stand-in server's pictures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RewardedGenerateFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun startServer() {
        steps.startServer()
        steps.signPackage()
    }

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    private val component get() = (RuntimeEnvironment.getApplication() as ImagineAppBase).generatedComponent() as SingletonComponent

    /** From the start to home; the day's ad-free generations used up; a prompt typed; Generate. */
    private fun generatePastTheAdFreeCount() {
        steps.startToHome()
        val settings = component.preferences.get() as AppSettings
        while (settings.shouldShowAd()) settings.incrementAdFreeCounter()
        compose.onNodeWithText("Describe the picture you want").performTextReplacement("a lighthouse at dusk")
        steps.advance(500)
        compose.onNodeWithText("Generate").performClick()
    }

    private fun picturesShown() = compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()

    @Test
    fun withNoRewardedAdNothingIsGenerated() {
        generatePastTheAdFreeCount()
        steps.advance(5_000)
        assertFalse(picturesShown())
    }

    @Test
    fun theRewardEarnedSendsTheHeldGenerationToResults() {
        // A rewarded ad is loaded (the ads stand-in never loads one), and showing it earns the reward.
        val ads = component.localDataSource.get() as AdsManager
        @Suppress("UNCHECKED_CAST")
        val slot = (ads.rewardedLoader.adSlots[0] as List<Any>)[1] as Stack<RewardedAd>
        slot.push(object : RewardedAd() {
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) = listener.onUserEarnedReward(null)
        })
        generatePastTheAdFreeCount()
        steps.runUntil("results") { steps.shows("Results") && picturesShown() }
    }
}
