package com.mirator.aiart.start

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.provider.MediaStore
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.test.core.app.ApplicationProvider
import app.gallery.data.MediaSourceTest
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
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
 * From the start: the home's prompt field opens the prompt generator, a picture of the device
 * gallery goes to the stand-in server, and its prompt goes back into the text-to-image home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PromptGeneratorFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun start() {
        steps.startServer()
        steps.signPackage()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // A wide picture in the media store (MediaSourceTest's table of files).
        val picture = File(app.cacheDir, "wide.jpg").apply { ImageIO.write(BufferedImage(90, 40, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        Robolectric.buildContentProvider(MediaSourceTest.MediaStoreTable::class.java).create("media")
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("bucket_display_name", "Camera"); put("_data", picture.path); put("_display_name", picture.name)
            put("date_modified", 100L); put("mime_type", "image/jpeg"); put("_size", picture.length()); put("media_type", 1)
        })
    }

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    @Test
    fun aGalleryPictureGivesAPromptThatGoesToTextToImage() {
        steps.startToHome()
        // The prompt field's picture icon, the first of its icons.
        compose.onAllNodes(hasContentDescription("") and hasClickAction(), useUnmergedTree = true).onFirst().performClick()
        steps.runUntil("prompt generator") { steps.shows("Prompt generator") && steps.shows("Upload image") }
        compose.onNodeWithText("Upload image").performClick()
        // The gallery's picture: the clickable cell of the picture grid, which has no text.
        val picture = hasParent(hasScrollToIndexAction()) and hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        steps.runUntil("gallery") { steps.shows("Recents") && !steps.shows("Upload image") && compose.onAllNodes(picture).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(picture).onFirst().performClick()
        // The server's prompt for the wide picture, then Generate sends it to the text-to-image home's prompt field.
        val prompt = hasText("wide landscape", substring = true)
        steps.runUntil("prompt") { steps.shows("Generate") && compose.onAllNodes(prompt).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("home with the prompt") { steps.homeShown() && compose.onAllNodes(prompt and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }
}
