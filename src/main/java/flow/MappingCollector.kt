/*
 * Converts flow values into the forms later stages need, one conversion per kind: billing results
 * into an active flag, layout sizes and constraints into image request sizes, entities into dated
 * display models, and view-model states into error flags, destinations or UI states. Kinds 1 and 2
 * may swallow a value instead of passing it on; every other kind emits exactly one value per
 * input.
 */
package flow

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import batchresult.ResultViewModelState
import billing.ErrorResult
import billing.LoadingResult
import billing.Result2
import billing.State2
import billing.SuccessResult
import cipher.CipherState
import cipher.ErrorState
import app.art.repository.OrderComparator
import kotlinx.coroutines.flow.FlowCollector
import dratania.DrataNiaEntity
import app.prompt.model.DrataNiaModel
import app.prompt.state.GalleryViewModelState
import app.prompt.state.PromptGeneratorViewModelState
import app.ui.callbacks.PixelDimension
import app.ui.callbacks.ImageRequestSize
import app.ui.callbacks.UndefinedDimension
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/** Converts each value in the way chosen by [kind] and passes the result on to [downstream]. */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as Result2
                // Loading counts as active because its null data is not NONE; for example
                // Success(ACTIVE) or Success(ACKNOWLEDGED) gives true, while Success(NONE) and any
                // error give false.
                val active = if (result !is ErrorResult) {
                    val data = when (result) {
                        is LoadingResult -> null
                        is SuccessResult -> result.data
                        is ErrorResult -> null
                    }
                    data != State2.NONE
                } else {
                    false
                }
                downstream.emit(active)
            }
            1 -> {
                val size = value as Size
                val mapped = if (size == Size.Unspecified) {
                    ImageRequestSize.UNDEFINED
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    // Infinite sides become undefined and finite ones round to the nearest pixel,
                    // so 99.6 gives 100.
                    val width = if (size.width.isFinite()) PixelDimension(size.width.roundToInt()) else UndefinedDimension.UNDEFINED
                    val height = if (size.height.isFinite()) PixelDimension(size.height.roundToInt()) else UndefinedDimension.UNDEFINED
                    ImageRequestSize(width, height)
                } else {
                    // Sizes below half a pixel are not passed on.
                    null
                }
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            2 -> {
                val constraints = value as Constraints
                // Zero constraints emit nothing; an unbounded side becomes undefined and a bounded
                // one uses its maximum.
                val mapped = if (constraints.isZero) {
                    null
                } else {
                    val width = if (constraints.hasBoundedWidth) PixelDimension(constraints.maxWidth) else UndefinedDimension.UNDEFINED
                    val height = if (constraints.hasBoundedHeight) PixelDimension(constraints.maxHeight) else UndefinedDimension.UNDEFINED
                    ImageRequestSize(width, height)
                }
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            3 -> {
                val entities = value as List<DrataNiaEntity>
                val models = entities.sortedWith(OrderComparator(0)).map { entity ->
                    val formatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy")
                    val now = LocalDateTime.now()
                    val today = formatter.format(now)
                    val date = entity.localDateTime
                    // Dates are compared as formatted day strings, so any time on the current
                    // calendar day is labelled Today and any time on the previous day Yesterday.
                    val label = if (today == formatter.format(date)) {
                        "Today"
                    } else if (formatter.format(now.minusDays(1L)) == date?.format(formatter)) {
                        "Yesterday"
                    } else {
                        date?.format(formatter)
                    }
                    DrataNiaModel(entity.prompt, entity.negativePrompt.ifEmpty { "" }, label!!, date, null)
                }
                downstream.emit(models)
            }
            // Emits true only when the cipher state is an ErrorState.
            4 -> downstream.emit((value as CipherState) is ErrorState)
            5 -> downstream.emit((value as GalleryViewModelState).resolveDestination())
            6 -> downstream.emit((value as PromptGeneratorViewModelState).toUiState())
            else -> downstream.emit((value as ResultViewModelState).toUiState())
        }
    }
}
