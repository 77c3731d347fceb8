/*
 * Acts as a single one-argument function object whose behaviour is picked by the integer kind
 * fixed at construction, with state holding the captured object and arg the call argument.
 * invoke(Any?) switches on kind: kinds 2 and 7 to 10 hand a FormBuilder to writeFormFields, kinds
 * 21, 23, 24, 26 and 27 pass a failure cause to the invoke(Throwable?) overload, and the remaining
 * branches work inline. Kinds 12, 15, 16, 17 and 28 return a value; every other branch returns
 * Unit. Each branch casts state and arg to the types it expects, so pairing a kind with the wrong
 * objects throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import android.graphics.Bitmap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel
import com.lanbetec.data.google.model.GSearchResponse
import com.lanbetec.data.google.model.GoogleImage
import com.google.android.gms.ads.AdView
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import com.prinolix.melbera.ui.photo_lab_crop.PLCropViewModel
import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel
import app.imagegen.FeedbackModel
import imagepayload.ImageInpaintPayload
import imagepayload.RemixImagePayload
import imagepayload.TextToImagePayload
import app.ui2.StateHolder
import app.tags.sheet.TagItemContent
import app.gallery.data.ApiDataSource
import batchresult.SaveSelectedImage
import batch.BatchResultUiModel
import app.customize.sheet.Item
import app.network.response.ResultEventSource
import app.prompt.model.HintDialogModel as HintItemList
import app.cache.CounterHolder
import app.ui.systembars.AppColors
import gf.PlainText as Text
import app.melbera.crop.PLCropAction as PLCropState
import app.melbera.crop.PLCropAction.SelectAspectRatio as PLCropAspect
import events.MaskingEvent as MaskResult
import app.config2.ConfigBlocks
import kotlinx.serialization.json.Json
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.cio.Endpoint as p_2
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.SocketTimeoutException as timeoutException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.util.Attributes
import io.ktor.utils.io.ByteReadChannel as h0_2
import io.ktor.utils.io.ByteWriteChannel as k0
import io.ktor.utils.io.cancel
import io.ktor.utils.io.close
import io.ktor.network.sockets.InetSocketAddress
import kotlinx.coroutines.cancel
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import org.jsoup.Jsoup
import timber.log.Timber
import kotlin.jvm.internal.Lambda
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.SocketTimeoutException

/**
 * Lambda(1) declares an arity of one, which matches the single parameter of the function type this
 * class also implements.
 */
class DispatchLambda(
    val state: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Branches that compute a result return it directly; all others fall through to the Unit
     * return at the end.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            /* 0  */ 0 -> {
                arg as Bitmap
                val l = state as CounterStage
                // The stage is flagged dirty before onRender is replaced with a new
                // GalleryLoaderJob built from the stage, the bitmap and a null third argument.
                l.dirty = true
                l.onRender = GalleryLoaderJob(l, arg, null)
            }

            /* 1  */ 1 -> {
                (state as CounterHolder).failed = true
            }

            /* 2, 7..10 */ 2, in 7..10 -> {
                // Kind 10 has no branch of its own in writeFormFields and is handled by that
                // method's else branch.
                val b = arg as FormBuilder
                writeFormFields(b)
            }

            /* 3  */ 3 -> {
                val vm = state as DrasaRiaHomeViewModel
                val uiState = vm.homeState
                // The log runs before the null check, so missing remix data is logged as "null".
                Timber.tag("devlog").d(uiState.value.remixModelsData.toString())
                val modes = uiState.value.remixModelsData
                // When no remix data has arrived, the home state is left unchanged.
                if (modes != null) {
                    val premiumChecker = vm.subscriptionListener
                    // Three hint items are built in this fixed order; the fifth argument is always
                    // true for Scribble and follows isSubscribed() for Pose and Depth.
                    val modeItems = arrayListOf(
                        HintItemList(0, modes.scribble.images, Text(modes.scribble.prompt), Text("Scribble"), true, 1),
                        HintItemList(0, modes.openPose.images, Text(modes.openPose.prompt), Text("Pose"), premiumChecker.isSubscribed(), 1),
                        HintItemList(0, modes.depth.images, Text(modes.depth.prompt), Text("Depth"), premiumChecker.isSubscribed(), 1)
                    )
                    // copy is called with positional arguments, so the list and true fill the
                    // first two constructor properties of the state class in declaration order.
                    uiState.value = uiState.value.copy(modeItems, true)
                }
            }

            /* 4  */ 4 -> {
                // Result events with any code other than 59 are ignored.
                if ((arg as ResultEventSource).code == 59) {
                    val vm = state as TextToImageHomeViewModel
                    val prefs = vm.pref.preferences
                    // The flag is read, with a default of true, before the call on the next line,
                    // so showGenie holds the value stored before that call.
                    val showGenie = prefs.getBoolean("Genie on text to image", true)
                    com.bumptech.glide.e_2.r("Genie on text to image", false, prefs)
                    if (showGenie) {
                        vm.setFlag(true)
                    }
                }
            }

            /* 5  */ 5 -> {
                val v = arg as Boolean
                val s = state as ImageSettingViewModel
                com.bumptech.glide.e_2.r("Gallery Folder", v, s.prefs.sharedPreferences)
                // Retry loop: if another writer changes uiStateFlow between reading prev and
                // compareAndSet, the copy is rebuilt from the newer value, so concurrent changes
                // to other fields are kept.
                while (true) {
                    val flow = s.uiStateFlow
                    val prev = flow.value
                    val updated = prev.copy(isGalleryFolder = v)
                    if (flow.compareAndSet(prev, updated)) break
                }
            }

            /* 6  */ 6 -> {
                val scope = arg as DrawScope
                val color = AppColors.borderColor
                // 20 dp is converted with the draw scope's density; at density 2.0 this gives 40
                // px.
                val baseCRadius = scope.run { 20.dp.toPx() }
                val strokeObj = state as Stroke
                // With no size given, the rounded rectangle covers the whole draw area, outlined
                // with the Stroke held in state.
                scope.drawRoundRect(color = color, cornerRadius = CornerRadius(baseCRadius), style = strokeObj)
            }

            /* 11 */ 11 -> {
                val result = state as StateHolder
                result.valueState.value = arg as String
            }

            /* 12 */ 12 -> return StateHolder(state)

            /* 13 */ 13 -> {
                val scope = arg as LazyListScope
                val tagItems = state as SnapshotStateList<String>
                // toList takes a snapshot, so the item count is fixed at the list's size when this
                // runs, while each item also receives the live list.
                val data = tagItems.toList()
                val ctx = tagItems
                scope.items(data.size) { index -> with(TagItemContent(data, ctx)) { invoke(index) } }
            }

            /* 14 */ 14 -> {
                val receiver = arg as SemanticsPropertyReceiver
                val measurer = state as Measurer
                // The Measurer is attached as the design info provider of this semantics node.
                receiver.designInfoProvider = measurer
            }

            /* 15 */ 15 -> return state as AdView

            /* 16 */ 16 -> {
                val r = arg as ResponseBody
                val ds = state as ApiDataSource
                val s = r.source()
                // use closes the source even if reading fails; the charset comes from the content
                // type with UTF-8 as the default, and readBomAsCharset lets a leading byte order
                // mark override it.
                val bodyStr = s.use {
                    val charset = r.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    it.readString(it.readBomAsCharset(charset))
                }
                val doc = Jsoup.parse(bodyStr)
                val gImages = ArrayList<GoogleImage>()
                // Only .rg_meta elements inside the body are read, and the text of each one is
                // decoded as a JSON document.
                val sel = doc.select("body")
                val images = sel.select(".rg_meta")
                for (i in images) {
                    val tx = i.text()
                    // A new Json instance, set up by ConfigBlocks.instance3, is built for every
                    // element; a decoding exception leaves invoke, and no list is returned.
                    val resp = Json { ConfigBlocks.instance3(this) }.decodeFromString(GSearchResponse.serializer(), tx)
                    val item = resp.toGoogleImage()
                    // Entries whose conversion yields null are skipped, so the list can be shorter
                    // than the number of matched elements.
                    if (item != null) {
                        gImages.add(item)
                    }
                }
                return gImages
            }

            /* 17 */ 17 -> {
                val it2 = arg as Item
                val cur = state as Item
                // Two items count as the same when their ids match, whatever their other fields
                // hold.
                return it2.id == cur.id
            }

            /* 18 */ 18 -> {
                val v = state as BatchUpScaleResultViewModel
                val item = arg as BatchResultUiModel
                // The selected item is wrapped in a SaveSelectedImage event, with false as its
                // second argument.
                v.onEvent(SaveSelectedImage(item, false))
            }

            /* 19 */ 19 -> {
                val stateVal = arg as PLCropState
                val vm = state as PLCropViewModel
                // Only SelectAspectRatio actions are forwarded; every other crop action is
                // dropped.
                if (stateVal is PLCropAspect) {
                    vm.dispatch(stateVal)
                }
            }

            /* 20 */ 20 -> {
                val vm = state as PLMaskingViewModel
                vm.handleEvent(arg as MaskResult)
            }

            /* 21, 23, 24, 26, 27 */ 21, 23, 24, 26, 27 -> {
                // Because the argument is typed Throwable?, this call resolves to the more
                // specific invoke(Throwable?) overload.
                val e = arg as Throwable?
                invoke(e)
            }

            /* 22 */ 22 -> {
                val scope = arg as HttpClient
                // Fetches the client's registry of installed plugins, creating a concurrent
                // Attributes the first time.
                val attributes = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { Attributes(concurrent = true) }
                val map = scope.config.pluginConfigurations
                val plugin = state as HttpClientPlugin<Any, Any>
                // The client config must already hold a configuration under the plugin's key;
                // without one, !! throws NullPointerException.
                val raw = map[plugin.key]!!
                // prepare, install and then record, so the plugin is registered under its key only
                // after install returns.
                val v = plugin.prepare(raw)
                plugin.install(v, scope)
                attributes.put(plugin.key, v)
            }

            /* 25 */ 25 -> {
                val hb = arg as HeadersBuilder
                val h = state as HttpRequestBuilder
                // Headers are moved, not copied: they go into the target builder and are then
                // cleared from the request, so they are not applied twice.
                hb.appendAll(h.headers.build())
                h.headers.clear()
            }

            /* 28 */ 28 -> {
                val cause = arg as Throwable?
                return if (cause == null) null else {
                    // Walks the cause chain to its innermost throwable; for an IOException
                    // wrapping a SocketTimeoutException, root ends on the timeout.
                    var root: Throwable? = cause
                    while (root!!.cause != null) {
                        root = root.cause!!
                    }
                    // A timeout at the root is rethrown as the aliased timeoutException, built
                    // from the request data with the original cause, not the root.
                    if (root is SocketTimeoutException) {
                        timeoutException(state as HttpRequestData, cause)
                    } else {
                        // Any other failure is returned as the original outer cause.
                        cause
                    }
                }
            }

            /* 29 */ else -> {
                // Handles kind 29 and any kind not listed above: it copies expectSuccess from the
                // client config and adds an ExpectSuccessValidator.
                val c = arg as HttpCallValidatorConfig
                c.expectSuccess = (state as HttpClientConfig<*>).expectSuccess
                c.responseValidators.add(wg.ExpectSuccessValidator(null))
            }
        }
        return Unit
    }

    /**
     * Completion handler for the kinds that receive a failure cause.
     */
    fun invoke(e: Throwable?) {
        // Kinds 23, 24, 26 and 27 act whether or not a cause is given; kind 27, through else,
        // passes that cause to close.
        when (kind) {
            21 -> {
                // Kind 21 cancels the client's coroutine context only when there is a failure
                // cause, so normal completion leaves it running.
                if (e != null) {
                    (state as HttpClient).coroutineContext.cancel(null)
                }
            }
            23 -> (state as Closeable).close()
            24 -> (state as h0_2).cancel()
            26 -> {
                val v = state as p_2
                // The connection is released for the endpoint's own host and port.
                v.releaseConnection(InetSocketAddress(v.host, v.port))
            }
            else -> (state as k0).close(e)
        }
    }

    /**
     * Appends the multipart form fields of this kind's payload.
     */
    fun writeFormFields(b: FormBuilder) {
        // Kinds 2, 7, 8 and 9 have their own branches, and the else branch serves kind 10 and any
        // other value.
        when (kind) {
            2 -> {
                val m = state as FeedbackModel
                b.append("type", m.type)
                // This payload uses camelCase field names and the string "1", while the other
                // kinds send the integer 1 under model_version.
                b.append("modelVersion", "1")
                b.append("prompt", m.prompt)
                b.append("feedbackType", m.feedbackType)
                // Optional fields are appended only when they are non-null, so the server sees no
                // empty values for them.
                m.feedbackText?.let { b.append("feedbackText", it) }
                val imgFile = m.imageFile
                // The whole file is read into memory before it is appended as a binary part.
                val imgBytes = imgFile.readBytes()
                b.append(
                    "image",
                    imgBytes,
                    Headers.build {
                        append(HttpHeaders.ContentType, "image/jpg")
                        append(HttpHeaders.ContentDisposition, "filename=\"${imgFile.name}\"")
                    }
                )
                m.seed?.let { b.append("seed", it) }
                m.cfgScale?.let { b.append("cfgScale", it) }
                m.stepScale?.let { b.append("stepScale", it) }
                m.styleId?.let { b.append("styleId", it) }
                m.height?.let { b.append("height", it) }
                m.width?.let { b.append("width", it) }
            }
            7 -> {
                b.append("model_version", 1)
                val bos = ByteArrayOutputStream()
                val bmp = state as Bitmap
                // The bitmap is compressed to JPEG at quality 100 into an in-memory buffer, and
                // the image part gets the fixed file name "_".
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                val bytes = bos.toByteArray()
                b.append(
                    "image",
                    bytes,
                    Headers.build {
                        append(HttpHeaders.ContentType, "image/jpg")
                        append(HttpHeaders.ContentDisposition, "filename=_")
                    }
                )
            }
            8 -> {
                b.append("model_version", 1)
                val p = state as TextToImagePayload
                // The two prompts are joined with no separator: "cat" and ", 4k" give "cat, 4k".
                b.append("prompt", p.prompt + p.initPrompt)
                p.styleId?.let { b.append("style_id", it.toInt()) }
                b.append("aspect_ratio", p.aspectRatio.aspectRatio)
                p.seed?.let { b.append("seed", it.toLong()) }
                b.append("cfg", p.cfg)
                // The negative prompt is sent only if the user's own text is non-empty; otherwise
                // initNegativePrompt is not sent either.
                if (p.negativePrompt.isNotEmpty()) {
                    b.append("negative_prompt", p.negativePrompt + p.initNegativePrompt)
                }
                b.append("priority", p.priority)
                // The high-resolution toggle is sent as 1 for true and 0 for false.
                b.append("high_res_results", if (p.highResToggle) 1 else 0)
                b.append("steps", p.steps.toInt())
            }
            9 -> {
                b.append("model_version", 1)
                val p = state as ImageInpaintPayload
                b.append("prompt", p.prompt + p.initPrompt)
                p.seed?.let { b.append("seed", it.toLong()) }
                b.append("cfg", p.cfg)
                if (p.negativePrompt.isNotEmpty()) {
                    b.append("negative_prompt", p.negativePrompt + p.initNegativePrompt)
                }
                val imgFile = p.imageFile
                val imgBytes = imgFile.readBytes()
                b.append(
                    "image",
                    imgBytes,
                    Headers.build {
                        append(HttpHeaders.ContentType, "image/jpg")
                        append(HttpHeaders.ContentDisposition, "filename=\"${imgFile.name}\"")
                    }
                )
                val maskFile = p.maskImageFile
                // The mask file is read fully and sent as its own part named "mask", after the
                // image part.
                val maskBytes = maskFile.readBytes()
                b.append(
                    "mask",
                    maskBytes,
                    Headers.build {
                        append(HttpHeaders.ContentType, "image/jpg")
                        append(HttpHeaders.ContentDisposition, "filename=\"${imgFile.name}\"")
                    }
                )
                b.append("priority", p.priority)
            }
            else -> { // default case (10)
                b.append("model_version", 1)
                val p = state as RemixImagePayload
                b.append("prompt", p.prompt + p.initPrompt)
                p.styleId?.let { b.append("style_id", it.toInt()) }
                // Logs the full payload under the "RemixImagePayload" tag before its fields are
                // appended.
                Timber.tag("RemixImagePayload").d(p.toString())
                b.append("strength", p.strength.toInt())
                p.seed?.let { b.append("seed", it.toLong()) }
                b.append("cfg", p.cfg)
                // control is appended as is, with no conversion.
                b.append("control", p.control)
                if (p.negativePrompt.isNotEmpty()) {
                    b.append("negative_prompt", p.negativePrompt + p.initNegativePrompt)
                }
                val f = p.imageFile
                val fb = f.readBytes()
                b.append(
                    "image",
                    fb,
                    Headers.build {
                        append(HttpHeaders.ContentType, "image/jpg")
                        append(HttpHeaders.ContentDisposition, "filename=\"${f.name}\"")
                    }
                )
                // As in kinds 8 and 9, priority is appended after the other fields.
                b.append("priority", p.priority)
            }
        }
    }
}
