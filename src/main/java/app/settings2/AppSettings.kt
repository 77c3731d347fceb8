/*
 * Keeps the app's per-user settings in one private preferences file and combines them with remote
 * configuration values and the subscription state to answer feature, ad and generation-limit
 * questions. Most reads go through the typed getPref helper, and every write hands a key, a value
 * and the preferences to r. Daily limits work as a pair: incrementGenerateCounter passes a new
 * count and today's date to r, and canGenerate and shouldShowAd compare that stored date with
 * today before comparing their counters with remote limits. Pinned toggles come from remote JSON,
 * and for subscribers each one can be overridden by a stored Boolean that setPinnedValue flips.
 */
package app.settings2

import android.content.Context
import android.content.SharedPreferences
import app.logging.LogForest
import app.logging.LogTree
import app.settings.PreferenceStore
import app.settings.StringPreferenceFlow
import app.toggle.TogglesModel
import com.bumptech.glide.e_2.Companion.r
import kotlinx.coroutines.flow.Flow
import net.brimeza.SubscriptionListener
import ad.webview.FrameUtils
import kotlinx.serialization.json.Json
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads a typed value from the preferences; only String, Int, Boolean, Float and Long are supported.
 */
private inline fun <reified T> SharedPreferences.getPref(key: String, defaultValue: T?): T? {
    // The reified T picks the matching getter. Non-String getters need a non-null default, so a
    // missing or wrongly typed default becomes -1, false, -1.0f or -1L; for example
    // getPref<Int>("k", null) on a missing key gives -1, while a String default is passed through
    // as is and may stay null.
    return when (T::class) {
        String::class -> getString(key, defaultValue as? String) as T?
        Int::class -> getInt(key, (defaultValue as? Int) ?: -1) as T?
        Boolean::class -> getBoolean(key, (defaultValue as? Boolean) ?: false) as T?
        Float::class -> getFloat(key, (defaultValue as? Float) ?: -1.0f) as T?
        Long::class -> getLong(key, (defaultValue as? Long) ?: -1L) as T?
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}

/**
 * Holds no mutable fields of its own; all state lives in the preferences file, the remote config
 * and the subscription listener, so several instances over the same context see the same values.
 */
class AppSettings(
    private val context: Context,
    private val repo: Json,
    private val subscription: SubscriptionListener
) {
    /**
     * Lazy, so the store is only built on first use, after prefs below has been initialised
     * despite being declared later.
     */
    private val componentProvider = lazy { PreferenceStore(prefs) }
    /**
     * Every key read or written in this class lives in this single private file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(
        "SharedPreferenceImagine", Context.MODE_PRIVATE
    )

    /** Built with the IO dispatcher, as the DI graph does; the config JSON is then read leniently. */
    constructor(context: Context, dispatcher: Any?, subscription: SubscriptionListener) : this(
        context, Json { ignoreUnknownKeys = true; isLenient = true }, subscription
    )

    /** The preferences file, for the callers that read and write single keys themselves. */
    val sharedPreferences: SharedPreferences
        get() = prefs

    /**
     * Returns the same object as sharedPreferences.
     */
    val preferences: SharedPreferences
        get() = prefs

    /**
     * Asks the subscription listener each call; nothing is cached.
     */
    fun isPremium(): Boolean = subscription.isSubscribed()



    fun isDarkMode(): Boolean {
        // Missing key means light mode.
        return prefs.getPref("Dark Mode", false) ?: false
    }

    fun isGalleryFolder(): Boolean {
        // Missing key means the gallery folder option is on.
        return prefs.getPref("Gallery Folder", true) ?: true
    }

    /**
     *  AD Methods
     * */

    fun shouldShowAd(): Boolean {
        // Any exception, including a failing remote config read, makes the method return false.
        return try {
            // Get ad skip counter
            val skipAd = FrameUtils.remoteConfig().getLong("skip_an_ad").toInt()

            // Check if it's a new day and reset counter if needed
            val date = Calendar.getInstance().time
            // Formatting and then parsing drops the time of day, so the dates compared below
            // differ only by calendar day.
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val dateStr = formatter.format(date)
            val currentDate = formatter.parse(dateStr)

            // With no stored date the default is today's string, so the two dates are equal and no
            // daily reset happens.
            val lastDateStr = prefs.getPref("Last_Generate_Date", dateStr)
            val lastDate = formatter.parse(lastDateStr ?: dateStr)

            // True when today is a later day than the stored date, and also when today's date
            // could not be parsed.
            if (currentDate?.after(lastDate) != false) {
                LogForest.tag("jordan")
                LogTree.log()

                // Passes 0 for the ad-free counter on a new day; the stored date is not passed to
                // r here, so this check repeats until incrementGenerateCounter records today.
                r("Ad Free Generate_Counter", 0, prefs)
            }

            val forest = LogForest.defaultTree
            forest.setTag("jordan")
            LogTree.log()

            forest.setTag("jordan")
            prefs.getPref("Ad Free Generate_Counter", skipAd)
            LogTree.log()

            // Check if should show ad
            val counter = prefs.getPref("Ad Free Generate_Counter", 0) ?: 0
            // With skip_an_ad at 3, counters 0 to 2 give true and 3 or more give false.
            val shouldShow = counter < skipAd

            // Subscribers always get true.
            val result = shouldShow || subscription.isSubscribed()
            forest.setTag("jordan")
            LogTree.log()
            result
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Generate Image Methods
     * */
    /** Prompts made from pictures so far, counted against the free tries. */
    @get:JvmName("freeTriesUsed")
    val freeTries: Long get() = getFreeTries()

    /**
     * Missing key counts as 0 tries used.
     */
    fun getFreeTries(): Long {
        return prefs.getPref("FreeTries", 0L) ?: 0L
    }

    /**
     * On a new day 0 is passed to r for Generate_Counter before the count is read, so the
     * comparison uses the value left after that call.
     */
    fun canGenerate(): Boolean {
        return try {
            // Get current date and format
            val date = Calendar.getInstance().time
            // Same day-only comparison as in shouldShowAd, against the date that
            // incrementGenerateCounter stores.
            val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            val dateStr = formatter.format(date)
            val currentDate = formatter.parse(dateStr)

            // Reset counter if new day
            val lastDateStr = prefs.getPref("Last_Generate_Date", dateStr)
            val lastDate = formatter.parse(lastDateStr ?: dateStr)

            if (currentDate?.after(lastDate) != false) {
                r("Generate_Counter", 0, prefs)
            }

            // Get generate limit
            val maxGenerate = FrameUtils.remoteConfig().getLong("generate_max_limit")

            // Check generate count
            val generateCount = prefs.getInt("Generate_Counter", 0)

            // Can generate if under limit or has premium
            generateCount < maxGenerate || subscription.isSubscribed()
        } catch (e: Exception) {
            // On failure the attempt is counted and generating is allowed
            incrementGenerateCounter()
            // Reached after incrementGenerateCounter has run, so a failed check still moves the
            // counter and the stored date forward.
            true
        }
    }

    /**
     * Legal & Privacy Methods
     * */
    fun isPrivacyPolicyAccepted(): Boolean {
        // Missing key means the policy has not been accepted.
        return prefs.getPref("AppPrivacyPolicy", false) ?: false
    }


    /**
     * Each call builds a new flow from the shared store's change source, its preferences and its
     * coroutine context.
     */
    fun getComponent(): Flow<*> {
        val store = componentProvider.value
        return StringPreferenceFlow(store.changes, store.preferences, store.coroutineContext).createFlow()
    }

    fun getPinnedValue(toggle: String, pinned: String): Boolean? {
        // Read on every call, with no caching of the remote JSON.
        val toggleJson = FrameUtils.remoteConfig().getString("Pinned_Toggle")
        // Decoded with the lenient parser from the constructor; nothing here catches a decoding
        // error, so it reaches the caller.
        val json = repo.decodeFromString(TogglesModel.serializer(), toggleJson)
        return when (toggle) {
            "text to image" -> {
                val textToImage = json.textToImage.toggles
                // Subscribers get the stored Boolean, with the remote value (or false if it is
                // null) as the default when the key has never been set.
                if (subscription.isSubscribed()) {
                    when (pinned) {
                        "ttm seed" -> prefs.getPref("ttm seed", (textToImage.seed ?: false)) ?: textToImage.seed
                        "ttm negative prompt" -> prefs.getPref(
                            "ttm negative prompt",
                            (textToImage.negativePrompt ?: false)
                        ) ?: textToImage.negativePrompt

                        "ttm cfg" -> prefs.getPref("ttm cfg", (textToImage.cfg ?: false)) ?: textToImage.cfg
                        "ttm aspect ratio" -> prefs.getPref(
                            "ttm aspect ratio",
                            (textToImage.aspectRatio ?: false)
                        ) ?: textToImage.aspectRatio

                        else -> null
                    }
                } else {
                    // Non-subscribers always get the remote value, even if a stored override
                    // exists.
                    when (pinned) {
                        "ttm seed" -> textToImage.seed
                        "ttm negative prompt" -> textToImage.negativePrompt
                        "ttm cfg" -> textToImage.cfg
                        "ttm aspect ratio" -> textToImage.aspectRatio
                        else -> null
                    }
                }

            }

            "image remix" -> {
                // Same rule as text to image, using the image remix section and the "ir" keys.
                val image = json.drasaRia.toggles
                if (subscription.isSubscribed()) {
                    when (pinned) {
                        "ir negative prompt" -> prefs.getPref("ir negative prompt", (image.negativePrompt ?: false))
                            ?: image.negativePrompt

                        "ir cfg" -> prefs.getPref("ir cfg", (image.cfg ?: false)) ?: image.cfg
                        "ir strength" -> prefs.getPref("ir strength", (image.strength ?: false)) ?: image.strength
                        "ir seed" -> prefs.getPref("ir seed", (image.seed ?: false)) ?: image.seed
                        else -> null
                    }
                } else {
                    when (pinned) {
                        "ir negative prompt" -> image.negativePrompt
                        "ir cfg" -> image.cfg
                        "ir strength" -> image.strength
                        "ir seed" -> image.seed
                        else -> null
                    }
                }
            }

            "in painting" -> {
                // Same rule again with the "ip" keys; this section has no aspect ratio or strength
                // entry, so those names give null.
                val painting = json.fenbeTix.toggles
                if (subscription.isSubscribed()) {
                    when (pinned) {
                        "ip seed" -> prefs.getPref("ip seed", (painting.seed ?: false)) ?: painting.seed
                        "ip negative prompt" -> prefs.getPref(
                            "ip negative prompt",
                            (painting.negativePrompt ?: false)
                        ) ?: painting.negativePrompt

                        "ip cfg" -> prefs.getPref("ip cfg", (painting.cfg ?: false)) ?: painting.cfg
                        else -> null
                    }
                } else {
                    when (pinned) {
                        "ip seed" -> painting.seed
                        "ip negative prompt" -> painting.negativePrompt
                        "ip cfg" -> painting.cfg
                        else -> null
                    }
                }
            }

            else -> {
                // An unknown toggle name gives null, as does an unknown pinned name in any branch.
                null
            }
        }
    }

    fun incrementGenerateCounter() {
        // Reads the current count with 0 as default and passes one more to r, for example 4
        // becomes 5.
        r("Generate_Counter", prefs.getPref("Generate_Counter", 0)?.plus(1), prefs)
        val time = Calendar.getInstance().time
        // Today's day-only string is what canGenerate and shouldShowAd compare with to detect a
        // new day.
        r("Last_Generate_Date", SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(time), prefs)
    }

    fun incrementAdFreeCounter() {
        // Same increment as the generate counter, but no date is passed to r here.
        r("Ad Free Generate_Counter", prefs.getPref("Ad Free Generate_Counter", 0)?.plus(1), prefs)
        LogForest.tag("jordan")
        prefs.getPref("Ad Free Generate_Counter", 0)
        LogTree.log()
    }

    fun setPinnedValue(toggle: String, name: String) {
        // Each known name reads its Boolean with false as default and passes the opposite to r, so
        // stored true becomes false; a key that was never set becomes true whatever the remote
        // default is. Unknown toggle or name values do nothing.
        return when (toggle) {
            "text to image" -> {
                when (name) {
                    "ttm seed" -> r(
                        "ttm seed", ((prefs.getPref("ttm seed", false) ?: false).not()), prefs
                    )

                    "ttm negative prompt" -> r(
                        "ttm negative prompt", ((prefs.getPref("ttm negative prompt", false) ?: false).not()), prefs
                    )

                    "ttm cfg" -> r(
                        "ttm cfg", ((prefs.getPref("ttm cfg", false) ?: false).not()), prefs
                    )

                    "ttm aspect ratio" -> r(
                        "ttm aspect ratio", ((prefs.getPref("ttm aspect ratio", false) ?: false).not()), prefs
                    )

                    else -> {}
                }
            }

            "image remix" -> {
                // Same flip for the image remix keys.
                when (name) {
                    "ir negative prompt" -> r(
                        "ir negative prompt", (prefs.getPref("ir negative prompt", false) ?: false).not(), prefs
                    )

                    "ir cfg" -> r(
                        "ir cfg", ((prefs.getPref("ir cfg", false) ?: false).not()), prefs
                    )

                    "ir strength" -> r(
                        "ir strength", ((prefs.getPref("ir strength", false) ?: false).not()), prefs
                    )

                    "ir seed" -> r(
                        "ir seed", ((prefs.getPref("ir seed", false) ?: false).not()), prefs
                    )

                    else -> {}
                }
            }

            "in painting" -> {
                // Same flip for the in painting keys.
                when (name) {
                    "ip seed" -> r(
                        "ip seed", ((prefs.getPref("ip seed", false) ?: false).not()), prefs
                    )

                    "ip negative prompt" -> r(
                        "ip negative prompt", ((prefs.getPref("ip negative prompt", false) ?: false).not()), prefs
                    )

                    "ip cfg" -> r(
                        "ip cfg", ((prefs.getPref("ip cfg", false) ?: false).not()), prefs
                    )

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
