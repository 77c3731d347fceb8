package com.mirator.aiart.start

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ResultsFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    @Before
    fun startServer() {
        steps.startServer()
        steps.signPackage()
    }

    @After
    fun stopServer() = steps.server.stop()

    @Test
    fun resultsSaveAndBack() {
        val activity = steps.startToHome()
        compose.onNodeWithText("Describe the picture you want").performTextReplacement("a red boat on a calm lake")
        steps.advance(500)
        compose.onNodeWithText("Generate").performClick()
        steps.runUntil("results") {
            steps.shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty()
        }
        println("RESULTS TREE:\n" + compose.onRoot().printToString(Int.MAX_VALUE))
        activity.onBackPressedDispatcher.onBackPressed()
        steps.advance(2_000)
        println("AFTER BACK TREE:\n" + compose.onRoot().printToString(Int.MAX_VALUE))
    }
}
