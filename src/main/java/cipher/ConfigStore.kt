package cipher

import app.data.prompt_history.DrataNiaDao

internal object ConfigStore {
    var config: DrataNiaDao? = null
    private val lazyString0: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda0,
    )
    private val lazyString10: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda1,
    )
    private val lazyString1: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda2,
    )
    private val lazyString2: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda3,
    )
    private val lazyString11: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda4,
    )
    private val lazyString12: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda5,
    )
    private val lazyString13: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda6,
    )
    private val lazyString14: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda7,
    )
    private val lazyString15: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda8,
    )
    private val lazyString16: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda9,
    )
    private val lazyString17: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda10,
    )
    private val lazyString18: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda11,
    )
    private val lazyString3: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda12,
    )
    private val lazyString19: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda13,
    )
    private val lazyString4: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda14,
    )
    private val lazyString5: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda15,
    )
    private val lazyString20: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda16,
    )
    private val lazyString6: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda17,
    )
    private val lazyString7: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda18,
    )
    private val lazyString8: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda19,
    )
    private val lazyString9: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConfigStringLambda.stringLambda20,
    )

    fun getLazyString7(): String {
        return lazyString7.value as String
    }

    fun getLazyString9(): String {
        return lazyString9.value as String
    }

    /** Setting that names the server the app talks to; it points at this machine by default. */
    const val SERVER_URL_SETTING = "app.server.url"

    const val DEFAULT_SERVER_URL = "http://127.0.0.1:8089"

    /** Base URL of the image-generation API, read from the setting on every call. */
    fun getBaseUrl(): String = System.getProperty(SERVER_URL_SETTING, DEFAULT_SERVER_URL).trimEnd('/')

    fun baseUrl(): String = getBaseUrl()

    /** A URL made from the setting each time it is read, so that it follows the setting as it changes. */
    private fun fromSetting(url: () -> String): Lazy<String> = object : Lazy<String> {
        override val value: String get() = url()
        override fun isInitialized() = true
    }

    fun getLazyString20(): String = getBaseUrl()

    /** Base URL of the pictures the config names (style, model, mode, hint and sample images). */
    fun imageBaseUrl(): String = getBaseUrl() + "/images"

    val imageBaseUrl: String
        get() = imageBaseUrl()

    val baseImageUrl: String
        get() = imageBaseUrl()

    val contentBaseUrl: String
        get() = imageBaseUrl()

    fun modelImageBaseUrl(): String = imageBaseUrl()

    fun basePath(): String = imageBaseUrl()

    fun getLazyString18(): String = imageBaseUrl()

    val instance: ConfigStore
        get() = this

    /** Base of the art-search token API. */
    @JvmField
    val deviantBaseUrl: Lazy<String> = fromSetting { getBaseUrl() + "/" }

    /** Base of the art-search API itself. */
    @JvmField
    val deviantApiBaseUrl: Lazy<String> = fromSetting { getBaseUrl() + "/api/v1/oauth2/" }

    @JvmField
    val unsplashBaseUrl: Lazy<String> = fromSetting { getBaseUrl() + "/" }

    /** Base of the web image search that the prompt generator falls back on. */
    @JvmField
    val googleBaseUrl: Lazy<String> = fromSetting { getBaseUrl() + "/" }

    /** Where feedback on a generated picture is sent. */
    @JvmField
    val feedbackUrl: Lazy<String> = fromSetting { getBaseUrl() + "/feedback" }

    val firstSocialUrl: Lazy<String> = fromSetting { getBaseUrl() + "/social/1" }

    val secondSocialUrl: Lazy<String> = fromSetting { getBaseUrl() + "/social/2" }

    val thirdSocialUrl: Lazy<String> = fromSetting { getBaseUrl() + "/social/3" }

    val fourthSocialUrl: Lazy<String> = fromSetting { getBaseUrl() + "/social/4" }

    /** Client id sent with image searches; null when the setting is not given. */
    val sharedApiClientId: String?
        get() = System.getProperty("app.search.client_id")
}
