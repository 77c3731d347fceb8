/*
 * Bundles many unrelated behaviours into one class: the integer kind and the constructor used
 * decide what the untyped payload holds, and each method casts payload to the one type it works
 * on. A caller must therefore only call the methods that match the payload it supplied; any other
 * call fails with a ClassCastException. Over a ByteBuffer it reads unsigned big-endian values;
 * over a Bundle it looks up notification parameters, trying the "gcm.notification." form of a
 * "gcm.n." key. Over a zzkp it checks whether the session has expired and records session starts.
 * The callback overrides zza and zzb switch on kind to choose their target.
 */
package ad.webview

import adload.PendingAd
import ads.AdRequestnew
import ads.ReportListener
import analytics.AnalyticsLoggerImpl
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import cache.AdStore
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.j_2
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.internal.ads.tj_2
import com.google.android.gms.internal.ads.zzbbf
import com.google.android.gms.internal.ads.zzbla
import com.google.android.gms.internal.ads.zzblz
import com.google.android.gms.internal.ads.zzbub
import com.google.android.gms.internal.ads.zzbwk
import com.google.android.gms.internal.ads.zzbzo
import com.google.android.gms.internal.ads.zzcak
import com.google.android.gms.internal.ads.zzcsh
import com.google.android.gms.internal.ads.zzddk
import com.google.android.gms.internal.ads.zzdmj
import com.google.android.gms.internal.ads.zzduy
import com.google.android.gms.internal.ads.zzdzu
import com.google.android.gms.internal.ads.zzeje
import com.google.android.gms.internal.ads.zzejl
import com.google.android.gms.internal.ads.zzeyu
import com.google.android.gms.internal.ads.zzezj
import com.google.android.gms.internal.ads.zzfcy
import com.google.android.gms.internal.ads.zzfik
import com.google.android.gms.internal.ads.zzfjn
import com.google.android.gms.internal.ads.zzfve
import com.google.android.gms.internal.ads.zzfvs
import com.google.android.gms.internal.ads.zzgpm
import com.google.android.gms.internal.measurement.zzos
import com.google.android.gms.internal.measurement.zzot
import com.google.android.gms.internal.measurement.zzqu
import com.google.android.gms.measurement.internal.zzeg
import com.google.android.gms.measurement.internal.zzgd
import com.google.android.gms.measurement.internal.zzkp
import com.google.gson.JsonIOException
import continuation.SelectAspectRatioEvent
import core.Handle
import coroutines.CoroutineSupport
import app.imagegen.ProfanityWordsList
import events.EventBundleHandler
import factory.InstanceConstructor
import header.ByteReader
import header.EndOfDataException
import image.options.HeaderParser
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.EnumMap
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.WeakHashMap
import java.util.regex.Pattern
import loader.AssetFetcherFactory
import loader.AssetLoader
import app.loader.Codec
import app.loader.Converter
import loader.DecodingLoader
import app.loader.LoaderRegistry
import loader.UriFetcherFactory
import loader.UriLoader
import org.json.JSONArray
import org.json.JSONException
import primary.PrimaryAd
import secondary.SecondaryAd
import app.bridge.AdCallbackAdapter
import app.bridge.ProfanityListLoader

/**
 * The class implements every interface it serves, but a given instance only supports the members
 * whose payload cast matches what its constructor stored.
 */
class TaskDelegate : Codec, AssetFetcherFactory, UriFetcherFactory, ByteReader, OnDelegateCreatedListener,
    zzfjn, zzcak, zzfve, zzejl, tj_2, EventBundleHandler, InstanceConstructor, IntListener, ReportListener {

    // Selects which of the merged behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * Set once by a constructor, though it stays mutable; kind-specific methods read it back
     * through casts, and several lock on it to serialise access to the object it points to.
     */
    @JvmField
    var payload: Any?

    companion object {
        // Created lazily by getInstance with kind 0, so its payload is a fresh WeakHashMap.
        @JvmField
        var instance: TaskDelegate? = null

        @JvmStatic
        fun getInstance(): TaskDelegate {
            // The check runs once without the class lock and once inside it, so threads that race
            // on first use still create only one instance, and later calls skip the lock.
            if (instance == null) {
                synchronized(TaskDelegate::class.java) {
                    if (instance == null) {
                        instance = TaskDelegate(0)
                    }
                }
            }
            return instance!!
        }

        // Only the exact string "1" counts, under either "gcm.n.e" or its long form
        // "gcm.notification.e"; an absent key or any other value, such as "true", gives false.
        @JvmStatic
        fun hasGcmFlag(bundle: Bundle): Boolean =
            "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString(
                "gcm.n.e".replace("gcm.n.", "gcm.notification."),
            )

        // Six is the length of "gcm.n.", so "gcm.n.title" becomes "title"; a key without that
        // prefix, including "gcm.notification.title", is returned unchanged.
        @JvmStatic
        fun stripGcmPrefix(str: String): String =
            if (str.startsWith("gcm.n.")) str.substring(6) else str
    }

    /**
     * Kind 4 gets an AdCallbackAdapter that wraps this instance, which build later hands to a
     * DecodingLoader; kind 27 gets no payload; every other kind gets an empty WeakHashMap.
     */
    constructor(i: Int) {
        kind = i
        if (i != 4) {
            if (i != 27) {
                payload = WeakHashMap<Any, Any>()
            } else {
                payload = null
            }
        } else {
            payload = AdCallbackAdapter(this, 3)
        }
    }

    /**
     * This constructor and the next one differ only in argument order; both store kind and payload
     * exactly as given.
     */
    constructor(i: Int, obj: Any?) {
        kind = i
        payload = obj
    }

    constructor(obj: Any?, i: Int) {
        kind = i
        payload = obj
    }

    constructor(bundle: Bundle) {
        kind = 23
        // Bundle's copy constructor gives this instance its own key set, so later puts or removes
        // on the caller's bundle do not change what the lookups below see.
        payload = Bundle(bundle)
    }

    constructor(context: Context) {
        kind = 19
        payload = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    constructor(byteBuffer: ByteBuffer) {
        kind = 6
        payload = byteBuffer
        // This sets the byte order for any multi-byte get on the shared buffer; readUInt16 builds
        // its value byte by byte, high byte first.
        byteBuffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(d: Handle) {
        kind = 1
        payload = d
    }

    constructor(zzgpmVar: zzgpm) {
        kind = 18
        payload = zzgpmVar
    }

    /**
     * Takes the same lock as setSessionAndStart, so f cannot be cleared while a session is being
     * stored and started.
     */
    private fun clearPending() {
        synchronized(payload as zzeyu) {
            (payload as zzeyu).f = null
        }
    }

    /**
     * Storing k and calling a() under one lock keeps zza for kind 15, which sets k to null under
     * that lock, from running between the two steps.
     */
    private fun attachDelegate(obj: Any?) {
        val zzddkVar = obj as zzddk
        synchronized(payload as zzeje) {
            (payload as zzeje).k = zzddkVar

            (payload as zzeje).k.a()
        }
    }

    private fun setSessionAndStart(obj: Any?) {
        synchronized(payload as zzeyu) {
            (payload as zzeyu).f = obj as zzdmj?
            val f = zzbbf.P2
            // Only when flag P2 reads true does the incoming object's r.a receive e; the copy
            // happens before f.a() is called.
            if (zzba.zzc().a(f) as Boolean) {
                (obj as zzdmj).r.a = (payload as zzeyu).e
            }
            (payload as zzeyu).f.a()
        }
    }

    /**
     * Copies up to i bytes into bArr from index 0 and returns the count; with 3 bytes left and i =
     * 10 it copies 3 and returns 3, and the next call returns -1. A request of 0 bytes also
     * returns -1.
     */
    override fun read(i: Int, bArr: ByteArray): Int {
        val bArraminOf = Math.min(i, (payload as ByteBuffer).remaining())
        if (bArraminOf == 0) {
            return -1
        }
        (payload as ByteBuffer).get(bArr, 0, bArraminOf)
        return bArraminOf
    }

    @Throws(EndOfDataException::class)
    override fun readUInt8(): Short {
        // An empty buffer throws instead of returning a value, so readUInt16 cannot combine a
        // missing byte.
        if ((payload as ByteBuffer).remaining() < 1) {
            throw EndOfDataException()
        } else {
            // Masking with 255 turns the signed byte into 0..255, so the byte 0xFF yields 255
            // instead of -1.
            return ((payload as ByteBuffer).get().toInt() and 255).toShort()
        }
    }

    /**
     * The payload must be a ParameterizedType whose first argument is a plain Class; for example,
     * EnumMap<Color, String> gives Color as the key class. A raw type, or an argument that is
     * itself parameterized or a wildcard, ends in a JsonIOException.
     */
    override fun construct(): Any {
        val type = payload
        if (type is ParameterizedType) {
            val i = type.actualTypeArguments[0]
            if (i is Class<*>) {
                // The cast to Class<Nothing> only satisfies EnumMap's enum bound at compile time;
                // at run time the map is keyed by the class that was found.
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Nothing, Any?>(i as Class<Nothing>)
            }
            throw JsonIOException("Invalid EnumMap type: ${payload.toString()}")
        }
        throw JsonIOException("Invalid EnumMap type: ${payload.toString()}")
    }

    /**
     * Kind 3 needs an AssetManager payload, and kind 4 uses the adapter its constructor created.
     * Any other kind gets a UriLoader with this instance as fetcher factory, so buildUriFetcher
     * then needs a ContentResolver payload.
     */
    override fun build(registry: LoaderRegistry): Converter {
        return when (kind) {
            3 -> AssetLoader(payload as AssetManager, this)
            4 -> DecodingLoader(payload as AdCallbackAdapter, 1)
            else -> UriLoader(this)
        }
    }

    fun getReferent(): Any? {
        // Returns null both when there is no payload and when the referent has been cleared.
        return (payload as WeakReference<*>?)?.get()
    }

    /**
     * Suspends while ProfanityListLoader runs on SelectAspectRatioEvent.dispatcher, then returns
     * the loaded bannedWords as they are.
     */
    suspend fun awaitResult(): Any? {
        return (CoroutineSupport.runWithContext(
            SelectAspectRatioEvent.dispatcher,
            ProfanityListLoader(this, null),
        ) as ProfanityWordsList).bannedWords
    }

    fun getBoolean(str: String): Boolean {
        val stringWithFallback = getStringWithFallback(str)
        // Accepts "1" or any casing of "true"; an absent key gives false, because
        // parseBoolean(null) is false.
        return "1" == stringWithFallback || java.lang.Boolean.parseBoolean(stringWithFallback)
    }

    /**
     * Returns null for an absent or empty value and for text that toInt rejects. "12" gives 12,
     * while "abc" or " 12" log a warning with the short key and give null.
     */
    fun getInteger(str: String): Int? {
        val stringWithFallback = getStringWithFallback(str)
        if (TextUtils.isEmpty(stringWithFallback)) {
            return null
        }
        return try {
            stringWithFallback!!.toInt()
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "Couldn't parse value of " + stripGcmPrefix(str) + "($stringWithFallback) into an int",
            )
            null
        }
    }

    /**
     * Same pattern as getInteger: null when the value is empty or absent, and null plus a warning
     * when it is not a JSON array.
     */
    fun getJsonArray(str: String): JSONArray? {
        val stringWithFallback = getStringWithFallback(str)
        if (TextUtils.isEmpty(stringWithFallback)) {
            return null
        }
        return try {
            JSONArray(stringWithFallback)
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "Malformed JSON for key " + stripGcmPrefix(str) + ": $stringWithFallback, falling back to default",
            )
            null
        }
    }

    /**
     * A literal value under str2 wins. Otherwise str2 + "_loc_key" names a string resource in
     * package str, formatted with str2 + "_loc_args". For example, if "gcm.n.title" is absent and
     * "gcm.n.title_loc_key" is "welcome" with args ["3"], the result is getString(id of welcome,
     * "3").
     */
    fun getLocalizedString(resources: Resources?, str: String?, str2: String): String? {
        val stringWithFallback = getStringWithFallback(str2)
        if (TextUtils.isEmpty(stringWithFallback)) {
            val stringWithFallback2 = getStringWithFallback("${str2}_loc_key")
            if (TextUtils.isEmpty(stringWithFallback2)) {
                return null
            }
            // Once a loc key is present, resources must be non-null, because the !! throws
            // otherwise.
            val identifier = resources!!.getIdentifier(stringWithFallback2, "string", str)
            // getIdentifier returns 0 when no string resource has that name in the package, so the
            // method gives null rather than looking the resource up.
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    stripGcmPrefix("${str2}_loc_key") + " resource not found: $str2 Default value will be used.",
                )
                return null
            }
            val jsonArray = getJsonArray("${str2}_loc_args")
            // If the args are absent or not valid JSON, the resource text is returned without
            // formatting; otherwise each array element becomes one format argument, in order.
            val arrayOfNulls = jsonArray?.let {
                val arrayOfNulls = arrayOfNulls<String>(it.length())
                for (i in arrayOfNulls.indices) {
                    arrayOfNulls[i] = it.optString(i)
                }
                arrayOfNulls
            } ?: return resources.getString(identifier)
            // A format string that needs more arguments than were supplied throws
            // MissingFormatArgumentException, which is logged and turned into null.
            return try {
                resources.getString(identifier, *arrayOfNulls)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(
                        arrayOfNulls,
                    ) + " Default value will be used.",
                    e,
                )
                null
            }
        }
        return stringWithFallback
    }

    /**
     * Kind 28 stores the pending ad as a PrimaryAd and every other kind as a SecondaryAd, in the
     * store's ads map under the request's key; an ad of the other type fails the cast.
     */
    override fun onAdLoaded() {
        when (kind) {
            28 -> {
                val nVar = payload as PendingAd
                (nVar.store as AdStore).ads.put(
                    (nVar.request as AdRequestnew).key,
                    nVar.ad as PrimaryAd,
                )
            }

            else -> {
                val nVar = payload as PendingAd
                (nVar.store as AdStore).ads.put(
                    (nVar.request as AdRequestnew).key,
                    nVar.ad as SecondaryAd,
                )
            }
        }
    }

    // A missing "gcm.n." key falls back to its "gcm.notification." form when that one is present.
    fun getStringWithFallback(str: String): String? {
        val str2: String
        var key = str
        val bundle = payload as Bundle
        // The exact key is preferred even when the long form also exists. For example, if
        // "gcm.n.title" is absent and "gcm.notification.title" is present, the lookup switches to
        // the latter.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            if (str.startsWith("gcm.n.")) {
                str2 = str.replace("gcm.n.", "gcm.notification.")
            } else {
                str2 = str
            }

            if ((payload as Bundle).containsKey(str2)) {
                key = str2
            }
        }

        // When neither key exists, the original key is looked up, so the result is null.
        return bundle.getString(key)
    }

    @Throws(IOException::class)
    fun getImageType(parser: HeaderParser): ImageType {
        try {
            // The finally block rewinds the stream even when getType throws, so the next reader
            // starts from the mark again. This requires a stream that supports mark/reset and
            // already has a mark set.
            return parser.getType(payload as InputStream?)
        } finally {
            (payload as InputStream?)!!.reset()
        }
    }

    /**
     * Loads the word list again on every call; each word must appear as a whole word, ignoring
     * case. With the word "cat", "The Cat sat" matches but "concatenate" does not.
     */
    suspend fun containsKeyword(content: String): Boolean {
        val campaigns = (CoroutineSupport.runWithContext(
            SelectAspectRatioEvent.dispatcher,
            ProfanityListLoader(this, null),
        ) as ProfanityWordsList).bannedWords as Iterable<*>
        for (word in campaigns) {
            // Pattern.quote makes characters in the word match literally, and both sides are
            // lowercased with the same default locale, so their casing agrees.
            if (Pattern.compile("\\b${Pattern.quote((word as String).lowercase(Locale.getDefault()))}\\b")
                .matcher(content.lowercase(Locale.getDefault())).find()
            ) {
                // Returns at the first word found; an empty list gives false.
                return true
            }
        }
        return false
    }

    /**
     * Clamps the skip to what is left: with 5 bytes remaining and j = 100, it advances 5 and
     * returns 5.
     */
    override fun skip(j: Long): Long {
        val bArraminOf =
            Math.min((payload as ByteBuffer).remaining().toLong(), j).toInt()
        (payload as ByteBuffer as Buffer).position((payload as ByteBuffer).position() + bArraminOf)
        return bArraminOf.toLong()
    }

    // Keeps only the analytics ("google.c.a.") keys and "from".
    fun copyNonGoogleExtras(): Bundle {
        // The loop walks the original bundle's keys and removes them from the copy, so the key set
        // being iterated is never changed.
        val bundle = Bundle(payload as Bundle?)
        for (str in (payload as Bundle?)!!.keySet()) {
            // For example, "google.c.a.c_id" and "from" stay, while "gcm.n.title" is removed.
            if (!(str.startsWith("google.c.a.") || str == "from")) {
                bundle.remove(str)
            }
        }
        return bundle
    }

    /**
     * First marks a new session pending if the stored one has expired relative to j. It then
     * always records j as the session timestamp and starts a session if the pending flag is set,
     * whether it was set just now or left from an earlier call.
     */
    fun handleSessionStart(j: Long, isEnsureVisibility: Boolean) {
        (payload as zzkp).w()
        (payload as zzkp).A()
        val measurement = (payload as zzkp).d as zzgd
        zzgd.e(measurement.j)
        if (measurement.j.hasSessionExpired(j)) {
            val measurement3 = (payload as zzkp).d as zzgd
            zzgd.e(measurement3.j)
            measurement3.j.newSessionPending.set(true)
            zzqu.b()
            // Only with flag l0 on is o().D() called, and only on the expiry path.
            if (((payload as zzkp).d as zzgd).i.F(null, zzeg.l0)) {
                ((payload as zzkp).d as zzgd).o().D()
            }
        }
        val measurement2 = (payload as zzkp).d as zzgd
        zzgd.e(measurement2.j)
        measurement2.j.sessionTimestamp.set(j)
        val measurement4 = (payload as zzkp).d as zzgd
        zzgd.e(measurement4.j)
        if (measurement4.j.newSessionPending.get()) {
            // recordSessionStart sets the timestamp again and clears the pending flag, so a later
            // call with a fresh session does not start another.
            recordSessionStart(j, isEnsureVisibility)
        }
    }

    fun recordSessionStart(j: Long, ensureCustomizedVisibility: Boolean) {
        (payload as zzkp).w()
        val measurement2 = (payload as zzkp).d as zzgd
        // Does nothing, not even updating the timestamp, when c() reports false.
        if (!measurement2.c()) {
            return
        }
        val measurement = (payload as zzkp).d as zzgd
        zzgd.e(measurement.j)
        measurement.j.sessionTimestamp.set(j)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val measurement3 = (payload as zzkp).d as zzgd
        zzgd.g(measurement3.k)
        measurement3.k.q.b(elapsedRealtime, "Session started, time")
        // The session id is j in whole seconds; for example, j = 12_345 gives 12. The same id goes
        // to r.M, to the stored sessionId and to the "_sid" field of the "_s" event.
        val j2 = j / 1000
        val measurement4 = (payload as zzkp).d as zzgd
        zzgd.f(measurement4.r)
        measurement4.r.M(j, j2, "auto", "_sid")
        val measurement5 = (payload as zzkp).d as zzgd
        zzgd.e(measurement5.j)
        measurement5.j.sessionId.set(j2)
        val measurement6 = (payload as zzkp).d as zzgd
        zzgd.e(measurement6.j)
        // Cleared before the events are logged, so the session counts as started even if a later
        // step throws.
        measurement6.j.newSessionPending.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", j2)
        // "_aib" is added only when flag c0 is on and the caller asked for it; zza() always passes
        // false.
        if (((payload as zzkp).d as zzgd).i.F(null, zzeg.c0) && ensureCustomizedVisibility) {
            bundle.putLong("_aib", 1L)
        }
        val measurement7 = (payload as zzkp).d as zzgd
        zzgd.f(measurement7.r)
        measurement7.r.E(j, bundle, "auto", "_s")
        (zzos.d.c.zza() as zzot).zza()
        if (((payload as zzkp).d as zzgd).i.F(null, zzeg.f0)) {
            val measurement8 = (payload as zzkp).d as zzgd
            zzgd.e(measurement8.j)
            val ffr = measurement8.j.ffrValue.get()

            // "_ssr" is sent only when flag f0 is on and a non-empty ffr value is stored.
            if (!TextUtils.isEmpty(ffr)) {
                val bundle2 = Bundle()
                bundle2.putString("_ffr", ffr)
                val measurement9 = (payload as zzkp).d as zzgd
                zzgd.f(measurement9.r)
                measurement9.r.E(j, bundle2, "auto", "_ssr")
            }
        }
    }

    override fun zza(str: String): Any? {
        // Passes the key with null as the second argument.
        return (payload as zzgpm).a(str, null)
    }

    /**
     * j must be a start time from System.currentTimeMillis; the reported value is the elapsed
     * time, so a start 1000 ms ago reports about 1000.
     */
    override fun zzb(i: Int, j: Long, str: String?) {
        (payload as zzfik).e(i, System.currentTimeMillis() - j, null, null, str)
    }

    /**
     * Kind 15 clears k under the same lock attachDelegate uses, and kind 16 clears f; every other
     * kind checks whether the session has expired.
     */
    override fun zza() {
        when (kind) {
            15 -> {
                synchronized(payload as zzeje) {
                    (payload as zzeje).k = null
                }
            }

            16 -> {
                clearPending()
            }

            else -> {
                (payload as zzkp).w()
                val measurement = (payload as zzkp).d as zzgd
                zzgd.e(measurement.j)
                if (measurement.j.hasSessionExpired(System.currentTimeMillis())) {
                    val measurement3 = (payload as zzkp).d as zzgd
                    zzgd.e(measurement3.j)
                    measurement3.j.newSessionPending.set(true)
                    // getMyMemoryState fills the passed object. Only when the process is currently
                    // IMPORTANCE_FOREGROUND does a session start right away; otherwise the pending
                    // flag waits for handleSessionStart.
                    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
                    ActivityManager.getMyMemoryState(runningAppProcessInfo)
                    if (runningAppProcessInfo.importance ==
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    ) {
                        val measurement2 = (payload as zzkp).d as zzgd
                        zzgd.g(measurement2.k)
                        measurement2.k.q.a("Detected application was in foreground")
                        recordSessionStart(System.currentTimeMillis(), false)
                    }
                }
            }
        }
    }

    /**
     * Handles the success result and chooses the action by kind; zza(Throwable) is the matching
     * failure path for kinds 11 to 13.
     */
    override fun zzb(obj: Any?) {
        when (kind) {
            11 -> {
                zzbwk.l.remove(payload as zzfvs)
            }

            12 -> {
                val zzbubVar = obj as zzbub
                (payload as zzcsh).f.c0(true)
            }

            13 -> {
                val zzezjVar = obj as zzezj
                val f = zzbbf.f5
                // Only with flag f5 on are the two values copied; e.c is written under e.h's lock.
                if (zzba.zzc().a(f) as Boolean) {
                    (payload as zzduy).e.f(zzezjVar.b.b.e)
                    val e: zzdzu = (payload as zzduy).e
                    val value = zzezjVar.b.b.f
                    synchronized(e.h) {
                        e.c = value
                    }
                }
            }

            14 -> {
                val database = obj as SQLiteDatabase
                // Any exception from the database function is logged and not passed on, so the
                // caller continues.
                try {
                    (payload as zzfcy).zza(database)
                } catch (e: Exception) {
                    zzbzo.zzg("Error executing function on offline signal database: ${e.message}")
                }
            }

            15 -> {
                attachDelegate(obj)
            }

            else -> {
                setSessionAndStart(obj)
            }
        }
    }

    /**
     * Reports a code with the elapsed time since j, computed the same way as zzb(Int, Long,
     * String?).
     */
    override fun zza(i: Int, j: Long) {
        (payload as zzfik).d(i, System.currentTimeMillis() - j)
    }

    override fun zza(obj: Any?) {
        val zzblaVar = obj as zzbla
        zze.zza("Getting a new session for JS Engine.")
        (payload as zzblz)!!.a.zzd(zzblaVar.zzj())
    }

    override fun zza(th: Throwable) {
        // Kind 11 removes the payload as on success; kind 12 passes false where success passes
        // true.
        when (kind) {
            11 -> {
                zzbwk.l.remove(payload as zzfvs)
            }

            12 -> {
                (payload as zzcsh).f.c0(false)
            }

            13 -> {
                val f = zzbbf.f5
                if (zzba.zzc().a(f) as Boolean) {
                    // Applies only with flag f5 on and only when the whole message matches
                    // zzduy.h; group 1 is parsed as an int.
                    val matcher = zzduy.h.matcher(th.message)
                    if (matcher.matches()) {
                        (payload as zzduy).e.f(Integer.parseInt(matcher.group(1)))
                    }
                }
            }

            else -> {
                // A null message is logged as the text "null".
                zzbzo.zzg("Failed to get offline signal database: ".concat(th.message.toString()))
            }
        }
    }

    @Throws(EndOfDataException::class)
    override fun readUInt16(): Int {
        // The first byte becomes the high byte: 0x01 then 0x02 gives 258. If only one byte is
        // left, that byte is consumed before the exception.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    override fun buildFetcher(assetManager: AssetManager, str: String): j_2 {
        return j_2(assetManager, str, 0)
    }

    override fun buildUriFetcher(uri: Uri): e_2 {
        // Needs a ContentResolver payload, as set up for the UriLoader path in build.
        return a_2(payload as ContentResolver, uri, 1)
    }

    /**
     * Forwards the value unchanged to the IntListener held as payload.
     */
    override fun onValue(i: Int) {
        (payload as IntListener).onValue(i)
    }

    /**
     * Logs the whole bundle as a "_ae" event with origin "clx".
     */
    override fun handleEvent(bundle: Bundle) {
        (payload as AnalyticsLoggerImpl).logEvent(bundle, "clx", "_ae")
    }
}
