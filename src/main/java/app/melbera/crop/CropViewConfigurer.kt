/*
 * Sets up a crop view binding: it colours the overlay, picks a temporary JPEG destination under
 * the app's external Pictures folder, starts an asynchronous bitmap load from the source Uri, then
 * fixes the aspect ratio and result size. Finally it installs an apply action on the shared top
 * bar state; that action gets the crop image view, the boolean state and the scope, and passes its
 * result to onDone as a Uri.
 */
package app.melbera.crop

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import androidx.compose.runtime.MutableState
import com.prinolix.melbera.databinding.MelbeRaCropViewBinding
import kotlinx.coroutines.CoroutineScope
import ui.ClickActions
import app.imagecrop.ImageCropCallback
import com.yalantis.ucrop.task.BitmapLoadTask as LoadBitmapTask
import ui.state.TopBarState
import java.io.File

class CropViewConfigurer(
    private val dimmedColor: Int,
    private val sourceUri: Uri,
    private val context: Context,
    private val aspectWidth: Float,
    private val aspectHeight: Float,
    private val cropCallbackHolder: TopBarState,
    private val cropGridCornerColor: Int,
    private val state: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val onDone: (Uri) -> Unit,
) : (MelbeRaCropViewBinding) -> Unit {
    override fun invoke(viewBinding: MelbeRaCropViewBinding) {
        val uCropView = viewBinding.ucropView
        val cropImageView = uCropView.cropImageView
        val overlayView = uCropView.overlayView

        // Zero rows means no horizontal grid lines inside the crop frame.
        overlayView.setCropGridRowCount(0)
        overlayView.setDimmedColor(dimmedColor)

        // Math.random() gives a Double, so a name looks like temp_123.456.jpg; uniqueness is not
        // guaranteed.
        val destinationName = "temp_${Math.random() * 1000}.jpg"
        val destinationFile: File? = try {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            // Any exception while preparing the Imagine subfolder is printed and leaves the
            // destination null.
            val externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val targetDirectory = File(externalRoot, "Imagine")
            if (!targetDirectory.exists()) {
                targetDirectory.mkdirs()
            }
            File(targetDirectory, destinationName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val destinationUri = Uri.fromFile(destinationFile)
        // The same limit bounds both the width and the height of the decoded bitmap.
        val maxSize = cropImageView.maxBitmapSize
        // Decoding runs on the AsyncTask thread pool, and ImageCropCallback receives the result
        // for cropImageView.
        LoadBitmapTask(
            cropImageView.context,
            sourceUri,
            destinationUri,
            maxSize,
            maxSize,
            ImageCropCallback(cropImageView)
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        // For example, 16 by 9 gives a target ratio of about 1.78.
        cropImageView.setTargetAspectRatio(aspectWidth / aspectHeight)
        cropImageView.setImageToWrapCropBounds(true)
        // The cropped output is capped at 2048 pixels on each side.
        cropImageView.setMaxResultImageSizeX(2048)
        cropImageView.setMaxResultImageSizeY(2048)
        // This replaces any earlier apply handler, and the cast throws ClassCastException if the
        // result is not a Uri.
        cropCallbackHolder.onApplyClick = ClickActions(cropImageView, state, scope) { onDone(it as Uri) }
        overlayView.setCropGridCornerColor(cropGridCornerColor)
    }
}
