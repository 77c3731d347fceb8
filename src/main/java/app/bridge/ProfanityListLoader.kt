/*
 * Reads the stored profanity_list string and decodes it into a v_2 with the parent's vl.b_2, using
 * a serializer looked up from its b for that type.
 */
package app.bridge

import app.imagegen.v_2
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import ad.webview.f0_2
import ad.webview.x_2

/**
 * Decodes the stored "profanity_list" string into a [v_2].
 */
class ProfanityListLoader(val parent: x_2) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val listJson = f0_2.s().d("profanity_list")
        val json = parent.d as vl.b_2
        return json.a(com.bumptech.glide.f_2.a0(json.b, typeOf<v_2>()), listJson)
    }
}
