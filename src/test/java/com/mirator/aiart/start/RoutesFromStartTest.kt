package com.mirator.aiart.start

import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.mirator.aiart.ui.activity.ImagineActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiStandInServer

/**
 * From the start, home: each route a person reaches by clicking opens (bottom bar, the home's style
 * sheet, the drawer's Image settings, the tools list's batch upscale), and the drawer's dark-mode
 * switch turns the theme dark and stores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoutesFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        compose.mainClock.autoAdvance = false
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
    }

    @After
    fun stopServer() = server.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun advance(ms: Long) {
        for (t in 0 until ms step 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
        }
    }

    private fun runUntil(what: String, done: () -> Boolean) {
        var waited = 0L
        while (!done()) {
            check(waited < 30_000) { "$what: still not there after 30 s of app time" }
            advance(100)
            waited += 100
        }
    }

    private fun click(text: String) {
        compose.onAllNodesWithText(text, useUnmergedTree = true)[0].performClick()
        advance(1_000)
    }

    @Test
    fun everyRouteOpensFromTheStartAndDarkModeSwitchesTheTheme() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(ImagineActivity::class.java).setup().get()
        runUntil("onboarding") { shows("Get started") }
        advance(1_000)
        click("Get started")
        runUntil("home") { shows("Describe the picture you want") && shows("Tools") }

        // Bottom bar: Tools lists the tools, Home goes back to the prompt.
        click("Tools")
        assertTrue("tools list", shows("Batch upscale") && !shows("Describe the picture you want"))
        click("Batch upscale")
        assertTrue("batch gallery", shows("Choose image") && !shows("Save time by upscaling several pictures at once"))
        activity.onBackPressedDispatcher.onBackPressed()
        advance(1_000)
        click("Home")
        assertTrue("home", shows("Describe the picture you want") && !shows("Batch upscale"))

        // The home's style picker opens its sheet of styles.
        click("Select style")
        assertTrue("style sheet", shows("No style") && shows("Anime"))
        compose.onNodeWithContentDescription("Close sheet", useUnmergedTree = true).performClick()
        advance(1_000)

        // Drawer: Image settings opens its screen.
        compose.onNodeWithContentDescription("Menu icon").performClick()
        advance(1_000)
        click("Image settings")
        assertTrue("image settings", shows("Preferred format") && shows("Ask when downloading"))
        activity.onBackPressedDispatcher.onBackPressed()
        advance(1_000)
        assertTrue("back home", shows("Describe the picture you want"))

        // Drawer: the dark-mode switch turns the theme dark and stores the choice.
        assertFalse(activity.remoteConfig.isDarkMode())
        compose.onNodeWithContentDescription("Menu icon").performClick()
        advance(1_000)
        compose.onNode(isToggleable(), useUnmergedTree = true).performClick()
        advance(1_000)
        compose.onNode(isToggleable(), useUnmergedTree = true).assertIsOn()
        assertTrue("stored dark mode", activity.remoteConfig.isDarkMode())
    }
}
