/*
 * Holds one function object per integer kind, each taking a single untyped argument and casting it
 * to the receiver that kind expects. The receivers are Ktor client plugin settings, JSON settings,
 * Compose navigation argument and option builders, Firebase Remote Config fetch settings, or a
 * Resource whose album list is searched. The companion creates one shared instance for each kind
 * from 0 to 29, and kinds reach each other through those instances: kind 6 installs plugins
 * configured by kinds 1, 2, 4 and 5, and kind 4 builds its Json with kind 3. A non-null argument
 * of the wrong type for a kind fails with a ClassCastException.
 */
package app.config2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import app.http.ResponseLogger
import albums.AlbumItem as AlbumUiModel
import com.bumptech.glide.d_2
import endpoints.Endpoints
import io.ktor.client.HttpClientConfig as ClientConfig
import kotlinx.serialization.json.JsonBuilder as JsonSettings
import kotlinx.serialization.json.Json
import loggers.AppLogger
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.Logging as LoggingPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig as NegotiationConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation as NegotiationPlugin
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder as RequestDefaults
import io.ktor.client.plugins.DefaultRequest as RequestDefaultsPlugin
import io.ktor.client.plugins.HttpRequestRetry as RetryPlugin
import io.ktor.client.plugins.HttpRequestRetryConfig as RetrySettings
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder as FetchSettings
import resource.Resource
import io.ktor.client.plugins.observer.ResponseObserverConfig as ResponseLoggingConfig
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.kotlinx.json.json
import io.ktor.http.ContentType
import io.ktor.http.takeFrom

// Configuration lambdas selected by kind; the shared instances live in the companion.
class ConfigBlocks(val kind: Int) : (Any?) -> Any? {

    /**
     * Configuration kinds mutate the cast receiver and return Unit. Kinds 17 to 19, 26 and 28
     * return null. Kind 0 returns its argument unchanged after the cast. Kinds 25, 27 and every
     * unlisted kind, such as 29, return the album of the first selected entry or null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> p1 as ClientConfig<*>
        1 -> {
            val defaults = p1 as RequestDefaults
            // The base URL is read from Endpoints each time this block runs, and takeFrom copies
            // its parts into the default URL, so request paths are resolved against it.
            val baseUrl = Endpoints.baseUrl.value
            defaults.url.takeFrom(baseUrl)
            Unit
        }
        2 -> {
            val config = p1 as LoggingConfig
            // HEADERS logs request and response lines with their headers, but not their bodies.
            config.level = LogLevel.HEADERS
            Unit
        }
        3 -> {
            val settings = p1 as JsonSettings
            // ignoreUnknownKeys lets payloads carry fields the models lack, and isLenient accepts
            // relaxed JSON such as unquoted strings, instead of failing while decoding.
            settings.ignoreUnknownKeys = true
            settings.isLenient = true
            Unit
        }
        4 -> {
            val config = p1 as NegotiationConfig
            // A fresh Json is built with the settings of kind 3 and registered for the JSON
            // content type.
            config.json(Json { instance3(this) })
            Unit
        }
        5 -> {
            val retry = p1 as RetrySettings
            // With maxRetries = 1, a request that throws or gets a 5xx response is sent at most
            // twice: the first attempt plus one retry.
            retry.retryOnExceptionOrServerErrors(maxRetries = 1)
            // The wait before the retry grows exponentially, and a Retry-After header from the
            // server is also honored.
            retry.exponentialDelay(respectRetryAfterHeader = true)
            Unit
        }
        6 -> {
            val client = p1 as ClientConfig<*>
            // Plugins are installed in this order, each configured by the shared instance of the
            // matching kind, so editing kind 1, 2, 4 or 5 changes every client built through kind
            // 6.
            client.install(RequestDefaultsPlugin) { instance1(this) }
            client.install(LoggingPlugin) { instance2(this) }
            client.install(NegotiationPlugin) { instance4(this) }
            client.install(RetryPlugin) { instance5(this) }
            Unit
        }
        7, 8, 9, 10, 11, 12 -> {
            val builder = p1 as NavArgumentBuilder
            // For kind 7, 11 gives false, 8 and 9 give Image_Remix_Home, 10 gives -1 and 12 gives
            // Text_to_Image_Home. The type set below matches the class of that default, for
            // example -1 with IntType for kind 10.
            builder.defaultValue = when (kind) {
                7 -> false
                8, 9 -> "Image_Remix_Home"
                10 -> -1
                11 -> false
                12 -> "Text_to_Image_Home"
                20 -> -1
                21 -> false
                else -> "In_Painting_Home"
            }
            builder.type = when (kind) {
                7, 11, 21 -> NavType.BoolType
                10, 20 -> NavType.IntType
                else -> NavType.StringType
            }
            Unit
        }
        13 -> {
            val config = p1 as LoggingConfig
            // Same level as kind 2, but the output goes through AppLogger instead of the plugin's
            // default logger.
            config.logger = AppLogger()
            config.level = LogLevel.HEADERS
            Unit
        }
        14 -> {
            val config = p1 as ResponseLoggingConfig
            @Suppress("UNCHECKED_CAST")
            config.onResponse(ResponseLogger(null) as suspend (HttpResponse) -> Unit)
            Unit
        }
        15 -> {
            val defaults = p1 as RequestDefaults
            val contentType: ContentType? = ContentType.Application.Json
            if (contentType != null) {
                // The header value is application/json, appended to the defaults so that requests
                // built from them carry it.
                defaults.headers.append("Content-Type", contentType.toString())
            }
            Unit
        }
        16 -> {
            val timeouts = p1 as TimeoutConfig
            // 120_000 ms is two minutes and is used for both the connect timeout and the
            // whole-request timeout; no socket timeout is set here.
            val timeout: Long? = 120_000L
            timeouts.connectTimeoutMillis = timeout
            timeouts.requestTimeoutMillis = timeout
            Unit
        }
        // These kinds perform no configuration and return null.
        17, 18, 19 -> null
        20, 21, 22 -> {
            val builder = p1 as NavArgumentBuilder
            // Here 20 yields -1 with IntType, 21 yields false with BoolType, and 22 reaches the
            // else arm, In_Painting_Home with StringType.
            builder.defaultValue = when (kind) {
                7 -> false
                8, 9 -> "Image_Remix_Home"
                10 -> -1
                11 -> false
                12 -> "Text_to_Image_Home"
                20 -> -1
                21 -> false
                else -> "In_Painting_Home"
            }
            builder.type = when (kind) {
                7, 11, 21 -> NavType.BoolType
                10, 20 -> NavType.IntType
                else -> NavType.StringType
            }
            Unit
        }
        23 -> {
            val settings = p1 as FetchSettings
            // 3600 seconds: a fetch within an hour of the last successful one is served from
            // cached values.
            settings.setMinimumFetchIntervalInSeconds(3600L)
            Unit
        }
        24 -> {
            val builder = p1 as NavOptionsBuilder
            // Navigating to a destination already on top of the back stack reuses it instead of
            // pushing a second copy.
            builder.launchSingleTop = true
            Unit
        }
        // The album of the first selected entry in the loaded list, if any.
        25 -> (d_2.dataOf(p1 as Resource<*>) as List<AlbumUiModel>?)?.firstOrNull { it.isSelected }?.album
        // Kinds 26 and 28 return null. Kind 27 repeats the lookup of kind 25, which is null when
        // the list is null or no entry is selected.
        26 -> null
        27 -> (d_2.dataOf(p1 as Resource<*>) as List<AlbumUiModel>?)?.firstOrNull { it.isSelected }?.album
        28 -> null
        else -> (d_2.dataOf(p1 as Resource<*>) as List<AlbumUiModel>?)?.firstOrNull { it.isSelected }?.album
    }

    companion object {
        @JvmField
        val instance0 = ConfigBlocks(0)

        @JvmField
        val instance1 = ConfigBlocks(1)

        @JvmField
        val instance2 = ConfigBlocks(2)

        @JvmField
        val instance3 = ConfigBlocks(3)

        @JvmField
        val instance4 = ConfigBlocks(4)

        @JvmField
        val instance5 = ConfigBlocks(5)

        @JvmField
        val instance6 = ConfigBlocks(6)

        @JvmField
        val instance7 = ConfigBlocks(7)

        @JvmField
        val instance8 = ConfigBlocks(8)

        @JvmField
        val instance9 = ConfigBlocks(9)

        @JvmField
        val instance10 = ConfigBlocks(10)

        @JvmField
        val instance11 = ConfigBlocks(11)

        @JvmField
        val instance12 = ConfigBlocks(12)

        @JvmField
        val instance13 = ConfigBlocks(13)

        @JvmField
        val instance14 = ConfigBlocks(14)

        @JvmField
        val instance15 = ConfigBlocks(15)

        @JvmField
        val instance16 = ConfigBlocks(16)

        @JvmField
        val instance17 = ConfigBlocks(17)

        @JvmField
        val instance18 = ConfigBlocks(18)

        @JvmField
        val instance19 = ConfigBlocks(19)

        @JvmField
        val instance20 = ConfigBlocks(20)

        @JvmField
        val instance21 = ConfigBlocks(21)

        @JvmField
        val instance22 = ConfigBlocks(22)

        @JvmField
        val instance23 = ConfigBlocks(23)

        @JvmField
        val instance24 = ConfigBlocks(24)

        @JvmField
        val instance25 = ConfigBlocks(25)

        @JvmField
        val instance26 = ConfigBlocks(26)

        @JvmField
        val instance27 = ConfigBlocks(27)

        @JvmField
        val instance28 = ConfigBlocks(28)

        @JvmField
        val instance29 = ConfigBlocks(29)

        // The navArgument blocks of the text-to-image (10 to 12), image remix (7 to 9) and
        // in-painting (20 to 22) routes of the nav graph.
        val textToImageStyleIndex: NavArgumentBuilder.() -> Unit = { instance10(this) }
        /**
         * Each wrapper adapts a shared instance into a NavArgumentBuilder receiver lambda, which
         * is the shape a navArgument block takes.
         */
        val textToImageAlreadySaved: NavArgumentBuilder.() -> Unit = { instance11(this) }
        val textToImageComingFrom: NavArgumentBuilder.() -> Unit = { instance12(this) }
        val drasaRiaAlreadySaved: NavArgumentBuilder.() -> Unit = { instance7(this) }
        val drasaRiaStyleComingFrom: NavArgumentBuilder.() -> Unit = { instance8(this) }
        val drasaRiaModeComingFrom: NavArgumentBuilder.() -> Unit = { instance9(this) }
        val fenbeTixStyleIndex: NavArgumentBuilder.() -> Unit = { instance20(this) }
        val fenbeTixAlreadySaved: NavArgumentBuilder.() -> Unit = { instance21(this) }
        val fenbeTixComingFrom: NavArgumentBuilder.() -> Unit = { instance22(this) }
    }
}
