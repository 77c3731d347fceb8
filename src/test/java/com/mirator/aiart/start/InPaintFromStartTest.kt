package com.mirator.aiart.start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The in-painting job from the start: Tools, Inpaint opens the in-painting home; its picture
 * card with no picture chosen opens the photo-lab gallery, which lists the device's picture. The
 * picked picture opens the masking screen; a painted stroke turns Apply on, which hands picture and
 * mask back to the in-painting home; a prompt and the Inpaint button open Results with the prompt
 * and the stand-in server's in-painted picture.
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
        steps.putDevicePicture("boat.jpg")
    }

    @After
    fun stop() {
        steps.finish()
        steps.server.stop()
    }

    /** Sends one touch event to the masking screen's paint view. */
    private fun View.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        MotionEvent.obtain(now, now, action, x, y, 0).also { dispatchTouchEvent(it) }.recycle()
    }

    @Test
    fun aPaintedMaskAndAPromptGenerateInPaintedPicturesFromTheStart() {
        val activity = steps.startToHome()
        compose.onNodeWithText("Tools").performClick()
        steps.runUntil("tools") { steps.shows("Paint over part of a picture and redraw it") }
        compose.onNodeWithText("Inpaint").performClick()
        steps.runUntil("in-painting home") { steps.shows("Upload image") && steps.shows("Describe the picture you want") }
        compose.onNodeWithText("Upload image").performClick()
        steps.runUntil("photo-lab gallery") { steps.galleryListsOnePicture() }

        compose.onAllNodes(steps.pictureCell)[0].performClick()
        var paint: View? = null
        steps.runUntil("masking screen") {
            paint = activity.window.decorView.findViewWithTag("mask-paint")
            steps.shows("Mask") && (paint?.width ?: 0) > 0
        }
        val view = paint!!
        val y = view.height / 2f
        view.touch(MotionEvent.ACTION_DOWN, view.width * 0.3f, y)
        view.touch(MotionEvent.ACTION_MOVE, view.width * 0.7f, y)
        view.touch(MotionEvent.ACTION_UP, view.width * 0.7f, y)
        steps.advance(500)
        compose.onNodeWithText("Apply").performClick()
        steps.runUntil("in-painting home with picture and mask") {
            steps.shows("Describe the picture you want") && !steps.shows("Upload image")
        }

        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("a red boat on a calm lake")
        steps.advance(500)
        val inpaint = hasText("Inpaint") and hasClickAction()
        compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(inpaint)
        steps.advance(500)
        compose.onNode(inpaint).performClick()
        // Results opens with the prompt and the stand-in server's in-painted picture.
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithText("a red boat on a calm lake", substring = true).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
