/*
 * Implements many SDK callback and factory interfaces in one class, where the integer kind and the
 * untyped target decide what each call does. Constructors set the pair, and every callback casts
 * target to the type its role expects, so calling a role the instance was not built for fails with
 * a ClassCastException. Methods shared by several interfaces, such as zzb, zza and g, branch on
 * kind before they touch target. Several roles lock the target object, or a lock it holds, before
 * changing its fields. The companion holds stateless helpers for data URLs and event JSON.
 */
package app.bridge

import a9.y0_2
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.IInterface
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.zzaz
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.internal.ads.nc_2
import com.google.android.gms.internal.ads.tj_2
import com.google.android.gms.internal.ads.zzbbf
import com.google.android.gms.internal.ads.zzblz
import com.google.android.gms.internal.ads.zzbpt
import com.google.android.gms.internal.ads.zzbtu
import com.google.android.gms.internal.ads.zzbzo
import com.google.android.gms.internal.ads.zzcai
import com.google.android.gms.internal.ads.zzcnj
import com.google.android.gms.internal.ads.zzcoy
import com.google.android.gms.internal.ads.zzcwa
import com.google.android.gms.internal.ads.zzdmj
import com.google.android.gms.internal.ads.zzdrw
import com.google.android.gms.internal.ads.zzdrz
import com.google.android.gms.internal.ads.zzeic
import com.google.android.gms.internal.ads.zzejl
import com.google.android.gms.internal.ads.zzeyo
import com.google.android.gms.internal.ads.zzfve
import com.google.android.gms.internal.ads.zzgek
import com.google.android.gms.internal.ads.zzgpm
import com.google.android.gms.internal.ads.zzgqv
import com.google.android.gms.internal.ads.zzgtn
import com.google.android.gms.measurement.internal.zzik
import java.io.ByteArrayInputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.EnumSet
import java.util.Objects
import java.util.Queue
import java.util.concurrent.TimeUnit
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ad.webview.a0_2
import ad.webview.k0
import ad.webview.l_2
import ad.webview.q_2
import ad.webview.s0_2
import ad.webview.t_2
import org.json.JSONException
import org.json.JSONObject
import app.loader.b0_2
import app.loader.d0_2
import app.loader.g0_2
import app.loader.h0_2
import app.loader.u_2
import app.logging.LogForest
import app.logging.LogTree
import va.m_2
import yb.p_2

/**
 * Callback implementation shared by several SDK integrations; [kind] selects the role
 * for callbacks that overlap, and [target] holds the object the callbacks work on.
 */
class AdCallbackAdapter : f5.c_2<Any>, u_2<Any, Any>, g0_2<Any>, MediaViewListener,
    PAGRewardedAdInteractionListener, zabz, zzcai, SignalCallbacks, zzfve, zzejl, tj_2, y0_2,
    ba.c_2<Any>, ta.b_2, ua.a_2, p_2<Any>, l_2, sd.b_2 {
    /**
     * Chooses the branch taken by zzb, zza(), zza(Throwable) and g, and it is fixed at
     * construction, so one instance serves one role.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped object that every callback casts before use; outside the constructors only b
     * replaces it, with the receiver that a reads.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Stores the binder interface as target for roles that make remote calls, the ones that catch
     * RemoteException.
     */
    constructor(service: IInterface?, kind: Int) {
        this.kind = kind
        this.target = service
    }

    /**
     * Fixes kind at 0 and keeps the client; send later reads target as h1.b_2.
     */
    constructor(ktorClient: h1.d_2) {
        this.kind = 0
        this.target = ktorClient
    }

    /**
     * Same as the (kind, target) constructor with the arguments swapped; both store the pair
     * unchanged.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Takes the PowerManager from the application context so the caller's context is not held;
     * kind is fixed at 19.
     */
    constructor(context: Context) {
        this.kind = 19
        this.target = context.applicationContext.getSystemService("power") as PowerManager
    }

    /**
     * For any kind except 23 the target starts as an empty ArrayDeque, which release uses as its
     * pool queue; kind 23 leaves target null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 23) {
            target = ArrayDeque<Any>(0)
        }
    }

    /**
     * Used by zza() for kinds other than 10 and 15; it holds the same zzeyo monitor as
     * storeLoadedAd, so clearing j cannot interleave with a store.
     */
    private fun clearLoadedAd() {
        synchronized(target as zzeyo) {
            (target as zzeyo).j = null
        }
    }

    /**
     * Kind 15 path of zzb: under the zzeic monitor it passes a new zzcwa(null) to r0 on the
     * previous ad's c, then replaces j with the new zzcoy and calls a() on it.
     */
    private fun replaceLoadedAd(result: Any?) {
        val ad = result as zzcoy
        synchronized(target as zzeic) {
            val previous = (target as zzeic).j
            if (previous != null) {
                previous.c.r0(zzcwa(null))
            }
            val owner = target
            (owner as zzeic).j = ad
            owner.j.a()
        }
    }

    /**
     * Default path of zzb: under the zzeyo monitor it stores the result as j, copies the target's
     * f into result.r.a only when flag P2 reads true, then calls a() on the stored ad.
     */
    private fun storeLoadedAd(result: Any?) {
        synchronized(target as zzeyo) {
            (target as zzeyo).j = result as zzdmj
            val flag = zzbbf.P2
            if (zzba.zzc().a(flag) as Boolean) {
                result.r.a = (target as zzeyo).f
            }
            (target as zzeyo).j.a()
        }
    }

    /**
     * Logs an analytics event as a breadcrumb: the event JSON gets the marker prefix and goes,
     * with the time since the owner's d, into a va.j_2 task handed to log.e.W. Until b sets a
     * receiver this does nothing; a JSONException is logged and dropped.
     */
    override fun a(bundle: Bundle, s: String) {
        val receiver = target as m_2?
        if (receiver != null) {
            try {
                val entry = "\$A\$:" + buildEventJson(bundle, s)
                val owner = receiver.a
                val elapsed = System.currentTimeMillis() - owner.d
                val log = owner.h
                val task = va.j_2(log, elapsed, entry)
                log.e.W(task)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Registers the receiver that a reads; passing null turns a back into a no-op.
     */
    override fun b(receiver: m_2?) {
        target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Wraps a fresh SHA-256 digest on each call; every Java platform must provide SHA-256, so the
     * checked exception is rethrown unchecked.
     */
    override fun c(): Any {
        try {
            return o4.i_2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Builds an empty EnumSet for the Type in target. Only a parameterized type whose first
     * argument is a Class passes: EnumSet<TimeUnit> yields an empty set of TimeUnit, while a raw
     * EnumSet or a wildcard argument throws.
     */
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.p_2("Invalid EnumSet type: " + (target as Type).toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw com.google.gson.p_2("Invalid EnumSet type: " + (target as Type).toString())
        }
        // The element type is only known at runtime; the cast is erased.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<TimeUnit>)
    }

    /**
     * Connection success: under the client's lock n it records RESULT_SUCCESS in l and lets a_2.i
     * act on it, the same path m takes with a failure result.
     */
    override fun d(bundle: Bundle?) {
        (target as com.google.android.gms.common.api.internal.a_2).n.lock()
        try {
            val client = target as com.google.android.gms.common.api.internal.a_2
            client.l = ConnectionResult.RESULT_SUCCESS
            com.google.android.gms.common.api.internal.a_2.i(client)
        } finally {
            (target as com.google.android.gms.common.api.internal.a_2).n.unlock()
        }
    }

    /**
     * Works on placement g of the q_2 target. If the unit is not flagged u, data.l is set, fewer
     * than a0_2.e units are rendered and k0.r() is false, it counts one more render, schedules
     * a9.k0 through s0_2.e and returns with placement.i true. Otherwise it calls g() on the
     * listener's t_2, if there is one, and leaves placement.i false.
     */
    override fun f(status: Int) {
        // The extra load event is sent only while nc_2.g is set.
        if (nc_2.g) {
            (target as q_2).g.g.D.d("load", null)
        }
        val placement = (target as q_2).g
        val adUnit = placement.g
        val data = placement.d
        val context = placement.b
        val preloading = adUnit.u
        var prerendered = false
        if (!preloading && data.l) {
            val rendered = a0_2.c
            val limit = a0_2.e
            if (rendered < limit && !k0.r()) {
                Log.println(4, "TJAdUnit", "Pre-rendering ad unit for placement: ${data.i}")
                // With c = 2 and e = 3 the count becomes 3; the clamp keeps c from ever passing e.
                a0_2.c += 1
                if (a0_2.c > limit) {
                    a0_2.c = limit
                }
                // Clears u on the unit before it is handed off for pre-rendering.
                adUnit.u = false
                s0_2.e(a9.k0(adUnit, context, data, true))
                prerendered = true
                placement.i = prerendered
                return
            }
        }
        val listener = adUnit.d
        if (listener != null) {
            (listener.d as t_2).g()
        }
        placement.i = prerendered
    }

    /**
     * Kind 4 returns a loader over the Resources in target, built on the factory registered for
     * Uri to AssetFileDescriptor; every other kind wraps this adapter itself in h0_2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun g(factories: b0_2): q4.t_2<Any, Any> {
        return when (kind) {
            4 -> d0_2(target as Resources, factories.c(Uri::class.java, AssetFileDescriptor::class.java))
                as q4.t_2<Any, Any>
            else -> h0_2(this) as q4.t_2<Any, Any>
        }
    }

    /**
     * Clears b and c before returning the entry to the queue in target, so a pooled entry keeps no
     * stale references; the method is synchronized because ArrayDeque is not thread-safe.
     */
    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun release(entry: j4.d_2) {
        entry.b = null
        entry.c = null
        (target as Queue<j4.d_2>).offer(entry)
    }

    /**
     * Sends the request through the client in target and branches on the status: 2xx reads the
     * status again, anything else reads the body as a String. Each path tags the log and calls
     * logPrimary, and any Exception is caught there instead of reaching the caller.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun send(request: f2.e_2) {
        try {
            LogForest.defaultTree.setTag("kira")
            Objects.toString(request)
            LogTree.logPrimary()
            val response = (target as h1.b_2).a(request) as dh.c_2
            val status = response.f().c
            if (status in 200..299) {
                LogForest.defaultTree.setTag("kira")
                response.f().c
                LogTree.logPrimary()
            } else {
                val tree = LogForest.defaultTree
                tree.setTag("kira")
                // Ktor needs a TypeInfo to read the body, so one is built for String from its
                // reified type.
                val stringType = typeOf<String>()
                val info = io.ktor.util.reflect.typeInfoImpl(stringType.javaType, String::class, stringType)
                response.b().a(info) as String
                LogTree.logPrimary(arrayOf<Any>())
            }
        } catch (e: Exception) {
            LogForest.defaultTree.setTag("kira")
            e.message
            LogTree.logPrimary()
        }
    }

    /**
     * Connection suspended: toggles m under the lock. A call with m clear sets it and forwards the
     * cause to e.onConnectionSuspended. A call with m set clears it and passes cause and flag to
     * a_2.h, so repeated calls alternate between the two paths.
     */
    override fun l(cause: Int, flag: Boolean) {
        (target as com.google.android.gms.common.api.internal.a_2).n.lock()
        try {
            val client = target as com.google.android.gms.common.api.internal.a_2
            if (client.m) {
                client.m = false
                com.google.android.gms.common.api.internal.a_2.h(client, cause, flag)
            } else {
                client.m = true
                client.e.onConnectionSuspended(cause)
            }
        } finally {
            (target as com.google.android.gms.common.api.internal.a_2).n.unlock()
        }
    }

    /**
     * Connection failure: stores the given result in l under the lock and lets a_2.i act on it, as
     * d does with success.
     */
    override fun m(result: ConnectionResult) {
        (target as com.google.android.gms.common.api.internal.a_2).n.lock()
        try {
            val client = target as com.google.android.gms.common.api.internal.a_2
            client.l = result
            com.google.android.gms.common.api.internal.a_2.i(client)
        } finally {
            (target as com.google.android.gms.common.api.internal.a_2).n.unlock()
        }
    }

    /**
     * Calls the zzgek target three times in order: b derives a key from the format, d is applied
     * to that key, and a turns the key into the returned zzgtn.
     */
    fun createKey(format: zzgqv): zzgtn {
        val key = (target as zzgek).b(format)
        (target as zzgek).d(key)
        return (target as zzgek).a(key)
    }

    /**
     * Only a null or empty origin is accepted, and any other origin throws. The bundle is then
     * logged as an _err event with origin auto and the current time.
     */
    override fun o(bundle: Bundle, origin: String?) {
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        val measurement = target as zzik
        measurement.C("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    /**
     * These Pangle callbacks read listener f of the n7.t_2 target and do nothing when it is null.
     */
    override fun onAdClicked() {
        val f = (target as n7.t_2).f
        f?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val f = (target as n7.t_2).f
        f?.onAdClosed()
    }

    /**
     * Puts the request's zd.c_2 into b of its ud.a_2, keyed by a of its sd.c_2.
     */
    override fun onAdLoaded() {
        val request = target as n7.u_2
        (request.f as ud.a_2).b.put((request.e as sd.c_2).a, request.d as zd.c_2)
    }

    /**
     * Opened is reported before the impression, and both only when a listener is set.
     */
    override fun onAdShowed() {
        val f = (target as n7.t_2).f
        if (f != null) {
            f.onAdOpened()
            (target as n7.t_2).f.reportAdImpression()
        }
    }

    /**
     * Only completion is forwarded; the other MediaView events near the end of the class are
     * no-ops.
     */
    override fun onComplete(view: MediaView) {
        val listener = (target as m7.e_2).v
        listener?.onVideoComplete()
    }

    /**
     * The three signal callbacks forward to the zzbpt target; a RemoteException from the binder
     * call is logged and dropped.
     */
    override fun onFailure(error: AdError) {
        try {
            (target as zzbpt).F(error.zza())
        } catch (e: RemoteException) {
            zzbzo.zzh("", e)
        }
    }

    override fun onSuccess(s: String) {
        try {
            (target as zzbpt).b(s)
        } catch (e: RemoteException) {
            zzbzo.zzh("", e)
        }
    }

    /**
     * Wraps the Pangle item with gc.a_2 before passing it on; no callback runs when no listener is
     * set.
     */
    override fun onUserEarnedReward(item: PAGRewardItem) {
        val reward = gc.a_2(this, item, 12)
        val callback = (target as n7.t_2).f
        callback?.onUserEarnedReward(reward)
    }

    /**
     * A failed reward is only logged under the adapter's tag; no listener hears of it.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String?) {
        val error = com.bumptech.glide.g_2.w(code, String.format("Failed to reward user: %s", message))
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * Throws the standard provider error when context c.c is null, and otherwise wraps it in
     * aa.d_2.
     */
    override fun zza_3(): Any {
        val context = (target as aa.f_2).c.c
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return aa.d_2(context)
    }

    /**
     * Success callback, where kind picks the handler. Kind 12 builds URLs from the owner's request
     * and response and reports each with type 1, or type 2 when zzo().j accepts the owner's c.
     * Kind 13 marks the loader done, records the time since d and runs zzdrw on i. Kind 14 passes
     * the descriptor to the zzbtu target. Kind 15 replaces the loaded ad, and every other kind
     * stores it.
     */
    override fun zzb(result: Any?) {
        var type = 1
        when (kind) {
            12 -> {
                val s = result as String
                val owner = target as zzcnj
                val reporter = owner.j
                val builder = owner.i
                val request = owner.g
                val response = owner.h
                val urls = builder.b(request, response, false, "", s, response.c)
                if (zzt.zzo().j((target as zzcnj).c)) {
                    type = 2
                }
                for (url in urls) {
                    reporter.b(type, url as String)
                }
            }
            13 -> {
                val s = result as String
                // Synchronized on this, the monitor zza(Throwable) also uses for kind 13, so
                // success and failure updates of the loader cannot interleave.
                synchronized(this) {
                    val loader = target as zzdrz
                    loader.c = true
                    loader.d(
                        "com.google.android.gms.ads.MobileAds",
                        (zzt.zzB().elapsedRealtime() - (target as zzdrz).d).toInt(), "", true
                    )
                    (target as zzdrz).i.execute(zzdrw(this, s))
                }
            }
            14 -> {
                val descriptor = result as ParcelFileDescriptor
                try {
                    (target as zzbtu).x(descriptor)
                } catch (e: RemoteException) {
                    zze.zzb("Ad service can't call client", e)
                }
            }
            15 -> replaceLoadedAd(result)
            else -> storeLoadedAd(result)
        }
    }

    override fun onFailure(s: String) {
        try {
            (target as zzbpt).k(s)
        } catch (e: RemoteException) {
            zzbzo.zzh("", e)
        }
    }

    /**
     * Tries GmsCore_OpenSSL, then AndroidOpenSSL, skipping any provider that is not installed. The
     * first call that succeeds is returned, and a failing provider's exception is swallowed. If
     * none succeeds, the call runs with a null provider, and its exceptions reach the caller.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun zza(s: String): Any {
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        for (name in names) {
            val provider = Security.getProvider(name)
            if (provider != null) {
                providers.add(provider)
            }
        }
        for (provider in providers) {
            try {
                return (target as zzgpm).a(s, provider)
            } catch (e: Exception) {
            }
        }
        return (target as zzgpm).a(s, null)
    }

    /**
     * Cleanup callback: kind 10 calls f() on the zzblz's d, kind 15 clears the zzeic ad, and other
     * kinds clear the zzeyo ad through clearLoadedAd.
     */
    override fun zza() {
        when (kind) {
            10 -> (target as zzblz).d.f()
            15 -> synchronized(target as zzeic) {
                (target as zzeic).j = null
            }
            else -> clearLoadedAd()
        }
    }

    /**
     * Failure callback: kind 12 ignores it. Kind 13 marks the loader done, logs the elapsed time
     * with an internal error message and fails e with a new Exception. Other kinds send the error,
     * converted by zzaz.zzb, to the zzbtu target.
     */
    override fun zza(error: Throwable) {
        when (kind) {
            12 -> return
            13 -> synchronized(this) {
                val loader = target as zzdrz
                loader.c = true
                loader.d(
                    "com.google.android.gms.ads.MobileAds",
                    (zzt.zzB().elapsedRealtime() - (target as zzdrz).d).toInt(), "Internal Error.", false
                )
                (target as zzdrz).e.zze(Exception())
            }
            else -> try {
                (target as zzbtu).t(zzaz.zzb(error))
            } catch (e: RemoteException) {
                zze.zzb("Ad service can't call client", e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun e(uri: Uri): com.bumptech.glide.load.data.e_2<Any> {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
            as com.bumptech.glide.load.data.e_2<Any>
    }

    /**
     * MediaView events other than completion are ignored.
     */
    override fun onEnterFullscreen(view: MediaView) {}

    override fun onExitFullscreen(view: MediaView) {}

    override fun onFullscreenBackground(view: MediaView) {}

    override fun onFullscreenForeground(view: MediaView) {}

    override fun onPause(view: MediaView) {}

    override fun onPlay(view: MediaView) {}

    override fun onVolumeChange(view: MediaView, volume: Float) {}

    companion object {
        /**
         * Accepts only strings that start with data:image and whose part before the first comma
         * ends in ;base64. For example, data:image/png;base64,AAAA yields the bytes decoded from
         * AAAA. A missing comma or a non-base64 header throws IllegalArgumentException, and
         * malformed base64 makes Base64.decode throw.
         */
        @JvmStatic
        fun decodeDataUrl(s: String): ByteArrayInputStream {
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val commaIndex = s.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            val meta = s.substring(0, commaIndex)
            if (!meta.endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            val encodedImageData = s.substring(commaIndex + 1)
            val decodedBytes = Base64.decode(encodedImageData, Base64.DEFAULT)
            return ByteArrayInputStream(decodedBytes)
        }

        /**
         * Copies each bundle entry as is into a parameters object and puts the event name under
         * name; name screen with id=5 gives {"name":"screen","parameters":{"id":5}}, and
         * JSONObject drops a key whose value is null.
         */
        @JvmStatic
        fun buildEventJson(
            bundle: Bundle,
            s: String
        ): String {
            val jsonObj = JSONObject()
            val jParams = JSONObject()
            for (key in bundle.keySet()) {
                jParams.put(key, bundle.get(key))
            }
            jsonObj.put("name", s)
            jsonObj.put("parameters", jParams)
            return jsonObj.toString()
        }
    }
}
