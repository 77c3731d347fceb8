package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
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
 * Merged helpers: activity lookup, links and toasts, route encoding, map capacity, the integrity
 * token, serializer lookup, form parts and clicks without the ripple.
 */
object f_2 {

    /** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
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
    fun openLink(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            showToast(context, "Failed to find suitable application for opening link")
        }
    }

    /** Shows a short toast. */
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Encodes a value so that it fits in one route segment or query parameter. */
    @JvmStatic
    fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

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

    /** Serializer for the given type, looked up in the module. */
    @JvmStatic
    fun a0(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)

    /** The form parts that the block appends. */
    @JvmStatic
    fun formParts(block: (FormBuilder) -> Unit): ArrayList<PartData> = ArrayList(formData { block(this) })

    /** Click handling without the ripple. */
    @JvmStatic
    fun clickableWithoutRipple(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.composed {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    }
}
