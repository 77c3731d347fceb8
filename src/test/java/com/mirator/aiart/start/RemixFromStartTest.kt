package com.mirator.aiart.start

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.gallery.data.MediaSourceTest
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 10's remix job from the start: Tools, Image remix opens the remix home (picture card, mode,
 * style and model); its Upload image opens the photo-lab gallery, which lists the device's picture;
 * tapping the picture brings it back to the remix home's picture card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RemixFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun start() {
        steps.startServer()
        steps.signPackage()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The media store (MediaSourceTest's table) with one real picture on disk.
        Robolectric.buildContentProvider(MediaSourceTest.MediaStoreTable::class.java).create("media")
        val picture = File(app.filesDir, "boat.jpg")
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(Color.BLUE) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("bucket_display_name", "Camera"); put("_data", picture.path); put("_display_name", "boat.jpg")
            put("date_modified", 100L); put("mime_type", "image/jpeg"); put("_size", picture.length()); put("media_type", 1)
        })
    }

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    /** A cell of the photo-lab gallery's picture grid. */
    private val pictureCell = hasClickAction() and hasParent(SemanticsMatcher("picture grid") {
        SemanticsProperties.CollectionInfo in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config
    })

    private fun galleryListsThePicture() = steps.shows("Choose image") && steps.shows("Recents") &&
        compose.onAllNodes(pictureCell).fetchSemanticsNodes().size == 1

    @Test
    fun toolsOpenTheRemixHomeAndItsUploadListsTheDevicePictures() {
        steps.startToHome()
        compose.onNodeWithText("Tools").performClick()
        steps.runUntil("tools") { steps.shows("Image remix") }
        compose.onNodeWithText("Image remix").performClick()
        steps.runUntil("remix home") { steps.shows("Upload image") && steps.shows("Select mode") }
        compose.onNodeWithText("Upload image").performClick()
        steps.runUntil("photo-lab gallery") { galleryListsThePicture() }
        compose.onAllNodes(pictureCell)[0].performClick()
        steps.runUntil("picture on the remix home") { steps.shows("Select mode") && !steps.shows("Upload image") }
    }
}
