package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.material.color.MaterialColors
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.formData
import io.ktor.http.content.PartData
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import tokens.TokenFailure
import tokens.TokenResult
import tokens.TokenSuccess
import java.net.URLEncoder
import kotlin.reflect.KType

/**
 * Merged helpers: activity and context lookups, links and toasts, route encoding, theme colours,
 * serializer lookup, form parts and small collection helpers.
 */
object f_2 {

    /** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun q(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    /** Opens the link in whatever app handles it; a missing handler shows a message instead. */
    @JvmStatic
    fun L(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            h0(context, "Failed to find suitable application for opening link")
        }
    }

    /** Shows a short toast. */
    @JvmStatic
    fun h0(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Encodes a value so that it fits in one route segment or query parameter. */
    @JvmStatic
    fun g0(value: String): String = URLEncoder.encode(value, "UTF-8")

    /** Resolves a colour attribute of the context's theme, or the default when it is not set. */
    @JvmStatic
    fun t(context: Context, attr: Int, defaultValue: Int): Int =
        MaterialColors.getColor(context, attr, defaultValue)

    /** Initial capacity of a hash map that holds the given number of entries without rehashing. */
    @JvmStatic
    fun H(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** Asks the integrity service for a token; a failed request gives TokenFailure, not an exception. */
    @JvmStatic
    suspend fun f(manager: IntegrityManager, request: IntegrityTokenRequest): TokenResult =
        try {
            TokenSuccess(manager.requestIntegrityToken(request).await().token())
        } catch (e: Exception) {
            TokenFailure(e)
        }

    @JvmStatic
    fun C(array: Array<Any?>): Iterator<Any?> = array.iterator()

    @JvmStatic
    fun <K, V> I(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    /** Serializer for the given type, looked up in the module. */
    @JvmStatic
    fun a0(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)

    /** The form parts that the block appends. */
    @JvmStatic
    fun p(block: (FormBuilder) -> Unit): ArrayList<PartData> = ArrayList(formData { block(this) })

    /** Loads the Lottie composition once per composition. */
    @Composable
    @JvmStatic
    fun S(spec: LottieCompositionSpec): LottieCompositionResult = rememberLottieComposition(spec)

    /** Click handling without the ripple. */
    @JvmStatic
    fun J(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.composed {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    }
}
