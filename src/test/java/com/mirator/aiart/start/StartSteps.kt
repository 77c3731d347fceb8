package com.mirator.aiart.start

import android.Manifest
import android.content.ContentValues
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import app.gallery.data.MediaSourceTest
import com.mirator.aiart.ui.activity.ImagineActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.server.ApiStandInServer

/**
 * The steps the start tests share: the stand-in server, the clocks moved by hand (so a running
 * animation, such as a loading shimmer, does not keep Compose from ever being idle), and the way from
 * the start through the splash and onboarding to home.
 */
class StartSteps(private val compose: ComposeTestRule) {
    lateinit var server: ApiStandInServer
    private var activity: ActivityController<ImagineActivity>? = null

    /** Call from @Before: starts the stand-in server and points the app's setting at it. */
    fun startServer() {
        compose.mainClock.autoAdvance = false
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
    }

    /** A generation request carries a token made from the app's signing certificate, which an installed app has. */
    fun signPackage() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("0123456789abcdef"))) }
    }

    /** The device's media store (MediaSourceTest's table) with one real picture on disk, which the app may read. */
    fun putDevicePicture(name: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.buildContentProvider(MediaSourceTest.MediaStoreTable::class.java).create("media")
        val picture = File(app.filesDir, name)
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).also { Canvas(it).drawColor(Color.BLUE) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("bucket_display_name", "Camera"); put("_data", picture.path); put("_display_name", name)
            put("date_modified", 100L); put("mime_type", "image/jpeg"); put("_size", picture.length()); put("media_type", 1)
        })
    }

    /** A cell of the photo-lab gallery's picture grid. */
    val pictureCell = hasClickAction() and hasParent(SemanticsMatcher("picture grid") {
        SemanticsProperties.CollectionInfo in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config
    })

    fun galleryListsOnePicture() = shows("Choose image") && shows("Recents") &&
        compose.onAllNodes(pictureCell).fetchSemanticsNodes().size == 1

    fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Home shows the bottom bar (Home and Tools) and no onboarding. */
    fun homeShown() = shows("Home") && shows("Tools") && !shows("Get started")

    /** Lets the main looper's and the composition's clocks run for [ms] of app time. */
    fun advance(ms: Long) {
        for (t in 0 until ms step 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
        }
    }

    /**
     * Lets the clocks run until [done] holds; fails with the screen's tree after 30 s of app time and
     * 30 s of real time (work on Dispatchers.IO and the stand-in server runs on the real clock).
     */
    fun runUntil(what: String, done: () -> Boolean) {
        var waited = 0L
        val realEnd = System.nanoTime() + 30_000_000_000L
        while (!done()) {
            check(waited < 30_000 || System.nanoTime() < realEnd) { "$what: still not there after 30 s:\n" + compose.onRoot().printToString(Int.MAX_VALUE) }
            if (waited >= 30_000) Thread.sleep(50)
            advance(100)
            waited += 100
        }
    }

    fun click(text: String) {
        compose.onAllNodesWithText(text, useUnmergedTree = true)[0].performClick()
        advance(1_000)
    }

    /** Starts ImagineActivity the first time: splash, onboarding's Get started, then home. */
    fun startToHome(): ImagineActivity {
        val activity = Robolectric.buildActivity(ImagineActivity::class.java).also { this.activity = it }.setup().get()
        runUntil("onboarding") { shows("Get started") }
        // The button slides in (600 ms) before a tap can land on it.
        advance(1_000)
        click("Get started")
        runUntil("home") { homeShown() }
        return activity
    }

    /**
     * Call from @After: closes the activity, so its composition ends (a screen left open with a running
     * animation, such as a save's progress bar, would keep the next test's Compose from ever being
     * idle), the view models are cleared and their gallery loads (on Dispatchers.IO) cancelled, and
     * waits until no load still runs; none then reads the test's media-store table after the test has ended.
     */
    fun finish() {
        activity?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        val end = System.nanoTime() + 30_000_000_000L
        while (Thread.getAllStackTraces().values.any { trace -> trace.any { it.className.startsWith("app.gallery.data.MediaAlbumLoader") } }) {
            check(System.nanoTime() < end) { "a gallery load still runs 30 s after the test" }
            Thread.sleep(10)
        }
    }
}
