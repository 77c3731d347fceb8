package com.mirator.aiart.start

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToLog
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import app.gallery.data.MediaSourceTest
import com.mirator.aiart.ui.activity.ImagineActivity
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.ApiStandInServer

/** From the start: Tools, Batch upscale, pictures chosen in the batch gallery, then the paywall for a free user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BatchFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: ApiStandInServer

    @Before
    fun start() {
        compose.mainClock.autoAdvance = false
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The media store: MediaSourceTest's table of files.
        Robolectric.buildContentProvider(MediaSourceTest.MediaStoreTable::class.java).create("media")
        listOf("a.jpg" to 100L, "b.jpg" to 200L, "c.jpg" to 300L).forEach { (name, modified) ->
            app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("bucket_display_name", "Camera"); put("_data", "/sdcard/Camera/$name"); put("_display_name", name)
                put("date_modified", modified); put("mime_type", "image/jpeg"); put("_size", 2048); put("media_type", 1)
            })
        }
    }

    @After
    fun stop() = server.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun runUntil(done: () -> Boolean) {
        var waited = 0L
        while (!done()) {
            if (waited >= 30_000) compose.onRoot().printToLog("BATCH")
            check(waited < 30_000) { "still not there after 30 s of app time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
            waited += 100
        }
    }

    private fun advance(ms: Long) {
        var left = ms
        runUntil { left -= 100; left < 0 }
    }

    @Test
    fun batchUpscaleGoesFromToolsThroughTheGalleryToThePaywall() {
        Robolectric.buildActivity(ImagineActivity::class.java).setup()
        runUntil { shows("Get started") }
        advance(1_000)
        compose.onNodeWithText("Get started").performClick()
        runUntil { shows("Tools") && !shows("Get started") }
        compose.onNodeWithText("Tools").performClick()
        runUntil { shows("Batch upscale") }
        compose.onNodeWithText("Batch upscale").performClick()
        runUntil { shows("0/5") && compose.onAllNodesWithContentDescription("c.jpg").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("c.jpg").performClick()
        compose.onNodeWithContentDescription("a.jpg").performClick()
        runUntil { shows("2/5") && shows("Continue") }
        advance(1_000)
        compose.onNodeWithText("Continue").performClick()
        runUntil { shows("Go premium") }
    }
}
