package com.mirator.aiart.start

import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import com.mirator.aiart.ui.activity.ImagineActivity
import java.time.Duration
import org.junit.After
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
 * Issue 9's job from the start: on the text-to-image home a prompt is typed and Generate tapped, and
 * Results shows the stand-in server's pictures; with no prompt Generate does nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GenerateFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        compose.mainClock.autoAdvance = false
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
        // The request carries a token made from the app's signing certificate, which an installed app has.
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("0123456789abcdef"))) }
    }

    @After
    fun stopServer() = server.stop()

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun homeShown() = shows("Home") && shows("Tools") && !shows("Get started")

    private fun advance(ms: Long) {
        for (t in 0 until ms step 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
        }
    }

    private fun runUntil(done: () -> Boolean) {
        var waited = 0L
        while (!done()) {
            check(waited < 30_000) { "still not there after 30 s of app time:\n" + compose.onRoot().printToString(Int.MAX_VALUE) }
            advance(100)
            waited += 100
        }
    }

    @Test
    fun aTypedPromptGeneratesToResultsAndAnEmptyOneIsRefused() {
        Robolectric.buildActivity(ImagineActivity::class.java).setup()
        runUntil { shows("Get started") }
        advance(1_000)
        compose.onNodeWithText("Get started").performClick()
        runUntil { homeShown() }

        // No prompt: Generate stays off, home stays.
        compose.onNodeWithText("Generate").performClick()
        advance(2_000)
        assertTrue(homeShown() && shows("Describe the picture you want"))

        compose.onNodeWithText("Describe the picture you want").performTextReplacement("a red boat on a calm lake")
        advance(500)
        compose.onNodeWithText("Generate").performClick()
        // A free user's first generations of the day need no ad: the request goes out at once.
        runUntil { shows("Results") && compose.onAllNodesWithContentDescription("Generated Image Preview").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("a red boat on a calm lake", substring = true).fetchSemanticsNodes().isNotEmpty())
    }
}
