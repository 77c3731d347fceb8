/*
 * Turns a JSON list of file paths into upscaled images and reports progress through a flow
 * collector. run emits LoadingState first, then decodes each image, shrinks it to a size chosen
 * from its aspect ratio, and writes it as a JPEG entry into a timestamped zip in the external
 * cache. The closed zip goes to deps.store.upscale. The returned body is written out by
 * deps.zipSource and extracted into filesDir. Each failure path emits ErrorState and returns, so a
 * collector sees exactly one final state after loading, except for an exception with a null
 * message.
 */
package app.scaling.batch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.result2.ErrorState
import app.result2.LoadingState
import app.result2.SuccessState
import app.result2.StateBase as UiState
import com.google.gson.Gson
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * BatchScalingCoroutine - Coroutine pipeline for batch image scaling and processing.
 *
 * Scales the selected images, zips them, upscales the zip and emits the extracted images.
 */
class BatchScalingCoroutine(
    private val selectedImagesJson: String,
    private val deps: AppStartup,
) {
    suspend fun run(safeFlow: kotlinx.coroutines.flow.FlowCollector<UiState>) {
        // LoadingState
        safeFlow.emit(LoadingState.INSTANCE)

        // Parse selected images from JSON
        val gson = Gson()
        // Gson is given the raw List type, so the element types are not fixed; each element is
        // turned into a path through string interpolation.
        val listOfFilePaths = gson.fromJson(selectedImagesJson, List::class.java)

        val selectedImages = mutableListOf<Uri>()
        for (filePath in listOfFilePaths) {
            val uri = Uri.fromFile(File("$filePath"))
            Timber.tag("BatchScalingRepo").d("$uri")
            selectedImages.add(uri)
        }

        val cacheDir = deps.application.externalCacheDir
        // The millisecond timestamp in the name keeps each run's zip apart from earlier ones in
        // the same cache directory.
        val zipFile = File("$cacheDir/${System.currentTimeMillis()}.zip")
        if (!zipFile.exists()) {
            zipFile.createNewFile()
        }

        // ZipOutputStream for saving zip file
        val zos = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile)))

        for ((index, uri) in selectedImages.withIndex()) {
            // The !! turns a null descriptor into an exception, which the try block further down
            // does not catch.
            val imageFileDescriptor = deps.application.contentResolver.openFileDescriptor(uri, "r")!!
            val image = BitmapFactory.decodeStream(FileInputStream(imageFileDescriptor.fileDescriptor))
            // One undecodable image ends the whole batch: open resources are closed, and no later
            // image is processed or uploaded.
            if (image == null) {
                imageFileDescriptor.close()
                zos.close()
                Timber.tag("BatchScalingRepo").e("Image decode failed: $uri")
                safeFlow.emit(ErrorState("Image decode failed"))
                return
            }

            val ratio = image.width.toDouble() / image.height
            // The ratio must equal a listed value exactly as a double. A 1024x768 image gives
            // 4.0/3.0 and becomes 512x384. A 1000x700 image matches nothing and keeps its size.
            // Each axis is capped independently by minOf, so smaller images are never enlarged.
            val outputDimensions =
                when (ratio) {
                    1.0 -> minOf(image.width, 512) to minOf(image.height, 512)
                    4.0 / 3.0 -> minOf(image.width, 512) to minOf(image.height, 384)
                    16.0 / 9.0 -> minOf(image.width, 648) to minOf(image.height, 368)
                    9.0 / 16.0 -> minOf(image.width, 368) to minOf(image.height, 648)
                    1.5 -> minOf(image.width, 648) to minOf(image.height, 432)
                    else -> image.width to image.height
                }
            Timber.d("%s", "${outputDimensions.second} ${outputDimensions.first}")
            val scaledImage = Bitmap.createScaledBitmap(image, outputDimensions.first, outputDimensions.second, true)
            val scaledImageStream = ByteArrayOutputStream()
            scaledImage.compress(Bitmap.CompressFormat.JPEG, 100, scaledImageStream)
            val scaledImageBytes = scaledImageStream.toByteArray()

            // Add the scaled image to the zip
            val entry = ZipEntry("${index + 1}.jpg") // Custom naming
            // Entries are named 1.jpg, 2.jpg and so on, in the order of the JSON list.
            zos.putNextEntry(entry)
            zos.write(scaledImageBytes)
            imageFileDescriptor.close()
        }
        zos.flush()
        // Closing writes the zip's central directory, which has to be done before the file is read
        // for the upload.
        zos.close()

        val zipFilePath = zipFile.path

        Timber.tag("BatchScalingRepo").d(zipFilePath)

        // Upscale the zipped images
        val externalCacheDir = deps.application.externalCacheDir
        val scaleFileZipInput = File("$externalCacheDir/${File(zipFilePath).name}")

        try {
            // A failed result and a null body both produce the same "Response Body Null" message.
            val response = deps.store.upscale(scaleFileZipInput)
            if (response.isFailure) {
                Timber.tag("BatchScalingRepo").e("Response Body Null")
                safeFlow.emit(ErrorState("Response Body Null"))
                return
            }

            // Process the response body.
            val responseBody = response.getOrNull()
            if (responseBody == null) {
                Timber.tag("BatchScalingRepo").e("Response Body Null")
                safeFlow.emit(ErrorState("Response Body Null"))
                return
            }
            val unscaledZipImagesFile = deps.zipSource.writeTempZip(responseBody)
            // Create output directory if it doesn't exist
            val outputBasePath = "${deps.application.filesDir}/"
            val outputBaseFile = File(outputBasePath)
            if (!outputBaseFile.exists()) {
                outputBaseFile.mkdirs()
            }
            // The extracted files are written into filesDir and handed to SuccessState.
            val jpgFiles = deps.zipSource.extractZip(unscaledZipImagesFile, outputBasePath)
            safeFlow.emit(SuccessState(jpgFiles))
        } catch (e: IOException) {
            Timber.tag("BatchScalingRepo").e("$e")
            // If the exception has no message, no state is emitted, and the collector's last state
            // stays LoadingState.
            e.message?.let {
                safeFlow.emit(ErrorState(it))
            }
        } catch (e: OutOfMemoryError) {
            Timber.tag("BatchScalingRepo").e("$e")
            e.message?.let {
                safeFlow.emit(ErrorState(it))
            }
        }
    }
}
