/*
 * Runs face detection on the image being shown and, when a face is found, swaps in the bitmap from
 * the image repository and marks the enhancement done. isDetectingFace is set before any work
 * begins. If there is no face, the flag is cleared, isNoFaceDetected is set, and the function
 * stops. Otherwise the collection entry is rewritten in place, EnhanceEvent.Success is emitted and
 * the flag is cleared. Success is emitted even when the repository returns null.
 */
package app.gallery.state

import android.graphics.Bitmap
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.d_2
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import logging.LogDispatch
import app.logging.LogForest
import app.result3.SelectedImage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun detectFaceAndUpdate(
    viewModel: SingleSharedViewModel,
    image: SelectedImage
) {
    viewModel._image.emit(
        viewModel.image.value.copy(isDetectingFace = true)
    )

    val imageInfo = d_2.shownImageAt(viewModel, image)

    val bitmap: Bitmap = imageInfo.bitmap

    LogForest.e("saad")
    LogDispatch.log()

    // suspendCoroutine turns the ML Kit task callbacks into a Boolean: true when at least one face
    // is found. A failure is rethrown from this function before isDetectingFace is cleared.
    val result: Boolean = suspendCoroutine { cont ->
        val image = InputImage.fromBitmap(bitmap, 0)

        val mGoogleFaceDetection: FaceDetector = FaceDetection.getClient()

        mGoogleFaceDetection.process(image)
            .addOnSuccessListener { faces ->
                cont.resume(faces.isNotEmpty())
            }
            .addOnFailureListener { e ->
                cont.resumeWithException(e)
            }
    }

    if(!result) {
        viewModel._image.emit(
            viewModel.image.value.copy(isDetectingFace = false, isNoFaceDetected = true)
        )
        return
    }

    val enhancedBitmap = viewModel.imageRepo.decodeBitmapAsync(imageInfo.bitmap)

    if (enhancedBitmap != null) {

        // If the image is already enhanced, its current bitmap is first kept in
        // enhanceImageBitmap. The next step re-reads the entry, so it keeps that field while
        // replacing bitmap.
        if (d_2.shownImageAt(viewModel, image).isEnhanced) {
            viewModel._selectedImages[image.collectionIndex].generatedImagesList[image.imageIndex] =
                d_2.shownImageAt(viewModel, image).copy(enhanceImageBitmap = d_2.shownImageAt(viewModel, image).bitmap)
        }

        viewModel._selectedImages[image.collectionIndex].generatedImagesList[image.imageIndex] =
            d_2.shownImageAt(viewModel, image).copy(
                bitmap = enhancedBitmap,
                isEnhanceCompleted = true,
                isEnhancing = false,
                showEnhanced = true,
                isEnhanceFailed = false
            )

        // After the entry is updated, the collection's isEnhancePending is cleared as well.
        viewModel._selectedImages[image.collectionIndex] = viewModel._selectedImages[image.collectionIndex].copy(
            isEnhancePending = false
        )
    }
    viewModel.enhance.emit(EnhanceEvent.Success(image))

    viewModel._image.emit(
        viewModel.image.value.copy(isDetectingFace = false)
    )
}
