/*
 * Drives PLMaskingViewModel against a 200×100 PNG written to the cache directory. The tests paint
 * and erase the mask through the model's capability and call "done" by passing the exported mask
 * to handleEvent. They check the validity flag and the events the model sends to the recorded
 * callback. An unreadable picture must end the screen with a single ViewUsageFinish event.
 */
package masking

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URLEncoder

/** The masking screen's model: brush and eraser paint the mask, done hands the saved mask's path back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class MaskingPaintTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every event the model sends through the callback given to prepareBitmap.
     */
    private val events = mutableListOf<PLContainerInteractionModelView>()

    private fun open(path: String): PLMaskingViewModel {
        // The image path is stored URL-encoded under "imagePath", yet MaskReady is expected to
        // carry the plain path.
        val model = PLMaskingViewModel(SavedStateHandle(mapOf("imagePath" to URLEncoder.encode(path, "UTF-8"))))
        model.prepareBitmap("", events::add)
        return model
    }

    /**
     * Writes a blank 200×100 ARGB picture as PNG so the model has a readable file.
     */
    private fun picture(): String {
        val file = File(context.cacheDir, "photo.png")
        file.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /**
     * export suspends, so the export and its handling run inside runBlocking.
     */
    private fun PLMaskingViewModel.done() = kotlinx.coroutines.runBlocking { handleEvent(capability.export(null)) }

    @Test
    fun brushPaintsEraserClearsAndDoneHandsTheMaskBack() {
        val path = picture()
        val model = open(path)
        // A null binding loads the picture and mask without attaching any view.
        model.capability.loadImage(null, model.image.value, model.maskState.value)
        model.refreshMask(100f)
        // The stroke runs along row 50 from x 20 to 180; pixel (100, 50) lies on it and turns
        // white, while (100, 5), 45 pixels off the line, stays transparent.
        model.capability.stroke(20f to 50f, 180f to 50f)
        val mask = model.capability.mask!!
        assertEquals(Color.WHITE, mask.getPixel(100, 50))
        assertEquals(0, mask.getPixel(100, 5))

        model.done()
        assertTrue(model.isValidState.value)
        // Exactly one event must have arrived: a MaskReady with the original path and a saved mask
        // file.
        val ready = events.single() as PLContainerInteractionModelView.MaskReady
        assertEquals(path, ready.imagePath)
        assertTrue(File(ready.maskPath).isFile)

        // Option 1 switches the capability to erasing; the stroke then crosses the same row past
        // both ends of the painted one.
        model.selectOption(1)
        model.capability.selectOption(null, model.maskState.value)
        model.refreshMask(200f)
        model.capability.stroke(10f to 50f, 190f to 50f)
        model.done()
        // This second done must mark the state invalid and add no event, so the count stays at
        // one.
        assertFalse(model.isValidState.value)
        assertEquals(1, events.size)
    }

    @Test
    fun aPictureThatCannotBeReadEndsTheScreen() {
        open(File(context.cacheDir, "missing.png").path)
        assertEquals(listOf(PLContainerInteractionModelView.ViewUsageFinish), events)
    }
}
