/*
 * Collects static helpers used across the app: Compose image loading built on a Glide request,
 * host-name canonicalization backed by an IPv6 parser, a coroutine resume path, and read accessors
 * on SingleSharedViewModel. canonicalizeHost hands any host containing a colon to parseIpv6 and
 * re-renders the bytes it gets back, while other hosts go through IDN. GlideImageWithPlaceholders
 * forwards to GlideImage, turning its placeholder and error values into the loading and failure
 * slots. Most SingleSharedViewModel accessors look up the layer group at the selected layer index
 * and fall back to the top-level uiState value when that index has no group. The only mutable
 * shared state is sharedInstance, which nothing here assigns or locks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.painterResource
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import app.options.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageLoadState
import components.AlbumSelectBottomSheet
import components.AppBottomSheet
import config.RemoteConfig
import holder.InstanceHolder
import images.ImageItem
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Job
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import limits.SizeLimit
import okhttp3.internal.parseHexDigit
import okio.Buffer
import app.result3.SelectedImage
import shader.AttributeVariable
import shader.ShaderVariable
import shader.TextureSampler
import shader.UniformVariable
import state.LoadFailed
import state.LoadState
import state.Loaded
import state.NotLoaded
import ui.GalleryFolderUiState
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Every helper is static in the companion, so callers never need an instance; the four abstract
 * reflection lookups at the end are left for subclasses to implement.
 */
abstract class CommonUtils {

    companion object {

        @JvmField
        var sharedInstance: InstanceHolder? = null

        @JvmField
        val defaultSizeLimit: SizeLimit = SizeLimit(2)

        /**
         * Symbol instances from the coroutine internals work as marker objects: they are compared
         * by identity, and the name only shows up in toString.
         */
        @JvmField
        val UNDEFINED: Symbol = Symbol("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED: Symbol = Symbol("REUSABLE_CLAIMED")

        /**
         * The remote flag is checked first, so while Enable_VPN is off this returns false and
         * never queries ConnectivityManager.
         */
        @JvmStatic
        fun isVpnConnected(context: Context): Boolean {
            return if (RemoteConfig.getInstance().getBoolean("Enable_VPN")) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo =
                    connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)
                // A null NetworkInfo, meaning no VPN-type network, compares unequal to true and
                // gives false; a VPN that is still connecting already counts as true.
                networkInfo?.isConnectedOrConnecting == true
            } else false
        }

        /**
         * Throws for both null and ""; a whitespace-only string such as " " passes.
         */
        @JvmStatic
        fun requireNotEmpty(string: String?) {
            if (string == null || string.length == 0) {
                throw IllegalArgumentException("String must not be empty")
            }
        }

        /**
         * Same check as the overload above, but the caller chooses the exception message.
         */
        @JvmStatic
        fun requireNotEmpty(string: String?, msg: String?) {
            if (string == null || string.length == 0) {
                throw IllegalArgumentException(msg)
            }
        }

        /**
         * Must run inside composition because it reads LocalContext. For example, 300 px at
         * density 3.0 gives 100f dp.
         */
        @Composable
        @JvmStatic
        fun Int.pxToDp(): Float {
            val context = LocalContext.current
            val displayMetrics = context.resources.displayMetrics
            return this.toFloat() / displayMetrics.density
        }

        /**
         * Resumes [continuation] with [result]. A [DispatchedContinuation] is dispatched when its
         * dispatcher needs it, queued on an active unconfined event loop, or else resumed in place
         * unless its job was already cancelled.
         */
        @JvmStatic
        fun <T> resumeDispatched(
            continuation: Continuation<T>,
            result: Result<T>,
            onCancellation: ((cause: Throwable) -> Unit)?
        ) {
            if (continuation is DispatchedContinuation) {
                val exception: Throwable? = result.exceptionOrNull()
                // Packs the result into the state the dispatched run reads back. A success that
                // has an onCancellation handler is wrapped in CompletedWithCancellation so the
                // handler can still receive the value if cancellation wins, and a failure becomes
                // CompletedExceptionally.
                val state: Any? =
                    if (exception == null) {
                        if (onCancellation != null) CompletedWithCancellation(
                            result.getOrNull(),
                            onCancellation
                        ) else result.getOrNull()
                    } else CompletedExceptionally(exception)

                val delegate = continuation.continuation
                // Both _state and resumeMode must be set before dispatch, because the dispatched
                // task reads them when it runs on the dispatcher's thread.
                if (continuation.dispatcher.isDispatchNeeded(continuation.context)) {
                    continuation._state = state
                    continuation.resumeMode = MODE_CANCELLABLE
                    continuation.dispatcher.dispatch(continuation.context, continuation)
                } else {
                    val eventLoop = ThreadLocalEventLoop.eventLoop
                    // A resume nested inside another unconfined resume is queued on the active
                    // loop rather than run on top of it, which keeps the stack from growing
                    // through recursive resumes.
                    if (eventLoop.isUnconfinedLoopActive) {
                        continuation._state = state
                        continuation.resumeMode = MODE_CANCELLABLE
                        eventLoop.dispatchUnconfined(continuation)
                    } else {
                        // Marks the loop as busy with unconfined work so nested resumes take the
                        // queued branch above; the finally block at the end undoes this on every
                        // exit path.
                        eventLoop.incrementUseCount(true)
                        try {
                            var resumedCancelled = false
                            val job = continuation.context[Job]
                            // When the job is already cancelled, the continuation is resumed with
                            // the job's cancellation exception in place of the result.
                            // cancelCompletedResult first gives any CompletedWithCancellation
                            // handler the dropped value.
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                continuation.cancelCompletedResult(state, cause)
                                continuation.resumeWith(Result.failure(cause))
                                resumedCancelled = true
                            }
                            if (!resumedCancelled) {
                                val countOrElement = continuation.countOrElement
                                val context = delegate.context
                                // Installs the delegate context's thread-context elements on this
                                // thread for the duration of the resume; the returned old value is
                                // needed to restore them afterwards.
                                val oldValue = updateThreadContext(context, countOrElement)

                                // Only needed when elements were actually installed, which
                                // NO_THREAD_ELEMENTS rules out; the undispatched completion can
                                // then take over restoring the context later.
                                val undispatchedCompletion =
                                    if (oldValue !== NO_THREAD_ELEMENTS) delegate.updateUndispatchedCompletion(
                                        context,
                                        oldValue
                                    ) else null

                                try {
                                    delegate.resumeWith(result)
                                } finally {
                                    // Restores the thread context now unless an undispatched
                                    // completion exists and reports that it still holds the
                                    // context.
                                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                        restoreThreadContext(context, oldValue)
                                    }
                                }
                            }

                            // Run the unconfined tasks queued while resuming.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Anything thrown while resuming or draining the queue goes to
                            // handleFatalException instead of propagating to the caller of
                            // resumeDispatched.
                            continuation.handleFatalException(e, null)
                        } finally {
                            eventLoop.decrementUseCount(true)
                        }
                    }
                }
            } else {
                // A continuation that is not a DispatchedContinuation has no dispatcher to
                // consult, so it resumes synchronously on the current thread.
                continuation.resumeWith(result)
            }
        }

        /**
         * Returns null for malformed input. IPv6 literals come back in compressed form without
         * brackets, IPv4-mapped IPv6 comes back as dotted IPv4, and other names come back as
         * lowercase ASCII (IDN-encoded where needed).
         */
        @JvmStatic
        fun String.canonicalizeHost(): String? {
            // If the input contains a : it is an IPv6 address, or it is malformed
            if (contains(":")) {
                // A bracketed literal such as "[::1]" is parsed without its brackets by passing
                // the range 1 to length - 1; a null from parseIpv6 makes the whole call return
                // null.
                val inetAddress: InetAddress =
                    (if (startsWith("[") && endsWith("]")) {
                        parseIpv6(
                            this,
                            1,
                            length - 1
                        )
                    } else {
                        parseIpv6(
                            this,
                            0,
                            length
                        )
                    }) ?: return null
                val address = inetAddress.address
                // Each step of the outer loop skips any run of zero groups and then one more
                // group. Because the comparison is strict, the first of two equally long runs
                // wins: for 2001:db8:0:0:1:0:0:1 the output is "2001:db8::1:0:0:1".
                if (address.size == 16) {
                    // Find the longest run of zero groups (at least two groups) to write as "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        val currentRunOffset = i
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                            i += 2
                        }
                        val currentRunLength = i - currentRunOffset
                        // The >= 4 bytes requirement means a single zero group stays as "0" and is
                        // never shortened to "::".
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = currentRunOffset
                            longestRunLength = currentRunLength
                        }
                        i += 2
                    }
                    val result = Buffer()
                    i = 0
                    while (i < address.size) {
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            // A leading run writes ":" here and the next group adds its own ":"
                            // before it, giving "::1". A trailing run hits i == 16 and needs the
                            // second colon written here, giving "1::".
                            if (i == 16) result.writeByte(':'.code)
                        } else {
                            if (i > 0) result.writeByte(':'.code)
                            val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                            // Okio writes the group in lowercase hex without leading zeros, so
                            // 0x0db8 is written as "db8".
                            result.writeHexadecimalUnsignedLong(group.toLong())
                            i += 2
                        }
                    }
                    return result.readUtf8()
                }
                if (address.size == 4) {
                    // if the address was encoded as a mapped IPv4, return it as IPv4
                    return inetAddress.hostAddress
                }
                // parseIpv6 only builds 16-byte arrays, so reaching this line means neither the
                // 16- nor the 4-byte case applied.
                throw AssertionError("Invalid IPv6 address: '$this'")
            }
            try {
                // IDN.toASCII turns Unicode labels into their ASCII form and throws
                // IllegalArgumentException for invalid labels, which the catch below turns into
                // null. Locale.US keeps lowercasing independent of the device locale.
                val result = IDN.toASCII(this).lowercase(Locale.US)
                if (result.isEmpty()) return null
                // Reject control characters, non-ASCII characters and characters reserved in URLs.
                for (c in result) {
                    // The check covers control characters up to U+001F, DEL and everything above
                    // it, and the listed URL delimiters; any one of them anywhere in the name
                    // rejects it.
                    if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                        return null
                    }
                }
                return result
            } catch (e: IllegalArgumentException) {
                return null
            }
        }

        /**
         * transform runs only for Loaded; NotLoaded and LoadFailed come back unchanged, with the
         * same error object, under the new type parameter.
         */
        @JvmStatic
        fun <T, R> LoadState<T>.mapResult(
            transform: (T) -> R
        ): LoadState<R> = when (this) {
            is NotLoaded -> NotLoaded   // Pass through the Uninitialized state.
            is Loaded -> Loaded(transform(value))
            is LoadFailed -> LoadFailed(error) // Pass through the error state.
        }

        @Composable
        @JvmStatic
        fun GalleryFolderBottomSheetState(
            uiState: GalleryFolderUiState,
            onDismiss: () -> Unit,
            updateFolderName: (String) -> Unit,
            changeDefaultSelectionState: (Boolean) -> Unit,
            onDownloadClick: () -> Unit
        ) {
            // Renders nothing at all while the sheet is hidden, so dismissal works by flipping
            // isVisible in the state.
            if (uiState.isVisible) {
                // Keying remember on onDismiss keeps the same lambda instance across
                // recompositions until the caller passes a different onDismiss.
                AppBottomSheet(remember(onDismiss) { { onDismiss() } }) {
                    AlbumSelectBottomSheet(
                        state = uiState,
                        onCreateFolderClick = { onDownloadClick() },
                        onFolderNameChange = { updateFolderName(it) },
                        onFolderSelect = changeDefaultSelectionState
                    )
                }
            }
        }

        /**
         * Slots left null draw nothing in their state. Without a success slot, a successful load
         * draws the bitmap with the given alignment, scale, alpha and filter.
         */
        @Composable
        @JvmStatic
        fun GlideImage(
            model: Any?,
            modifier: Modifier = Modifier,
            requestBuilder: @Composable () -> RequestBuilder<*> = { Glide.with(LocalContext.current).asDrawable() },
            requestOptions: @Composable () -> BaseRequestOptions<*> = { RequestOptions() },
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Crop,
            contentDescription: String? = null,
            alpha: Float = 1.0f,
            colorFilter: ColorFilter? = null,
            previewPlaceholder: Int = 0,
            loading: (@Composable BoxScope.() -> Unit)? = null,
            success: (@Composable BoxScope.() -> Unit)? = null,
            failure: (@Composable BoxScope.() -> Unit)? = null,
        ) {
            // Inspection mode (layout preview) shows the preview placeholder resource.
            if (LocalInspectionMode.current && previewPlaceholder != 0) {
                // The placeholder is used only in preview when previewPlaceholder is non-zero;
                // with 0, preview falls through to a real request.
                Image(
                    painter = painterResource(id = previewPlaceholder),
                    contentDescription = contentDescription,
                    modifier = modifier,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter
                )
                return
            }
            // The builder is rebuilt on every composition from the caller's lambdas, with options
            // applied before load(model).
            val builder = requestBuilder()
                .apply(requestOptions())
                .load(model)
            f_2.b(model, builder, modifier) { imageState ->
                when (imageState) {
                    is ImageLoadState.Loading -> loading?.invoke(this)
                    is ImageLoadState.Success -> if (success != null) {
                        // A custom success slot fully replaces the default image, and the decoded
                        // bitmap is not drawn.
                        success.invoke(this)
                    } else {
                        // A success state whose imageBitmap is null draws nothing.
                        imageState.imageBitmap?.let {
                            Image(
                                bitmap = it,
                                contentDescription = contentDescription,
                                alignment = alignment,
                                contentScale = contentScale,
                                alpha = alpha,
                                colorFilter = colorFilter
                            )
                        }
                    }
                    is ImageLoadState.Failure -> failure?.invoke(this)
                    else -> Unit
                }
            }
        }

        /**
         * placeholder and error are typed Any? but only Painter and ImageBitmap are drawn; null or
         * any other type leaves that state blank.
         */
        @Composable
        @JvmStatic
        fun GlideImageWithPlaceholders(
            model: Any?,
            modifier: Modifier = Modifier,
            requestBuilder: @Composable () -> RequestBuilder<*> = { Glide.with(LocalContext.current).asDrawable() },
            requestOptions: @Composable () -> BaseRequestOptions<*> = { RequestOptions() },
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Crop,
            contentDescription: String? = null,
            alpha: Float = 1.0f,
            colorFilter: ColorFilter? = null,
            placeholder: Any? = null,
            error: Any? = null,
            previewPlaceholder: Int = 0,
        ) {
            // Every other parameter passes straight through, so GlideImage's preview and success
            // behaviour applies here unchanged.
            GlideImage(
                model = model,
                modifier = modifier,
                requestBuilder = requestBuilder,
                requestOptions = requestOptions,
                alignment = alignment,
                contentScale = contentScale,
                contentDescription = contentDescription,
                alpha = alpha,
                colorFilter = colorFilter,
                previewPlaceholder = previewPlaceholder,
                loading = {
                    when (placeholder) {
                        is Painter -> Image(
                            painter = placeholder,
                            contentDescription = contentDescription,
                            alignment = alignment,
                            contentScale = contentScale,
                            alpha = alpha,
                            colorFilter = colorFilter
                        )
                        is ImageBitmap -> Image(
                            bitmap = placeholder,
                            contentDescription = contentDescription,
                            alignment = alignment,
                            contentScale = contentScale,
                            alpha = alpha,
                            colorFilter = colorFilter
                        )
                    }
                },
                failure = {
                    when (error) {
                        is Painter -> Image(
                            painter = error,
                            contentDescription = contentDescription,
                            alignment = alignment,
                            contentScale = contentScale,
                            alpha = alpha,
                            colorFilter = colorFilter
                        )
                        is ImageBitmap -> Image(
                            bitmap = error,
                            contentDescription = contentDescription,
                            alignment = alignment,
                            contentScale = contentScale,
                            alpha = alpha,
                            colorFilter = colorFilter
                        )
                    }
                },
            )
        }

        /**
         * Every call writes the same fixed path in the external cache directory, so it overwrites
         * the previous image; quality 100 is the JPEG maximum, and JPEG keeps no alpha channel.
         */
        @JvmStatic
        fun saveBitmapToTempFile(context: Application, bitmap: Bitmap): File {
            val file = File(context.externalCacheDir.toString() + "/tempImage.jpg")
            val outputStream: OutputStream = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            // Closing flushes the buffered stream; returning the file before this could leave it
            // incomplete on disk.
            outputStream.close()
            return file
        }

        /**
         * Wraps a plain always-enabled clickable; the inspector info only affects what
         * layout-inspection tools display.
         */
        @JvmStatic
        fun Modifier.clickableSingle(
            onClick: () -> Unit
        ): Modifier = composed(
            inspectorInfo = debugInspectorInfo {
                name = "debounceClickable"
                properties["enabled"] = true
                properties["onClickLabel"] = null
                properties["role"] = null
                properties["onClick"] = onClick
            }
        ) {
            Modifier.clickable(
                enabled = true,
                onClickLabel = null,
                role = null,
                onClick = onClick
            )
        }

        /**
         * Only the exact values 0, 90, 180 and 270 are accepted; 360 or -90 throw.
         */
        @JvmStatic
        fun rotationDegreesToQuarterTurns(rotationDegrees: Int): Int {
            return when (rotationDegrees) {
                0 -> 0
                90 -> 1
                180 -> 2
                270 -> 3
                else -> throw IllegalArgumentException("Invalid rotation: $rotationDegrees")
            }
        }

        /**
         * Parses input[pos, limit) into 16 bytes and returns null on any malformed input; a
         * trailing dotted IPv4 part is allowed. Because getByAddress gets raw bytes, no name
         * lookup takes place.
         */
        @JvmStatic
        fun parseIpv6(input: String, pos: Int, limit: Int): InetAddress? {
            val address = ByteArray(16)
            var b = 0
            // Byte offset just after the "::" reservation, or -1 if none was seen; a second "::"
            // is rejected.
            var compress = -1
            // Start of the last hex group read, kept so a later '.' can rewind to it and reread it
            // as the first IPv4 octet.
            var groupOffset = -1

            var i = pos
            loop@ while (i < limit) {
                // All 16 bytes are filled but more input remains, as in nine groups.
                if (b == address.size) return null // Too many groups.

                // Read a delimiter.
                if (i + 2 <= limit && input.startsWith("::", startIndex = i)) {
                    // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                    if (compress != -1) return null
                    i += 2
                    // "::" reserves one zero group (two bytes) before compress, so it always
                    // stands for at least one group.
                    b += 2
                    compress = b
                    // A trailing "::", as in "1::", ends parsing here with no group after it.
                    if (i == limit) break@loop
                } else if (b != 0) {
                    // Group separator ":" delimiter.
                    when {
                        // Only after the first group; at b == 0 a lone ':' is not consumed, so
                        // ":1" reaches the group read, finds no digits and returns null.
                        input.startsWith(":", startIndex = i) -> i++
                        input.startsWith(".", startIndex = i) -> {
                            // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                            val addressOffset = b - 2
                            // The previous group was parsed as hex; its two bytes at b - 2 are
                            // overwritten with the four IPv4 octets.
                            var ipv4Pos = groupOffset
                            var addressIndex = addressOffset
                            var ipv4Valid = false
                            while (true) {
                                if (ipv4Pos >= limit) {
                                    // Exactly four octets are required.
                                    ipv4Valid = addressIndex == addressOffset + 4
                                    break
                                }
                                // The octets would run past byte 16, for example when seven groups
                                // come before a dotted tail.
                                if (addressIndex == address.size) break // Too many groups.

                                // Read a delimiter.
                                if (addressIndex != addressOffset) {
                                    if (input[ipv4Pos] != '.') break // Wrong delimiter.
                                    ipv4Pos++
                                }

                                // Read a decimal octet; leading zeros and values above 255 are rejected.
                                var value = 0
                                val octetStart = ipv4Pos
                                var invalidOctet = false
                                while (ipv4Pos < limit) {
                                    val c = input[ipv4Pos]
                                    if (c < '0' || c > '9') break
                                    // A digit after a leading 0 is rejected, so "01" fails while
                                    // "0" alone is fine.
                                    if (value == 0 && octetStart != ipv4Pos) {
                                        invalidOctet = true
                                        break
                                    }
                                    value = value * 10 + (c - '0')
                                    if (value > 255) {
                                        invalidOctet = true
                                        break
                                    }
                                    ipv4Pos++
                                }
                                // Catches an empty octet such as in "1..2" or a trailing '.', as
                                // well as leading-zero and over-255 octets.
                                if (invalidOctet || ipv4Pos - octetStart == 0) break // Bad or missing octet.

                                address[addressIndex++] = value.toByte()
                            }
                            if (!ipv4Valid) return null
                            b += 2 // We rewound two bytes and then added four.
                            // An IPv4 tail must end the address, so parsing stops here.
                            break@loop
                        }

                        else -> return null // Wrong delimiter.
                    }
                }

                // Read a group, one to four hex digits.
                groupOffset = i
                var groupValue = 0
                while (i < limit) {
                    val hexDigit = input[i].parseHexDigit()
                    if (hexDigit == -1) break
                    // Digits keep accumulating before the length check, so "12345" reads five
                    // digits and is then rejected.
                    groupValue = (groupValue shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                // Rejects an empty group, such as after a doubled single colon, and groups longer
                // than four digits.
                if (groupLength == 0 || groupLength > 4) return null

                // We've successfully read a group. Assign its value to our byte array.
                address[b++] = ((groupValue ushr 8) and 0xff).toByte()
                address[b++] = (groupValue and 0xff).toByte()
            }

            if (b != 16) {
                // Too few bytes in this address.
                if (compress == -1) return null

                // Shift the suffix bytes to the right place.
                val count = b - compress
                // Example "1::2": the bytes are 00 01, 00 00 (reserved), 00 02 with b = 6 and
                // compress = 4. The count is 2, so bytes 4-5 move to 14-15 and bytes 4-13 are
                // zeroed, giving 1:0:0:0:0:0:0:2.
                System.arraycopy(address, compress, address, 16 - count, count)
                // Clears the old suffix position between compress and the moved suffix; the
                // reserved group before compress is already zero.
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun SingleSharedViewModel.getImageScale(selectedImage: SelectedImage): Float {
            // getOrNull makes an index outside imageGroups, including -1, fall back to the uiState
            // value rather than throw.
            val group = imageGroups.getOrNull(selectedImage.layerIndex)
            if (group != null) {
                return group.scale
            }
            return uiState.value.scale
        }

        /**
         * A new list is built on each call, so a caller can change its list without affecting
         * others. The samplers are created with second arguments 0, 1 and 2 in declaration order.
         */
        @JvmStatic
        fun createShaderAttributes(): ArrayList<ShaderVariable> = arrayListOf(
            AttributeVariable("position"),
            AttributeVariable("inputTextureCoordinate"),
            UniformVariable("inputImageTexture", TextureSampler(-1, 0)),
            UniformVariable("inputImageTexture2", TextureSampler(-1, 1)),
            UniformVariable("inputImageTexture3", TextureSampler(-1, 2))
        )

        /**
         * A Loaded whose value is itself null also gives null, so a null result does not prove the
         * state was not loaded.
         */
        @JvmStatic
        fun <T> LoadState<T>.getValueOrNull(): T? = when (this) {
            is NotLoaded -> null
            is Loaded -> value
            is LoadFailed -> null
        }

        @JvmStatic
        fun SingleSharedViewModel.getImageName(isBackgroundSelected: Boolean, index: Int): String {
            // Unlike the getOrNull-based accessors, this indexes imageGroups directly and throws
            // IndexOutOfBoundsException for a bad index when no background is selected.
            return if (isBackgroundSelected) uiState.value.imagePath else imageGroups[index].imagePath
        }

        @JvmStatic
        fun SingleSharedViewModel.getSelectedImageInfo(
            selectedImage: SelectedImage
        ): ImageItem {
            // A missing layer or image index at either level yields a fresh default ImageItem()
            // instead of null.
            return imageGroups.getOrNull(selectedImage.layerIndex)
                ?.images
                ?.getOrNull(selectedImage.imageIndex)
                ?: ImageItem()
        }

        @JvmStatic
        fun SingleSharedViewModel.getSelectedNestedImageInfo(selectedImage: SelectedImage): ImageItem {
            val groups = imageGroups
            val imageIndex = selectedImage.imageIndex
            val layerIndex = selectedImage.layerIndex
            // The -1 sentinel matches the default that getSelectedImagePosition uses when the
            // layer has no group.
            val nestedIndex = selectedImage.nestedIndex
            // A nested index of -1 means the image itself is selected.
            if (nestedIndex == -1) {
                return groups.getOrNull(layerIndex)
                    ?.images
                    ?.getOrNull(imageIndex)
                    ?: ImageItem()
            }
            // Any out-of-range layer, image or nested index ends in a default ImageItem().
            return groups.getOrNull(layerIndex)
                ?.images
                ?.getOrNull(imageIndex)
                ?.nestedImages
                ?.getOrNull(nestedIndex)
                ?: ImageItem()
        }

        @JvmStatic
        fun SingleSharedViewModel.getSelectedImagePosition(): SelectedImage {
            val state = uiState
            val groups = imageGroups
            // When the selected layer has no group, the image index defaults to 0 and the nested
            // index to -1, meaning no nested image.
            return SelectedImage(
                state.value.selectedLayerIndex,
                groups.getOrNull(state.value.selectedLayerIndex)?.selectedImageIndex ?: 0,
                groups.getOrNull(state.value.selectedLayerIndex)?.selectedNestedIndex ?: -1
            )
        }

        @JvmStatic
        fun SingleSharedViewModel.getImageTitle(selectedImage: SelectedImage): String {
            // Same fallback as getImageScale: a group at the layer index wins, otherwise the
            // top-level uiState title is used.
            val mainImage = imageGroups.getOrNull(selectedImage.layerIndex)
            if (mainImage != null) {
                return mainImage.title
            }
            return uiState.value.title
        }

        @JvmStatic
        fun SingleSharedViewModel.getImagePath(selectedImage: SelectedImage): String {
            // The group's own path is returned even when it is empty; uiState is used only when no
            // group exists at the index.
            val mainImage = imageGroups.getOrNull(selectedImage.layerIndex)
            if (mainImage != null) {
                return mainImage.imagePath
            }
            return uiState.value.imagePath
        }

        @JvmStatic
        fun SingleSharedViewModel.getImageBitmap(selectedImage: SelectedImage): Bitmap? {
            // May return null from either source, since both bitmaps are nullable here.
            val mainImage = imageGroups.getOrNull(selectedImage.layerIndex)
            if (mainImage != null) {
                return mainImage.bitmap
            }
            return uiState.value.bitmap
        }

        @JvmStatic
        fun SingleSharedViewModel.getImageCaption(selectedImage: SelectedImage): String? {
            // A group with a null caption returns null without checking the uiState caption.
            val mainImage = imageGroups.getOrNull(selectedImage.layerIndex)
            if (mainImage != null) {
                return mainImage.caption
            }
            return uiState.value.caption
        }

        @JvmStatic
        fun SingleSharedViewModel.getImagePreview(selectedImage: SelectedImage): Bitmap? {
            // The fallback applies only to a missing group, not to a group whose preview is null.
            val mainImage = imageGroups.getOrNull(selectedImage.layerIndex)
            if (mainImage != null) {
                return mainImage.previewBitmap
            }
            return uiState.value.previewBitmap
        }

        @JvmStatic
        fun SingleSharedViewModel.getImageThumbnailUrl(selectedImage: SelectedImage): String? {
            // Follows the same layer-then-uiState lookup as the accessors above.
            val mainImage = imageGroups.getOrNull(selectedImage.layerIndex)
            if (mainImage != null) {
                return mainImage.thumbnailUrl
            }
            return uiState.value.thumbnailUrl
        }

        @JvmStatic
        fun SingleSharedViewModel.getImageAspectRatio(selectedImage: SelectedImage): Float {
            // No check is made that the ratio is positive or non-zero; the value is returned as
            // stored.
            val mainImage = imageGroups.getOrNull(selectedImage.layerIndex)
            if (mainImage != null) {
                return mainImage.aspectRatio
            }
            return uiState.value.aspectRatio
        }

        /**
         * Throws IllegalArgumentException rather than the NullPointerException thrown by the
         * standard requireNonNull helpers.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?) {
            if (obj == null) {
                throw IllegalArgumentException("Object must not be null")
            }
        }

        @JvmStatic
        fun requireTrue(b: Boolean) {
            // The message does not say which condition failed, so callers that need context must
            // check it themselves.
            if (!b) {
                throw IllegalArgumentException("Must be true")
            }
        }
    }

    /**
     * Left to subclasses; the signature allows a null class, so implementations must decide how to
     * handle one.
     */
    abstract fun isCompatible(obj: Class<*>?): Boolean

    /**
     * Both the array and its entries may be null.
     */
    abstract fun getParameterNames(ctor: Class<*>?): Array<String?>?

    abstract fun findConstructor(key: Class<*>?): Constructor<*>?

    abstract fun findMethod(objClass: Class<*>?, field: Field?): Method?
}
