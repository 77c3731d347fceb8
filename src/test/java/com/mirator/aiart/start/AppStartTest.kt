package com.mirator.aiart.start

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mirator.aiart.ui.activity.ImagineActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiStandInServer

/**
 * The start: ImagineApp and ImagineActivity, the splash, onboarding the first time, then home; the
 * next start goes from the splash straight home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        // The clock moves only in runUntil, so a running animation (a loading shimmer) does not keep
        // Compose from ever being idle.
        compose.mainClock.autoAdvance = false
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Home shows the bottom bar (Home and Tools) and no onboarding. */
    private fun homeShown() = shows("Home") && shows("Tools") && !shows("Get started")

    private fun advance(ms: Long) {
        for (t in 0 until ms step 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
        }
    }

    /** Lets the main looper's and the composition's clocks run (the splash's progress waits on them) until [done] holds. */
    private fun runUntil(done: () -> Boolean) {
        var waited = 0L
        while (!done()) {
            check(waited < 30_000) { "still not there after 30 s of app time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
            waited += 100
        }
    }

    @Test
    fun theAppStartsToHomeThroughSplashAndOnboardingTheFirstTime() {
        val first = Robolectric.buildActivity(ImagineActivity::class.java).setup()
        compose.waitForIdle()
        assertFalse("the splash comes first", shows("Get started"))
        runUntil { shows("Get started") }
        // The button slides in (600 ms) before a tap can land on it.
        advance(1_000)
        compose.onNodeWithText("Get started").performClick()
        runUntil { homeShown() }
        first.pause().stop().destroy()

        Robolectric.buildActivity(ImagineActivity::class.java).setup()
        runUntil { homeShown() }
    }
}
