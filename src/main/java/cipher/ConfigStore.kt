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
}
