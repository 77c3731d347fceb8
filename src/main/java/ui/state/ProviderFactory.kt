package ui.state

import kotlin.Unit
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import androidx.compose.ui.graphics.Color
import app.ui.systembars.systemBarColors
import io.ktor.util.Attributes
//import channelhooks.ChannelHooks
//import channelsupport.ChannelFactory
import java.lang.reflect.Method
//import logging.LogProvider
import markers.DefaultTypeMarker
import markers.FallbackTypeMarker
//import plugins.PluginRegistry
import app.version.CompilerVersion

// The id selects which value invoke() produces.
class ProviderFactory : Function0<Any?> {
  val id: Int

  constructor(id: Int) {
    this.id = id
  }

  /**
   * Ids with no branch, such as 27 and 29, fall to FallbackTypeMarker. Every branch builds a fresh
   * value on each call except the shared INSTANCE objects.
   */
  override fun invoke(): Any? = when (this.id) {
    // Ids 0 and 1 do nothing but yield Unit, which suits them as no-op default click
    // handlers.
    0, 1 -> Unit
    // Every colour slot starts as Color.Unspecified.
    // The light colour set stands in for the all-Unspecified one, whose constructor had more
    // parameters than the JVM allows.
    2 -> systemBarColors(false)
    // Ids 3 and 4 both give a new Handler on the main looper for each call, never a shared one.
    3 -> createMainHandler()
    4 -> createMainHandler()
    5 -> null
    6 -> null
    7 -> null
    // A new cache holding at most 20 entries is made on every call.
    8 -> LruCache<Any, Any>(20)
    // Ids 9, 22 and 24 were merged in by R8 from library internals that are not served: the lines
    // stay as written and those ids fall to the last branch.
//    9 -> PluginRegistry()
    10 -> Attributes(concurrent = true)
    11 -> LinkedHashMap<Any?, Any?>()
    12, 13, 14, 15, 16 -> Unit
    17 -> ArrayList<Any?>()
    18 -> ArrayList<Any?>()
    19 -> Unit
    20 -> {
      val property: String = System.getProperty("java.version")
      try {
        // e.g. "1.8.0_292" splits into a version and an update number
        val list = property.split('-', '_')
        // Only an exact two-part split is read. "17.0.1" gives one part and update -1, while a
        // non-numeric suffix such as "-ea" makes toInt throw and yields DEFAULT.
        if (list.size == 2) {
          CompilerVersion(list[0], list[1].toInt())
        } else {
          CompilerVersion(property, -1)
        }
      } catch (e: Throwable) {
        CompilerVersion.DEFAULT
      }
    }
    // The time is read at invoke time, not when the factory is built.
    21 -> System.currentTimeMillis()
//    22 -> {
//      val channel = ChannelFactory.newChannel()
//      // Hooks run before the channel is handed back, so callers only see a channel already passed
//      // to onCreated.
//      ChannelHooks.onCreated(channel)
//      channel
//    }
    23 -> {
      var method: Method? = null
      try {
        // The reflective lookup repeats on every call. A failure of any kind leaves method null
        // rather than throwing.
        method = Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
      } catch (e: Throwable) {
        // addSuppressed is unavailable; null is returned
      }
      method
    }
//    24 -> LogProvider.forClass(io.ktor.utils.io.jvm.javaio.c_2::class.java)
    25 -> Any::class.java
    26 -> null
    28 -> DefaultTypeMarker.INSTANCE
    else -> FallbackTypeMarker.INSTANCE
  }

  fun createMainHandler(): Handler {
    when (this.id) {
      // Both branches are identical, so the id does not change the result.
      3 -> return Handler(Looper.getMainLooper())
      else -> return Handler(Looper.getMainLooper())
    }
  }
  companion object {
    val objectClassFactory: ProviderFactory = ProviderFactory(25)
    val nullFactory: ProviderFactory = ProviderFactory(26)
    val typeMarkerFactory: ProviderFactory = ProviderFactory(28)
    /**
     * Id 29 matches no branch in invoke, so this yields FallbackTypeMarker.
     */
    val typeMarkerFactory2: ProviderFactory = ProviderFactory(29)
    val defaultValue: ProviderFactory = ProviderFactory(0)
    val fallbackValue: ProviderFactory = ProviderFactory(1)
    val colorPalette: ProviderFactory = ProviderFactory(2)
    val mainThreadHandler: ProviderFactory = ProviderFactory(3)
    val uiHandler: ProviderFactory = ProviderFactory(4)
    val nullHolder: ProviderFactory = ProviderFactory(5)
    val nullHolder2: ProviderFactory = ProviderFactory(6)
    val nullHolder3: ProviderFactory = ProviderFactory(7)
    val lruCacheFactory: ProviderFactory = ProviderFactory(8)
    val pluginFactory: ProviderFactory = ProviderFactory(9)
    val glideFactory: ProviderFactory = ProviderFactory(10)
    val linkedMapFactory: ProviderFactory = ProviderFactory(11)
    val reserved12: ProviderFactory = ProviderFactory(12)
    val reserved13: ProviderFactory = ProviderFactory(13)
    val reserved14: ProviderFactory = ProviderFactory(14)
    val reserved15: ProviderFactory = ProviderFactory(15)
    val arrayListFactory: ProviderFactory = ProviderFactory(17)
    val arrayListFactory2: ProviderFactory = ProviderFactory(18)
    val javaVersionFactory: ProviderFactory = ProviderFactory(20)
    val timeFactory: ProviderFactory = ProviderFactory(21)
    val databaseFactory: ProviderFactory = ProviderFactory(22)
    val addSuppressedFactory: ProviderFactory = ProviderFactory(23)
    val classFactory: ProviderFactory = ProviderFactory(24)
  }
}
