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
 * Issue 10's in-painting job from the start: Tools, Inpaint opens the in-painting home; its picture
 * card with no picture chosen opens the photo-lab gallery, which lists the device's picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InPaintFromStartTest {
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
    fun stop() = steps.server.stop()

    /** A cell of the photo-lab gallery's picture grid. */
    private val pictureCell = hasClickAction() and hasParent(SemanticsMatcher("picture grid") {
        SemanticsProperties.CollectionInfo in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config
    })

    private fun galleryListsThePicture() = steps.shows("Choose image") && steps.shows("Recents") &&
        compose.onAllNodes(pictureCell).fetchSemanticsNodes().size == 1

    @Test
    fun toolsOpenTheInPaintingHomeAndItsPictureCardListsTheDevicePictures() {
        steps.startToHome()
        compose.onNodeWithText("Tools").performClick()
        steps.runUntil("tools") { steps.shows("Paint over part of a picture and redraw it") }
        compose.onNodeWithText("Inpaint").performClick()
        steps.runUntil("in-painting home") { steps.shows("Upload image") && steps.shows("Describe the picture you want") }
        compose.onNodeWithText("Upload image").performClick()
        steps.runUntil("photo-lab gallery") { galleryListsThePicture() }
    }
}
