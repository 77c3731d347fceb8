package com.mirator.aiart.launch

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.ApiStandInServer

/**
 * Not a test: "runs" the app for a person. Excluded from `mvn test`; start it with
 *   mvn -q -o test -Dtest=AppLauncher -Dtest.redirect=false -Dlaunch.clicks='Label;Label'
 * Starts the stand-in API server (127.0.0.1, port 8089, or -Dapp.server.port), then ImagineApp +
 * ImagineActivity under Robolectric (SDK 35, native graphics), clicks the given labels in order,
 * and after every step writes target/app-run/NN-<step>.png (the screen) and .txt (the UI tree).
 * A label is matched as text first, then as a content description (icons: the drawer menu, back).
 * The activity is looked up by name, so this file compiles whatever is still out of the build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @get:Rule val compose = createEmptyComposeRule()

    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        server = ApiStandInServer.start(System.getProperty("app.server.port", "${ApiStandInServer.DEFAULT_PORT}").toInt())
        System.setProperty("app.server.url", server.baseUrl())
        // As if the user had said yes to the system's picture-access dialog, which Robolectric does not show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun run() {
        val out = File(System.getProperty("launch.out", "target/app-run")).apply { deleteRecursively(); mkdirs() }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.mirator.aiart.ui.activity.ImagineActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(type).setup().get()
        // The splash runs its progress (about 2.6 s) before it goes on to onboarding or home.
        run(3_000)
        snapshot(activity, out, 0, "start")
        System.getProperty("launch.clicks", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, label ->
                val byText = compose.onAllNodesWithText(label, useUnmergedTree = true)
                val nodes = if (byText.fetchSemanticsNodes().isNotEmpty()) byText
                else compose.onAllNodesWithContentDescription(label, useUnmergedTree = true)
                nodes[0].performClick()
                run(500)
                snapshot(activity, out, i + 1, label)
            }
    }

    /** Lets the main looper's and the composition's clocks run for [ms] of app time. */
    private fun run(ms: Long) {
        for (t in 0 until ms step 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
        }
    }

    private fun snapshot(activity: Activity, out: File, n: Int, step: String) {
        compose.waitForIdle()
        val name = "%02d-%s".format(n, step.replace(Regex("[^A-Za-z0-9]+"), "_"))
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val tree = compose.onRoot().printToString(Int.MAX_VALUE)
        File(out, "$name.txt").writeText(tree + "\n")
        println("[app] step $n '$step' -> ${File(out, "$name.png").absolutePath}\n$tree")
    }
}
