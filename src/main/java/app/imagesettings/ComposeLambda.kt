/*
 * A ComposeLambda stores up to four untyped captured values and a selector, and its one-argument
 * invoke dispatches on the selector to one body. Some bodies fill a lazy list or grid through the
 * typed scope overloads, wrapping TabsContent, RuleInfo or WarningsAccumulator renderers in
 * composableLambdaInstance. Other bodies build a multipart form, handle keyboard and text actions,
 * route drawer clicks or release a pooled connection. Each branch casts its captured values, so
 * pairing a selector with the wrong argument types fails with ClassCastException when the lambda
 * is invoked, not when it is constructed.
 */
package app.imagesettings

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.renlalio.presentation.text.screens.imagesettings.ImageSettingViewModel
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import com.mirator.aiart.drawer.ui.DrawerViewModel

import io.ktor.client.utils.unwrapCancellationException

import io.ktor.network.sockets.InetSocketAddress as ConnectionReleased
import io.ktor.network.sockets.Connection as ImageDownloadType

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as TypeDescriptor

import app.drawer.model.DrawerItem

import app.util.ints.IntArrays

import analytics2.AnalyticsEvent

import form.FormDataBuilder
import io.ktor.client.request.forms.FormBuilder

import app.ellaren.ui.ArtGridItems as RuleInfo
import app.ellaren.ui.LoadingGridItem as WarningsAccumulator

import io.ktor.http.HeadersBuilder

import io.ktor.client.engine.cio.PooledEndpoint
import io.ktor.utils.io.ByteReadChannel as d0_2
import io.ktor.utils.io.ByteWriteChannel as k0
import io.ktor.utils.io.close

import java.io.ByteArrayOutputStream

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import links.AppLinks

import app.prompt.state.PromptDeviantGallery

import state.BottomSheetUiState
import app.imagesettings.LazyItemRenderer as TabsContent
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

import analytics.AnalyticsTracker

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/**
 * A composable lambda is every FunctionN at once, and Kotlin's checked cast to a function type
 * counts only its first arity, so the item lambdas are handed to the lists unchecked.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> itemContent(lambda: Any): T = lambda as T

/**
 * Several one-argument lambdas merged into one class; [selector] picks the body.
 */
class ComposeLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val selector: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes the selector at 4 and stores state1 in arg2 and state in arg3; the selector 4 grid
     * branch reads arg3 as state and arg2 as state1, so both reach TabsContent in this
     * constructor's order.
     */
    constructor(
        list: List<*>,
        model: BatchGalleryViewModel,
        state: MutableState<*>,
        state1: MutableState<*>,
    ) : this(list, model, state1, state, 4)

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(lazyListScope: LazyListScope) {
        // Only selector 0 reads a plain List; every other selector, including 2 as routed from
        // invoke(p1), needs a BottomSheetUiState in arg0.
        when (selector) {
            0 -> {
                val items = arg0 as List<*>
                // Adds one item per list element, so an empty list adds none; each item renderer
                // gets the whole list plus the state, view model and mutable state, with renderer
                // variant 0.
                lazyListScope.items(
                    items.size,
                    itemContent = itemContent(composableLambdaInstance(
                        1231313777,
                        true,
                        TabsContent(items, arg1 as ImageSettingsState, arg2 as ImageSettingViewModel, arg3 as MutableState<*>, 0)
                    ))
                )
            }
            else -> {
                val sheet = arg0 as BottomSheetUiState
                // The item count follows sheet.history, and renderer variant 1 gets the sheet and
                // its three callbacks.
                lazyListScope.items(
                    sheet.history.size,
                    itemContent = itemContent(composableLambdaInstance(
                        -1904098878,
                        true,
                        TabsContent(sheet, arg1 as (Any?) -> Any?, arg2 as () -> Any?, arg3 as (Any?) -> Any?, 1)
                    ))
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(lazyGridScope: LazyGridScope) {
        when (selector) {
            4 -> {
                val items = arg0 as List<*>
                val model = arg1 as BatchGalleryViewModel
                val state = arg3 as MutableState<*>
                val state1 = arg2 as MutableState<*>
                // With a null key and span, the grid keys items by position and gives each item
                // one cell; the contentType lambda returns null for every index.
                lazyGridScope.items(
                    items.size,
                    null,
                    null,
                    { null },
                    itemContent(composableLambdaInstance(699646206, true, TabsContent(items as List<galleryitems.MediaItemUi>, model, state as MutableState<Boolean>, state1 as MutableState<Boolean>)))
                )
            }
            // Same grid layout and group key as selector 4, but the renderer gets three callbacks
            // and variant 4.
            5 -> {
                val items = arg0 as List<*>
                val onFirst = arg1 as (Any?) -> Any?
                val onSecond = arg2 as (Any?) -> Any?
                val onThird = arg3 as (Any?) -> Any?
                lazyGridScope.items(
                    items.size,
                    null,
                    null,
                    { null },
                    itemContent(composableLambdaInstance(699646206, true, TabsContent(items, onFirst, onSecond, onThird, 4)))
                )
            }
            // Item grid followed by a single footer item.
            else -> {
                // Every selector other than 4 and 5 lands here, including 7 from invoke(p1); the
                // list must hold Art items.
                val items = arg0 as List<*>
                val state = arg1 as PromptDeviantGallery
                lazyGridScope.items(
                    items.size,
                    itemContent = itemContent(composableLambdaInstance(
                        -1675230693,
                        true,
                        RuleInfo(items as List<com.lanbetec.data.deviant_art.model.art.Art>, state, arg2 as () -> Unit, arg3 as (com.lanbetec.data.deviant_art.model.art.Art) -> Unit)
                    ))
                )
                // The footer is added after all art items and is drawn from the same gallery
                // state, so the grid always has items.size + 1 entries, even when the list is
                // empty.
                lazyGridScope.item(
                    content = itemContent(composableLambdaInstance(-548305420, true, WarningsAccumulator(state)))
                )
            }
        }
    }

    /**
     * Selectors 0 and 2 expect a LazyListScope, and selectors 4, 5 and 7 expect a LazyGridScope;
     * any other argument type throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> invoke(p1 as LazyListScope)
        // Multipart form with prompt, optional style and the JPEG image.
        1 -> {
            val builder = p1 as FormBuilder
            // model_version and strength are sent as the fixed values 1 and 0.
            FormDataBuilder.appendNumber(builder, "model_version", 1)
            FormDataBuilder.appendNumber(builder, "strength", 0)
            // The two strings are joined with no separator, so "cat" and ", oil" give "cat, oil".
            FormDataBuilder.appendString(builder, "prompt", (arg0 as String) + (arg1 as String))
            // The style_id field is added only when arg2 is not null.
            val styleId = arg2 as Int?
            if (styleId != null) {
                FormDataBuilder.appendNumber(builder, "style_id", styleId.toInt())
            }
            // The bitmap is compressed as a JPEG at quality 100 into memory, so the whole encoded
            // image is held as one byte array.
            val stream = ByteArrayOutputStream()
            (arg3 as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val bytes = stream.toByteArray()
            // The image part carries its own content type and a disposition filename, which are
            // attached when appended under the name "image".
            val headers = HeadersBuilder()
            headers.append("Content-Type", "image/jpg")
            headers.append("Content-Disposition", "filename=_")
            builder.append("image", bytes, headers.build())
            Unit
        }
        2 -> invoke(p1 as LazyListScope)
        // Keyboard action: hide the keyboard, clear focus and reset the state when the text is empty.
        3 -> {
            (arg0 as SoftwareKeyboardController?)?.hide()
            (arg1 as FocusManager).clearFocus()
            // The state is reset only for empty text; non-empty text leaves it unchanged.
            if ((arg2 as String).length == 0) {
                (arg3 as MutableState<Boolean>).value = false
            }
            Unit
        }
        4 -> invoke(p1 as LazyGridScope)
        5 -> invoke(p1 as LazyGridScope)
        // Text submitted: store it, pass it on, hide the keyboard and clear focus.
        6 -> {
            // The text goes into the shared ObjectRef first, so the enclosing code can read the
            // last submission, and then to the callback; hide is skipped when there is no keyboard
            // controller.
            val text = p1 as String
            (arg0 as Ref.ObjectRef<String?>).element = text
            (arg1 as (Any?) -> Any?).invoke(text)
            (arg2 as SoftwareKeyboardController?)?.hide()
            (arg3 as FocusManager).clearFocus()
            Unit
        }
        7 -> invoke(p1 as LazyGridScope)
        // Drawer item click.
        8 -> {
            val drawerItem = p1 as DrawerItem
            // The drawer item's type passes through IntArrays.decrementChecked, and the result
            // picks the action; 4 and any unlisted value do nothing.
            when (IntArrays.decrementChecked(drawerItem.type)) {
                0 -> {
                    val context = arg0 as Context
                    // The address is read before the try, so a failing cast here is not caught by
                    // the handler below.
                    val value = AppLinks.feedbackEmail.value as String
                    try {
                        // SENDTO with a bare mailto: URI limits handlers to email apps, and the
                        // address goes in the EMAIL extra as a one-element array.
                        val intent = Intent("android.intent.action.SENDTO")
                        intent.data = Uri.parse("mailto:")
                        intent.putExtra("android.intent.extra.EMAIL", arrayOf(value))
                        intent.putExtra("android.intent.extra.SUBJECT", "Imagine feedback")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // If startActivity throws, for example when no app handles the intent, a
                        // toast is shown and the click ends normally.
                        com.bumptech.glide.f_2.showToast(context, "Failed to find suitable application for opening link")
                    }
                }
                // Cases 1, 2, 3 and 7 open the matching AppLinks value with the context from arg0.
                1 -> com.bumptech.glide.f_2.openLink(arg0 as Context, AppLinks.itemOneLink.value as String)
                2 -> com.bumptech.glide.f_2.openLink(arg0 as Context, AppLinks.itemTwoLink.value as String)
                3 -> com.bumptech.glide.f_2.openLink(arg0 as Context, AppLinks.itemThreeLink.value as String)
                5 -> {
                    val model = arg1 as DrawerViewModel
                    // The web click is tracked before the link opens, so it is recorded even if
                    // opening fails.
                    val event = AnalyticsEvent(null, "HS_IMAGINE_WEB_CLICK")
                    (model.analytics as AnalyticsTracker).track(event)
                    com.bumptech.glide.f_2.openLink(arg0 as Context, AppLinks.webLink.value as String)
                }
                6 -> {
                    (arg2 as () -> Any?).invoke()
                }
                7 -> com.bumptech.glide.f_2.openLink(arg0 as Context, AppLinks.itemSevenLink.value as String)
                8 -> {
                    (arg3 as (Any?) -> Any?).invoke("Image Settings")
                }
                else -> {
                }
            }
            Unit
        }
        // Request completion: cancel the channels, close the connection and release it.
        9 -> {
            // A null p1 gives a null cause, so the channels are closed without an error.
            val cause = (p1 as Throwable?)?.unwrapCancellationException()
            // The steps run in a fixed order: cancel the read channel, close the write channel,
            // close the socket, return the address to the pool and decrement the count. If one
            // step throws, the rest are skipped and the throwable is dropped.
            try {
                (arg0 as d0_2).cancel(cause)
                (arg1 as k0).close(cause)
                (arg2 as ImageDownloadType).socket.close()
                val endpoint = arg3 as PooledEndpoint
                // The pool takes back an address rebuilt from the endpoint's host and port.
                endpoint.pool.takeBack(ConnectionReleased(endpoint.host, endpoint.port))
                PooledEndpoint.connectionCount.decrementAndGet(endpoint)
            } catch (ignored: Throwable) {
            }
            Unit
        }
        else -> {
            // Any other selector refines arg0 only when it is a descriptor, and always returns
            // null.
            val descriptor = arg0 as? TypeDescriptor
            if (descriptor != null) {
                KotlinTypeRefiner.Default.INSTANCE.refineDescriptor(descriptor)
            }
            null
        }
    }
}
