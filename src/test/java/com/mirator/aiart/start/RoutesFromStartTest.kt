package com.mirator.aiart.start

import android.Manifest
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the start, home: each route a person reaches by clicking opens (bottom bar, the home's style
 * sheet, the drawer's Image settings, the tools list's batch upscale), and the drawer's dark-mode
 * switch turns the theme dark and stores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoutesFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val steps = StartSteps(compose)

    @Before
    fun startServer() = steps.startServer()

    @After
    fun stop() {
        // Its gallery routes read the media store.
        steps.finish()
        steps.server.stop()
    }

    private fun shows(text: String) = steps.shows(text)

    private fun advance(ms: Long) = steps.advance(ms)

    private fun click(text: String) = steps.click(text)

    @Test
    fun everyRouteOpensFromTheStartAndDarkModeSwitchesTheTheme() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = steps.startToHome()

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
