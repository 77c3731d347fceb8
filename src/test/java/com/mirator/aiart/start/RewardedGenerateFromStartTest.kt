package com.mirator.aiart.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.di.ImagineAppBase
import app.di.SingletonComponent
import app.settings2.AppSettings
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
 * Issue 9's generate job for a free user who has used up the day's ad-free generations: Generate
 * asks for the rewarded ad first (the home's SharedModelLaunchJob and ImageRewardCollector); no ad
 * loads, and the generation then goes on to Results with the stand-in server's pictures.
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
    fun stopServer() = steps.server.stop()

    @Test
    fun pastTheAdFreeGenerationsGenerateGoesThroughTheRewardedAdToResults() {
        steps.startToHome()
        val app = RuntimeEnvironment.getApplication() as ImagineAppBase
        val settings = (app.generatedComponent() as SingletonComponent).preferences.get() as AppSettings
        while (settings.shouldShowAd()) settings.incrementAdFreeCounter()
        assertFalse(settings.shouldShowAd())

        compose.onNodeWithText("Describe the picture you want").performTextReplacement("a lighthouse at dusk")
        steps.advance(500)
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
