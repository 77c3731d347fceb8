package gallery

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultTransformers
import io.ktor.http.HeaderValue
import kotlinx.serialization.json.JsonBuilder
import theme.SystemBarsDefaults

/**
 * Single-argument lambdas that share one class; [kind] selects the body.
 */
class ConfigLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * p1 is cast per kind, so a mismatched argument throws ClassCastException; unknown kinds
     * return Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> null
            // Blends the overlay colour over the given colour.
            1 -> SystemBarsDefaults.overlayColor.compositeOver(p1 as Color)
            // String navigation argument.
            2, 3, 4, 5, 6, 7 -> {
                val r = p1 as NavArgumentBuilder
                r.type = NavType.StringType
                Unit
            }
            // Nullable string navigation argument defaulting to null.
            8 -> {
                val r = p1 as NavArgumentBuilder
                r.type = NavType.StringType
                // A null default is accepted only because nullable is also set true before the
                // argument is built.
                r.defaultValue = null
                r.nullable = true
                Unit
            }
            // String navigation argument defaulting to an empty string.
            9, 10 -> {
                val r = p1 as NavArgumentBuilder
                r.type = NavType.StringType
                // Having a default lets the argument be left out.
                r.defaultValue = ""
                Unit
            }
            11 -> null
            12 -> {
                val j = p1 as JsonBuilder
                j.isLenient = true
                j.ignoreUnknownKeys = true
                Unit
            }
            13 -> {
                val config = p1 as HttpClient
                config.defaultTransformers()
                Unit
            }
            14 -> Unit
            15 -> Unit
            // Formats a pair as a "name: value" line.
            16 -> {
                // Both parts must be Strings; ("a", "b") gives "a: b\n".
                val (key, value) = p1 as Pair<*, *>
                (key as String) + ": " + (value as String) + "\n"
            }
            17 -> Unit
            18 -> Unit
            19 -> (p1 as xg.a_2).a.toString()
            20 -> {
                // Reverses kind 12 (lenient, unknown keys), allows special floating-point values and
                // clears array polymorphism.
                val j = p1 as JsonBuilder
                j.isLenient = false
                j.ignoreUnknownKeys = false
                j.allowSpecialFloatingPointValues = true
                j.useArrayPolymorphism = false
                Unit
            }
            // Formats a pair as "name=value", or just the name when there is no value.
            21 -> {
                val pair = p1 as Pair<*, *>
                val name = pair.first as String
                val value = pair.second
                // ("q", 1) gives "q=1"; ("q", null) gives just "q".
                if (value != null) "$name=$value" else name
            }
            22 -> (p1 as CharSequence).toString()
            // Only the first element's length is used; the second is ignored.
            23 -> ((p1 as Pair<*, *>).first as String).length
            // toInt truncates before multiplying: 4 gives 32, 2.9 gives 16.
            24 -> (p1 as Number).toInt() * 8
            25 -> (p1 as CharSequence).length
            26 -> (p1 as HeaderValue).value.length
            27 -> Unit
            28 -> {
                val config = p1 as kh.x_2
                // Only kh.w_2 instances are changed; any other kh.x_2 is returned untouched.
                if (config is kh.w_2) {
                    config.g = true
                }
                Unit
            }
            else -> Unit
        }

    companion object {
        @JvmField
        val variant14 = ConfigLambda(14)

        // Navigation arguments of the photo-lab and tools routes.
        @JvmField
        val melbeRaGalleryScreen = navArgument(2)

        @JvmField
        val melbeRaGalleryComingFrom = navArgument(3)

        @JvmField
        val melbeRaCropImagePath = navArgument(4)

        @JvmField
        val melbeRaCropComingFrom = navArgument(5)

        @JvmField
        val melbeRaMaskingImagePath = navArgument(6)

        @JvmField
        val melbeRaMaskingComingFrom = navArgument(7)

        @JvmField
        val melbeRaMaskingMaskPath = navArgument(8)

        @JvmField
        val batchResultSelectedImages = navArgument(9)

        @JvmField
        val batchSavedImageUri = navArgument(10)

        @Suppress("UNCHECKED_CAST")
        private fun navArgument(kind: Int) = ConfigLambda(kind) as NavArgumentBuilder.() -> Unit
    }
}
