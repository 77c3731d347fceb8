package com.mirator.aiart.launch

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import app.gallery.data.MediaSourceTest
import com.mirator.aiart.start.StartSteps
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
 *   mvn -q -o test -Dtest=AppLauncher -Dtest.redirect=false -Dlaunch.clicks='Label;Label=text'
 * Starts the stand-in API server (127.0.0.1, port 8089, or -Dapp.server.port), signs the package and
 * fills the device's media store as on a device (StartSteps; the files of -Dlaunch.pictures=a.jpg,b.png,
 * else one plain picture.jpg), then ImagineApp + ImagineActivity under Robolectric (SDK 35, native
 * graphics), takes the given steps in order, and after every step writes target/app-run/NN-<step>.png
 * (the screen) and .txt (the UI tree). A step `Label=text` types the text into the field that shows
 * Label (its placeholder or its text). A step `Label` clicks: a picture's file name, that picture in the
 * gallery; else a button showing Label (scrolled into view if further down a list), else the label as
 * text, then as a content description (icons: the drawer menu, back). Each step lets 500 ms pass, in app
 * and real time. The activity is looked up by name, so this file compiles whatever is still out of the build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @get:Rule val compose = createEmptyComposeRule()
    private val steps = StartSteps(compose)

    private lateinit var server: ApiStandInServer
    /** The names of the device's pictures, as the gallery lists them (newest first). */
    private lateinit var pictures: List<String>

    @Before
    fun startServer() {
        server = ApiStandInServer.start(System.getProperty("app.server.port", "${ApiStandInServer.DEFAULT_PORT}").toInt())
        System.setProperty("app.server.url", server.baseUrl())
        // As if the user had said yes to the system's picture-access dialog, which Robolectric does not show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // As on a device: the package is signed (the image requests' token is made from it) and the device has pictures.
        steps.signPackage()
        val files = System.getProperty("launch.pictures", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { File(it).absoluteFile }
        if (files.isEmpty()) steps.putDevicePicture("picture.jpg") else putPictures(files)
        pictures = files.map { it.name }.ifEmpty { listOf("picture.jpg") }
    }

    /** The device's media store (StartSteps' table) with the given files, the first the newest. */
    private fun putPictures(files: List<File>) {
        Robolectric.buildContentProvider(MediaSourceTest.MediaStoreTable::class.java).create("media")
        files.forEachIndexed { i, file ->
            check(file.isFile) { "no picture at $file" }
            RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("bucket_display_name", "Camera"); put("_data", file.path); put("_display_name", file.name); put("date_modified", 100L - i)
                put("mime_type", if (file.extension.equals("png", true)) "image/png" else "image/jpeg"); put("_size", file.length()); put("media_type", 1)
            })
        }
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
            .forEachIndexed { i, step ->
                val label = step.substringBefore('=')
                if ('=' in step) {
                    // By its place among the fields: focused, the field may hide the placeholder it was found by.
                    val fields = compose.onAllNodes(hasSetTextAction())
                    fields[fields.fetchSemanticsNodes().indexOfFirst { hasText(label).matches(it) }].performTextReplacement(step.substringAfter('='))
                } else if (label in pictures && compose.onAllNodes(hasText(label)).fetchSemanticsNodes().isEmpty()) {
                    compose.onAllNodes(steps.pictureCell)[pictures.indexOf(label)].performClick()
                } else {
                    // A button further down a list (not yet composed) is scrolled into view first.
                    val button = (hasText(label) or hasContentDescription(label)) and hasClickAction()
                    val lists = compose.onAllNodes(hasScrollToNodeAction())
                    for (n in lists.fetchSemanticsNodes().indices) {
                        if (compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty()) break
                        runCatching { lists[n].performScrollToNode(button) }
                    }
                    val byText = compose.onAllNodesWithText(label, useUnmergedTree = true)
                    val nodes = when {
                        compose.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() -> compose.onAllNodes(button)
                        byText.fetchSemanticsNodes().isNotEmpty() -> byText
                        else -> compose.onAllNodesWithContentDescription(label, useUnmergedTree = true)
                    }
                    nodes[0].performClick()
                }
                run(500)
                snapshot(activity, out, i + 1, label)
            }
    }

    /**
     * Lets the main looper's and the composition's clocks run for [ms] of app time, and as much real
     * time (work on Dispatchers.IO and the stand-in server runs on the real clock).
     */
    private fun run(ms: Long) {
        for (t in 0 until ms step 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
            Thread.sleep(100)
        }
    }

    private fun snapshot(activity: Activity, out: File, n: Int, step: String) {
        compose.waitForIdle()
        val name = "%02d-%s".format(n, step.replace(Regex("[^A-Za-z0-9]+"), "_"))
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // The activity's window, then each dialog's window centred over it, as a device shows them.
        val windows = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getWindowViews").invoke(it.getMethod("getInstance").invoke(null)) } as List<*>
        for (view in windows.filterIsInstance<View>().filter { it.isShown }) {
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        File(out, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val tree = compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE)
        File(out, "$name.txt").writeText(tree + "\n")
        println("[app] step $n '$step' -> ${File(out, "$name.png").absolutePath}\n$tree")
    }
}
