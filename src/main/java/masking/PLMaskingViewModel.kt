package masking

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import capability.MaskingCapability
import render.RenderViewModel
import state.BitmapValidator
import java.io.File
import java.net.URLDecoder

/**
 * The masking screen's state: the picture, the tool in use (0 brush, 1 eraser), the brush size
 * and whether the painted mask can be applied. Done hands the saved mask back.
 */
class PLMaskingViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val imagePath: String = decode(savedStateHandle.get<String>("imagePath"))

    private var maskPath: String? = savedStateHandle.get<String>("maskPath")?.let(::decode)?.ifEmpty { null }

    val glRenderOperationInteractor = RenderViewModel()

    val capability = MaskingCapability(glRenderOperationInteractor)

    val image = mutableStateOf<Bitmap?>(null)

    val maskState = mutableStateOf(0)

    val isValidState = mutableStateOf(false)

    private var topLevelEvents: (PLContainerInteractionModelView) -> Unit = {}

    /** Each painted stroke's mask is checked, so Apply turns on once something is painted. */
    private val maskChecker = Observer<Any?> { mask ->
        if (mask is Bitmap) isValidState.value = runCatching { BitmapValidator.validate(mask) }.isSuccess
    }

    init {
        glRenderOperationInteractor.renderable.observeForever(maskChecker)
    }

    override fun onCleared() {
        glRenderOperationInteractor.renderable.removeObserver(maskChecker)
    }

    /** A mask saved earlier (the route's encoded maskPath) is painted on again. */
    fun useMask(encodedMaskPath: String?) {
        encodedMaskPath?.let(::decode)?.ifEmpty { null }?.let { maskPath = it }
    }

    /** Reads the picture; one that cannot be read ends the screen. */
    fun prepareBitmap(imageUri: String, topLevelEvents: (PLContainerInteractionModelView) -> Unit) {
        this.topLevelEvents = topLevelEvents
        val bitmap = readBitmap(decode(imageUri).ifEmpty { imagePath })
        if (bitmap == null) {
            topLevelEvents(PLContainerInteractionModelView.ViewUsageFinish)
            return
        }
        capability.startMask = maskPath?.let(::readBitmap)
        image.value = bitmap
    }

    fun selectOption(option: Int) {
        maskState.value = option
    }

    /** The size slider, 0–100. */
    fun refreshMask(size: Float) {
        capability.brushSize = size
    }

    /** The painted mask from the capability: an empty one is not applied and nothing goes back. */
    fun handleEvent(event: Any) {
        if (event !is MaskingDone) return
        isValidState.value = runCatching { BitmapValidator.validate(event.bitmap) }.isSuccess
        if (!isValidState.value) return
        val file = File.createTempFile("mask_", ".png")
        file.outputStream().use { event.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        topLevelEvents(PLContainerInteractionModelView.MaskReady(imagePath, file.path))
    }

    private fun readBitmap(path: String): Bitmap? =
        File(path).takeIf { it.isFile }?.inputStream()?.use { BitmapFactory.decodeStream(it) }

    private fun decode(value: String?): String = URLDecoder.decode(value.orEmpty(), "UTF-8")
}
