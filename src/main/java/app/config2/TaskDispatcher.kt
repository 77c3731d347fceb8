/*
 * Runs one zero-argument callback whose body is picked by kind, casting receiver to the type that
 * kind expects. The largest branch decodes an image stream in two passes: bounds and EXIF come
 * from peeked copies, then the full decode applies sample size, density scaling, bitmap config and
 * any EXIF flip or rotation. computeInt, runAction and scope serve the kinds that return a count
 * or hash, Unit, or a Scope. A receiver of the wrong type for its kind throws ClassCastException.
 */
package app.config2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import animation.AnimatedValue
import animation.AnimatedValueImpl
import batch.BatchGalleryTask
import builtins.BuiltinsHolder
import builtins.BuiltinsSettings
import channels.BoundedChannel
import com.garrinix.presentation.common.screens.remix_modes.SelectRemixModeViewModel
import com.garrinix.presentation.common.screens.styles.SelectStyleViewModel
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import compat.BitmapFactoryCompat
import decode.BitmapDecoder
import decode.DecodeDefaults
import decode.DecodeResult
import decode.ExceptionCatchingSource
import decode.ExifData
import decode.ExifInputStream
import decode.ExifSupport
import decode.ResourceMetadata
import dispatch.DispatcherHolder
import enums.IntEnums
import extensions.IoExtensions
import gallery.GalleryState
import handlers.HandlerAdapter
import handlers.PrimaryHandler
import headers.HeaderValues
import id.SecondaryHandler
import java.util.Arrays
import keys.ContextKeys
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import lookup.LazyLookup
import module.LazyScopeHolder
import module.ModuleContext
import network.Connection
import nullability.AnnotationSettings
import kotlin.nullability.ReportLevel
import packet.PacketBuilder
import app.settings.PreferenceStore
import provider.ScopeProvider
import reflection.DescriptorNames
import reflection.PropertyGetter0
import reflection.PropertyGetter1
import reflection.PropertyGetter2
import reflection.PropertyRef0
import reflection.PropertyRef1
import reflection.PropertyRef2
import reflection.ReflectClass
import reflection.TypeParameterRef
import reflection.TypeRef
import remix.RemixModeEvent
import remix.RemixModeEventTask
import request.LoadRequest
import scopes.Scope
import settings.SettingsStore
import shared.StreamBuffers
import shared.launch
import sizing.Dimensions
import state.ItemStore
import stream.PeekSource
import style.StyleEvent
import util.SizeChecks

// One lambda class shared by several call sites; kind selects the body.
class TaskDispatcher(val receiver: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * From invoke only kinds 25 and 27 get here; 25 reads the scope provider out of the module
     * context, the other builds the scope by calling the holder's factory with its argument.
     */
    fun scope(): Scope {
        when (kind) {
            25 -> {
                return ((receiver as ModuleContext).get(ContextKeys.scopeProvider) as ScopeProvider).scope
            }
            else -> {
                val holder = receiver as LazyScopeHolder
                return holder.factory.invoke(holder.argument) as Scope
            }
        }
    }

    override fun invoke(): Any? {
        // Kinds 3, 4 and 24 return computeInt's Int, kinds 2, 5, 6 and 9 run runAction and return
        // Unit, and kinds 25 and 27 return scope().
        when (kind) {
            0 -> {
                return (receiver as AsyncImagePainter).requestState.value as LoadRequest
            }
            1 -> {
                val pendingData = receiver as BitmapDecoder
                val options = BitmapFactory.Options()
                val source = pendingData.source
                val imageSource = ExceptionCatchingSource(source.source())
                val bufferedSource = StreamBuffers.buffer(imageSource)
                // First pass only reads the image bounds from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                // Reading through a peeked copy leaves the buffered bytes unconsumed, so the full
                // decode below still starts at the first byte.
                BitmapFactory.decodeStream(StreamBuffers.buffer(PeekSource(bufferedSource)).inputStream(), null, options)
                // Any exception the wrapping source recorded during the pass is rethrown here, and
                // the same check follows the EXIF read and the full decode.
                imageSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // EXIF policy ordinal 0 never reads EXIF, 1 reads it only for MIME types listed in
                // ExifSupport, and 2 always reads it.
                val readExif = when (IntEnums.ordinal(pendingData.exifPolicy)) {
                    0 -> false
                    1 -> outMimeType != null && ExifSupport.mimeTypes.contains(outMimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (readExif) {
                    // EXIF is read from another peeked copy, again leaving the stream intact for
                    // the decode.
                    val exifBytes = StreamBuffers.buffer(PeekSource(bufferedSource)).inputStream()
                    val exif = ExifInterface(ExifInputStream(exifBytes))
                    ExifData(exif.isFlipped, exif.rotationDegrees)
                } else {
                    ExifData.NONE
                }
                imageSource.exception?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = pendingData.options
                if (sdkInt >= 26) {
                    decodeOptions.colorSpace?.let { BitmapFactoryCompat.setColorSpace(options, it) }
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var config = decodeOptions.config
                val isFlipped = exifData.isFlipped
                val rotationDegrees = exifData.rotationDegrees
                // Transformed bitmaps are drawn onto a canvas, which a hardware bitmap does not allow.
                if ((isFlipped || rotationDegrees > 0) &&
                    (config == null || (sdkInt >= 26 && config == Bitmap.Config.HARDWARE))
                ) {
                    config = Bitmap.Config.ARGB_8888
                }
                // Only JPEG data drops to RGB_565, and only when allowRgb565 is set and ARGB_8888
                // was the chosen config.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source that reports RGBA_F16 keeps that config unless HARDWARE was requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val metadata = source.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource decoded at original size is not sampled; BitmapFactory instead scales
                // it from the resource density to the display density.
                if (metadata is ResourceMetadata && SizeChecks.isOriginal(size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // A 90 or 270 degree rotation swaps the stored sides, so the target is
                            // compared against the sides as they will appear.
                            val swapsSides = rotationDegrees == 90 || rotationDegrees == 270
                            val srcWidth = if (swapsSides) outHeight else outWidth
                            val srcHeight = if (swapsSides) outWidth else outHeight
                            val scale = decodeOptions.scale
                            val dstWidth = if (SizeChecks.isOriginal(size)) srcWidth else Dimensions.toPx(size.width, scale)
                            val dstHeight = if (SizeChecks.isOriginal(size)) srcHeight else Dimensions.toPx(size.height, scale)
                            // Each sample is the largest power of two not above the ratio. For
                            // 4000x3000 to 1000x1000 the width sample is 4 and the height sample
                            // 2; ordinal 0 takes 2, ordinal 1 takes 4.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (IntEnums.ordinal(scale)) {
                                0 -> min(widthSample, heightSample)
                                1 -> max(widthSample, heightSample)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A target larger than the source gives a ratio of 0, and
                            // highestOneBit(0) is 0, so the sample is raised to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            // This is the scale still needed after sampling. In the example,
                            // ordinal 0 samples to 2000x1500, scales 0.5 and 0.667, keeps 0.667
                            // and covers 1000x1000 at 1333x1000. Ordinal 1 samples to 1000x750,
                            // scales 1.0 and 1.333, keeps 1.0 and fits inside.
                            val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                            val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                            var scaleFactor = when (IntEnums.ordinal(scale)) {
                                0 -> max(widthScale, heightScale)
                                1 -> min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // With preventUpscale the result never grows past the sampled size.
                            if (decodeOptions.preventUpscale && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            options.inScaled = scaleFactor != 1.0
                            if (options.inScaled) {
                                // Density ratio makes BitmapFactory apply the remaining scale.
                                if (scaleFactor > 1.0) {
                                    // BitmapFactory scales by inTargetDensity / inDensity. A
                                    // factor of 2.0 gives Int.MAX_VALUE / 2 over Int.MAX_VALUE,
                                    // and 0.5 gives half of Int.MAX_VALUE over Int.MAX_VALUE.
                                    // Using the largest range keeps the rounding error in the
                                    // ratio small.
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            // A width or height that is not positive means no usable bounds, so
                            // sampling and scaling are both skipped.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // use closes the buffered source once the full decode returns or throws.
                var bitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                imageSource.exception?.let { throw it }
                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                    )
                }
                // The bitmap is tagged with the display density, so drawing it on this display
                // applies no further density scaling.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // The flip is posted before the rotation, so it is applied first; both pivot
                    // on the bitmap centre.
                    val bitmapMatrix = Matrix()
                    val xCenter = bitmap.width / 2.0f
                    val yCenter = bitmap.height / 2.0f
                    if (isFlipped) {
                        bitmapMatrix.postScale(-1.0f, 1.0f, xCenter, yCenter)
                    }
                    if (rotationDegrees > 0) {
                        bitmapMatrix.postRotate(rotationDegrees.toFloat(), xCenter, yCenter)
                    }
                    val targetBounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    bitmapMatrix.mapRect(targetBounds)
                    // Turning about the centre can move the bounds off the origin. A 400x200
                    // bitmap turned 90 degrees about (200,100) maps to left 100, top -100, so it
                    // is shifted by (-100, 100) into the new 200x400 bitmap.
                    if (targetBounds.left != 0.0f || targetBounds.top != 0.0f) {
                        bitmapMatrix.postTranslate(-targetBounds.left, -targetBounds.top)
                    }
                    // Quarter turns need a bitmap with swapped sides, and a missing config falls
                    // back to ARGB_8888.
                    val bitmap2 = if (rotationDegrees == 90 || rotationDegrees == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(bitmap2).drawBitmap(bitmap, bitmapMatrix, DecodeDefaults.paint)
                    // The decoded bitmap is recycled once drawn, so only bitmap2 stays usable.
                    bitmap.recycle()
                    bitmap = bitmap2
                }
                val resources = context.resources
                val resourcesNewDrawable = BitmapDrawable(resources, bitmap)
                // The result is flagged as sampled when either a sample size above 1 or density
                // scaling changed it from its original pixel size.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(resourcesNewDrawable, isSampled)
            }
            2 -> {
                runAction()
                return Unit
            }
            3 -> {
                return computeInt()
            }
            4 -> {
                return computeInt()
            }
            5 -> {
                runAction()
                return Unit
            }
            6 -> {
                runAction()
                return Unit
            }
            7 -> {
                // Reads the current animated value, which must be a Number, as a Float.
                return (((receiver as AnimatedValue) as AnimatedValueImpl).value as Number).toFloat()
            }
            8 -> {
                return SettingsStore((receiver as PreferenceStore).sharedPreferences)
            }
            9 -> {
                runAction()
                return Unit
            }
            10 -> {
                return HandlerAdapter(receiver as PrimaryHandler, 0)
            }
            11 -> {
                return HandlerAdapter(receiver as SecondaryHandler, 1)
            }
            12 -> {
                // A view of the background dispatcher that runs at most 4 tasks at once.
                return DispatcherHolder.background.limitedParallelism(4)
            }
            13 -> {
                return BoundedChannel((receiver as io.ktor.client.engine.cio.f_2).b, 0)
            }
            14 -> {
                return (receiver as Connection).channel
            }
            15 -> {
                // Copies the bytes into a new packet; if writing fails, the builder is closed
                // before the failure is rethrown.
                val dataArr = receiver as ByteArray
                val builder = PacketBuilder()
                try {
                    IoExtensions.writeFully(builder, dataArr)
                    return builder.build()
                } catch (throwable: Throwable) {
                    builder.close()
                    throw throwable
                }
            }
            16 -> {
                // The names go into a LinkedHashSet sized to the count, so their order is kept and
                // a repeated name appears once.
                val properties = (receiver as HeaderValues).names
                val a: java.util.AbstractCollection<String> = LinkedHashSet(properties.count)
                val length = properties.count
                for (i in 0 until length) {
                    a.add(properties.nameAt(i).toString())
                }
                return a
            }
            17 -> {
                val iterator: Iterator<*> = when (kind) {
                    17 -> (receiver as Array<Any?>).iterator()
                    else -> (receiver as Iterable<*>).iterator()
                }
                return iterator
            }
            18 -> {
                // The inner when only matches 17, so kind 18 always takes the Iterable path.
                val iterator: Iterator<*> = when (kind) {
                    17 -> (receiver as Array<Any?>).iterator()
                    else -> (receiver as Iterable<*>).iterator()
                }
                return iterator
            }
            19 -> {
                return DescriptorNames.of((receiver as ReflectClass).descriptor())
            }
            20 -> {
                return PropertyGetter0(receiver as PropertyRef0)
            }
            21 -> {
                return PropertyGetter1(receiver as PropertyRef1)
            }
            22 -> {
                return PropertyGetter2(receiver as PropertyRef2)
            }
            23 -> {
                val upperBounds = (receiver as TypeParameterRef).descriptor.upperBounds
                // Each upper bound becomes a TypeRef with a null second argument, and a parameter
                // without bounds gives an empty list.
                return upperBounds.map { TypeRef(it, null) }
            }
            24 -> {
                return computeInt()
            }
            25 -> {
                return scope()
            }
            26 -> {
                val instance = receiver as BuiltinsHolder
                // A null initializer means it was never set or was already consumed by an earlier
                // call, and ends in AssertionError.
                val factory = instance.initializer
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val settings = factory.invoke() as BuiltinsSettings
                // The initializer is only needed once.
                instance.initializer = null
                return settings
            }
            27 -> {
                return scope()
            }
            28 -> {
                val lazyLookup = receiver as LazyLookup
                // The key is looked up in the resolver and its result unwrapped anew on every
                // call.
                return lazyLookup.resolver.lookup(lazyLookup.key).result()
            }
            else -> {
                // Lists annotation report levels as an array. The global level comes first, then
                // "under-migration:" plus the migration level when one is set. Last comes "@",
                // each user-defined key, a colon and its level, in map order.
                val pb = receiver as AnnotationSettings
                return buildList {
                    add(pb.globalLevel.description)
                    val overriddenVersion = pb.migrationLevel
                    if (overriddenVersion != null) {
                        add("under-migration:" + overriddenVersion.description)
                    }
                    for (pendingAnnotationsEntry in (pb.userDefinedLevels as Map<*, *>).entries) {
                        add("@" + pendingAnnotationsEntry.key + ":" + (pendingAnnotationsEntry.value as ReportLevel).description)
                    }
                }.toTypedArray()
            }
        }
    }

    /**
     * Kind 3 counts items, and kind 4 counts gallery images, returning 0 when the state or its
     * image list is null. Any other kind, reached from invoke only for 24, hashes a map of
     * members.
     */
    fun computeInt(): Int {
        var result = 0
        when (kind) {
            3 -> {
                return (receiver as ItemStore).items.size
            }
            4 -> {
                val diagnosticEvent = receiver as GalleryState?
                if (diagnosticEvent != null) {
                    val images = diagnosticEvent.images
                    if (images != null) {
                        result = images.size
                    }
                }
                return result
            }
            else -> {
                // Sum of member hashes, as for an annotation's hashCode.
                for (entry in (receiver as Map<*, *>).entries) {
                    val key = entry.key as String
                    val value = entry.value
                    // Arrays are hashed by content; a null non-array value throws
                    // NullPointerException at the non-null assertion.
                    val valueHash = when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value!!.hashCode()
                    }
                    // Each entry adds value hash xor (key hash * 127), so map order does not
                    // change the sum: one entry with key hash 1 and value hash 0 adds 127.
                    result += valueHash xor (key.hashCode() * 127)
                }
                return result
            }
        }
    }

    /**
     * Runs the side effect for kinds 2, 5, 6 and 9, the ones where invoke returns Unit.
     */
    fun runAction() {
        when (kind) {
            2 -> {
                val trackPlayForUpdate = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                )
                // With a null activity no intent is started.
                val activity = receiver as Activity?
                activity?.startActivity(trackPlayForUpdate)
            }
            5 -> {
                val model = receiver as SelectRemixModeViewModel
                val event = RemixModeEvent(false)
                // The remix mode task is launched in the model's viewModelScope with a
                // RemixModeEvent built from false.
                model.viewModelScope.launch(block = RemixModeEventTask(model, event, null))
            }
            6 -> {
                (receiver as SelectStyleViewModel).onEvent(StyleEvent(false))
            }
            else -> {
                // Any other kind, reached from invoke only for 9, launches the batch gallery task
                // in the model's viewModelScope.
                val model = receiver as BatchGalleryViewModel
                model.viewModelScope.launch(block = BatchGalleryTask(model, null))
            }
        }
    }
}
