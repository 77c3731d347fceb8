package com.mirator.aiart.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.mirator.aiart.ui.activity.ImagineActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start: ImagineApp and ImagineActivity, the splash, onboarding the first time, then home; the
 * next start goes from the splash straight home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun startServer() = steps.startServer()

    @After
    fun stopServer() = steps.server.stop()

    @Test
    fun theAppStartsToHomeThroughSplashAndOnboardingTheFirstTime() {
        val first = Robolectric.buildActivity(ImagineActivity::class.java).setup()
        compose.waitForIdle()
        // Right after setup only the splash is up, so onboarding's button must not be found yet.
        assertFalse("the splash comes first", steps.shows("Get started"))
        steps.runUntil("onboarding") { steps.shows("Get started") }
        steps.advance(1_000)
        steps.click("Get started")
        steps.runUntil("home") { steps.homeShown() }
        // The first activity is torn down before the second is built, so only one is on screen at
        // a time.
        first.pause().stop().destroy()

        // Same process and app state as the first start, so this run is expected to skip
        // onboarding.
        val second = Robolectric.buildActivity(ImagineActivity::class.java).setup()
        steps.runUntil("home straight from the splash") { steps.homeShown() }
        second.pause().stop().destroy()
    }
}
