/*
 * Tests how PLMaskingViewModel judges a painted mask. model() writes a 400×300 blue PNG to the
 * cache and builds the view model on that path. Its ImageSource makes surfaces as blank bitmaps
 * and saves results to a cache file. Each test hands a mask bitmap to prepareBitmap and reads
 * isValidState straight away, with no looper idling, so it expects the state to be set by the time
 * prepareBitmap returns. Both masks (150×120 and 120×90) are smaller than the picture.
 */
package com.prinolix.melbera.ui.photo_lab_masking

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import common.BitmapSaver
import capability.SurfaceProvider
import engine.StandInCapabilityFactory
import engine.StandInCapabilityProvider
import image.ImageSource
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The masking view model checks the painted mask: a painted stroke makes it valid, an empty mask does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PLMaskingViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each call writes picture.png again and builds a new view model, which gets the picture's
     * path under the "imagePath" key of its SavedStateHandle.
     */
    private fun model(): PLMaskingViewModel {
        val picture = File(context.cacheDir, "picture.png")
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        val source = object : ImageSource() {
            // Every surface asked for is a new transparent ARGB_8888 bitmap of the requested width
            // and height.
            override fun getSurfaceProvider() = SurfaceProvider { w, h -> Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888) }
            // runCatching turns a failed write into a failed Result instead of throwing. Every
            // save overwrites the same result.png.
            override suspend fun saveImageAsFile(bitmap: Bitmap): Result<Uri> = runCatching {
                val file = File(context.cacheDir, "result.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                Uri.fromFile(file)
            }
        }
        return PLMaskingViewModel(
            SavedStateHandle(mapOf("imagePath" to picture.path)), source,
            StandInCapabilityFactory, StandInCapabilityProvider, 0, BitmapSaver(context)
        )
    }

    /** A brush stroke as the brush leaves it on the mask: opaque white over a band of rows, or transparent where erased. */
    private fun stroke(mask: Bitmap, color: Int) {
        // Rows 40 to 59 make a 20-row band. On the 150-wide mask that is 150 × 20 = 3000 pixels,
        // and it fits inside the 120-row mask.
        val rows = 40 until 60
        val band = IntArray(mask.width * rows.count()) { color }
        // A stride of mask.width with x = 0 writes each band row across the whole width, starting
        // at row 40.
        mask.setPixels(band, 0, mask.width, 0, rows.first, mask.width, rows.count())
    }

    @Test
    fun aPaintedMaskIsValidAndErasingItEmptiesIt() {
        val model = model()
        val mask = Bitmap.createBitmap(150, 120, Bitmap.Config.ARGB_8888)
        // The same bitmap is painted and then erased over the same band. After erasing, every
        // pixel is transparent again, as it was when the bitmap was created.
        stroke(mask, Color.WHITE)
        model.prepareBitmap(mask)
        assertTrue(model.isValidState.value)

        stroke(mask, Color.TRANSPARENT)
        model.prepareBitmap(mask)
        assertFalse(model.isValidState.value)
    }

    @Test
    fun anEmptyMaskIsNotValid() {
        val model = model()
        // A freshly created ARGB_8888 bitmap has every pixel set to 0, which is fully transparent,
        // so nothing has been painted on it.
        model.prepareBitmap(Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888))
        assertFalse(model.isValidState.value)
    }
}
