package com.mirator.aiart.start

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.collection.CollectionDownload
import app.collection.DownloadQueue
import app.di.SingletonComponent
import app.settings2.AppSettings
import com.mirator.aiart.ImagineApp
import media.ImageFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * Issues 13 and 14 from the start, for a free user: the paywall opens from home's Pro button, the
 * drawer's Unlock premium and a save format in Image settings (premium-only on this build), lists
 * no package while billing has no store, and the user stays free; the gallery-folder switch is
 * stored; the drawer's help, mail and legal items and the top bar's links start the intents the code
 * builds; the download queue posts on the channel the application registers.
 */
@RunWith(RobolectricTestRunner::class)
// Wide enough for the home's top bar to give its Pro button room.
@Config(qualifiers = "w480dp-h800dp-xhdpi")
class DrawerFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)
    private val app get() = RuntimeEnvironment.getApplication() as ImagineApp
    private val graph get() = app.generatedComponent() as SingletonComponent

    @Before
    fun startServer() = steps.startServer()

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    private fun openDrawer() {
        compose.onNodeWithContentDescription("Menu icon").performClick()
        steps.advance(1_000)
    }

    /** The paywall shows, lists no package (billing has no store), buys nothing on Continue, closes; premium stays off. */
    private fun paywallStaysUnpaid(from: String) {
        steps.runUntil("paywall from $from") { steps.shows("Unleash your") }
        steps.advance(2_000)
        assertFalse(steps.shows("Weekly payment of") || steps.shows("Yearly payment of") || steps.shows("One-time payment of"))
        // A purchase attempt: with no package, Continue buys nothing.
        steps.click("Continue")
        assertTrue(steps.shows("Unleash your"))
        compose.onNodeWithContentDescription("Close Icon").performClick()
        steps.runUntil("paywall closed ($from)") { !steps.shows("Unleash your") }
        assertFalse("premium after $from", graph.createPurchaseStore().isSubscribed())
    }

    private fun nextView(): Intent = shadowOf(app).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }

    @Test
    fun paywallOpeningsImageSettingsAndDrawerLinks() {
        steps.startToHome()
        val base = System.getProperty("app.server.url")

        // The top bar's two link icons (both described "Discord icon"): the community page, then the Instagram page.
        compose.onAllNodesWithContentDescription("Discord icon")[0].performClick()
        assertEquals("discord.gg", nextView().data!!.host)
        compose.onAllNodesWithContentDescription("Discord icon")[1].performClick()
        assertEquals("www.instagram.com", nextView().data!!.host)

        compose.onNodeWithText("PRO").performClick()
        paywallStaysUnpaid("home's Pro button")

        openDrawer()
        steps.click("Unlock premium")
        paywallStaysUnpaid("the drawer")

        openDrawer()
        steps.click("Image settings")
        steps.runUntil("image settings") { steps.shows("Preferred format") && steps.shows("WEBP") }
        val prefs = (graph.preferences.get() as AppSettings).sharedPreferences
        steps.click("WEBP")
        paywallStaysUnpaid("a save format")
        assertNull(prefs.getString("Save Image Type", null))
        compose.onNode(isToggleable() and hasAnySibling(hasText("Ask when downloading")), useUnmergedTree = true).performClick()
        steps.advance(1_000)
        assertFalse(prefs.getBoolean("Gallery Folder", true))

        compose.onNodeWithContentDescription("Back icon").performClick()
        steps.advance(1_000)
        openDrawer()
        steps.click("FAQ")
        assertEquals("$base/pages/faq", nextView().dataString)
        steps.click("Terms of service")
        assertEquals("$base/pages/terms", nextView().dataString)
        steps.click("Privacy policy")
        assertEquals("$base/pages/privacy", nextView().dataString)
        steps.click("Community guidelines")
        assertEquals("$base/pages/guidelines", nextView().dataString)
        steps.click("Contact support")
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("feedback@localhost"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun downloadQueueNotifiesOnTheRegisteredChannel() {
        steps.startToHome()
        val queue = graph.repository.get() as DownloadQueue
        queue.requests.add(CollectionDownload(emptyList<Any>(), ImageFormat.PNG))
        queue.processRequests("Pictures")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        steps.runUntil("download finished") { notifications.allNotifications.any { it.extras.getString("android.title") == "Download Finished" } }
        notifications.allNotifications.forEach { assertNotNull(it.channelId, manager.getNotificationChannel(it.channelId)) }
        assertTrue(notifications.allNotifications.isNotEmpty())
    }
}
