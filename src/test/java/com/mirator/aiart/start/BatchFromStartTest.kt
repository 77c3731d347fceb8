/*
 * Runs the batch upscale path from a cold start against a fake media store. The setup grants
 * picture access, creates MediaSourceTest's media table and inserts three JPEG rows before the
 * activity starts. The gallery can then list them. The test waits for each screen with runUntil
 * before it taps on that screen.
 */
package com.mirator.aiart.start

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.provider.MediaStore
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.gallery.data.MediaSourceTest
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the start: Tools, Batch upscale, pictures chosen in the batch gallery, then the paywall for a free user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BatchFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun start() {
        steps.startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Stands in for the user accepting the picture-access request, so the gallery may query
        // the store.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The media store: MediaSourceTest's table of files.
        Robolectric.buildContentProvider(MediaSourceTest.MediaStoreTable::class.java).create("media")
        // Distinct date_modified values fix the files' order: c.jpg (300) is the newest and a.jpg
        // (100) the oldest.
        listOf("a.jpg" to 100L, "b.jpg" to 200L, "c.jpg" to 300L).forEach { (name, modified) ->
            app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("bucket_display_name", "Camera"); put("_data", "/sdcard/Camera/$name"); put("_display_name", name)
                put("date_modified", modified); put("mime_type", "image/jpeg"); put("_size", 2048); put("media_type", 1)
            })
        }
    }

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    @Test
    fun batchUpscaleGoesFromToolsThroughTheGalleryToThePaywall() {
        steps.startToHome()
        compose.onNodeWithText("Tools").performClick()
        steps.runUntil("tools") { steps.shows("Batch upscale") }
        compose.onNodeWithText("Batch upscale").performClick()
        // Waits for both the empty counter and c.jpg's cell, so the clicks below find composed
        // nodes.
        steps.runUntil("batch gallery") { steps.shows("0/5") && compose.onAllNodesWithContentDescription("c.jpg").fetchSemanticsNodes().isNotEmpty() }
        // Two pictures are chosen, newest then oldest, which should move the counter from 0/5 to
        // 2/5.
        compose.onNodeWithContentDescription("c.jpg").performClick()
        compose.onNodeWithContentDescription("a.jpg").performClick()
        steps.runUntil("two chosen") { steps.shows("2/5") && steps.shows("Continue") }
        steps.advance(1_000)
        compose.onNodeWithText("Continue").performClick()
        // With no purchase the batch job is expected to stop at the paywall instead of processing.
        steps.runUntil("paywall") { steps.shows("Go premium") }
    }
}
