/*
 * Obtains a Play Integrity token whose nonce is derived from the app's own signing certificate,
 * and keeps the last successful token in preferences. The constructor takes the IntegrityManager
 * from a process-wide component. fetchToken either serves the stored token or builds a new nonce
 * (signature, then SHA-256, then Base64) and requests a fresh token. Only successful results are
 * written back, together with the time they were saved.
 */
package app.attest

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import attestation.DrawerItemKt
import builders.ComponentBuilder
import com.bumptech.glide.f_2
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenRequest
import components.ManagerComponent
import providers.ManagerProvider
import storage.SheetHeader
import tokens.CachedToken
import tokens.TokenResult
import tokens.TokenSuccess
import java.security.MessageDigest

/**
 * Fetches attestation tokens.
 *
 * Computes a nonce from the app signature, requests a token with it, and
 * caches the resulting token for 24 hours.
 */
class SignatureTokenFetcher(
    private val context: Context,
    private val store: SheetHeader
) {
    private val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
    private val client: IntegrityManager

    init {
        // Creates the shared component once and takes the token client from it
        val component: ManagerComponent = synchronized(DrawerItemKt::class.java) {
            if (DrawerItemKt.component == null) {
                val builder = ComponentBuilder(0)
                var appContext = context
                val applicationContext = context.applicationContext
                // The application context is preferred so the shared component does not hold a
                // shorter-lived context such as an Activity.
                if (applicationContext != null) {
                    appContext = applicationContext
                }
                builder.context = appContext
                DrawerItemKt.component = ManagerComponent(appContext, 0)
            }
            DrawerItemKt.component
        }
        client = (component.managerProvider as ManagerProvider).get() as IntegrityManager
    }

    /**
     * Fetches an attestation token.
     *
     * @param force If true, always request a fresh token. Otherwise,
     *              return a cached token if it is newer than 24 hours.
     * @return The resulting [TokenResult], [TokenSuccess] when a token
     *         was obtained.
     */
    suspend fun fetchToken(force: Boolean): TokenResult {
        if (!force) {
            val cached = getCachedToken()
            // Age is measured from the save time, so a token saved at T is still served at T +
            // 86,400,000 ms and is refetched one millisecond later.
            if (cached != null && System.currentTimeMillis() - cached.timestamp <= 86400000L) {
                return TokenSuccess(cached.token)
            }
        }

        val sig = obtainAppSignature()
        // The nonce depends only on the signing certificate, so every request made under the same
        // certificate carries the same nonce.
        val nonce = computeNonce(sig)
        val key = 935230069133L
        val v2Request = IntegrityTokenRequest.builder().setNonce(nonce).setCloudProjectNumber(key).build()
        val attestResult = f_2.f(client, v2Request)

        // Failures are returned without touching the cache, so a previously stored token stays in
        // place.
        if (attestResult is TokenSuccess) {
            setCachedToken(attestResult.token)
        }
        return attestResult
    }

    private fun getCachedToken(): CachedToken? {
        val prefs = store.preferences
        val token = prefs.getString("token", null) ?: return null
        // A missing timestamp defaults to 0, which makes the token's age equal to the current
        // epoch time and far beyond 24 hours.
        val timestamp = prefs.getLong("timestamp", 0L)
        return CachedToken(token, timestamp)
    }

    private fun setCachedToken(token: String) {
        store.preferences.edit()
            .putString("token", token)
            .putLong("timestamp", System.currentTimeMillis())
            .apply()
    }

    @Suppress("DEPRECATION")
    private fun obtainAppSignature(): Signature {
        val pm = context.packageManager
        val pkg = context.packageName
        // API 33 and above reads the full certificate history, API 28 to 32 the current APK
        // signers, and older versions the legacy signatures array. Only the first entry is used,
        // and a null or empty result throws.
        val signingInfo = if (Build.VERSION.SDK_INT >= 33) {
            pm.getPackageInfo(
                pkg, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong())
            ).signingInfo!!.signingCertificateHistory
        } else if (Build.VERSION.SDK_INT >= 28) {
            pm.getPackageInfo(
                pkg,
                PackageManager.GET_SIGNING_CERTIFICATES
            ).signingInfo!!.apkContentsSigners
        } else {
            pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures
        }
        return signingInfo!![0]
    }

    private fun computeNonce(s: Signature): String {
        val aa = IntegrityTokenRequest.builder()
        val md = digest.digest(s.toByteArray())
        val encoded = Base64.encodeToString(md, 10)
        aa.setNonce(encoded)
        aa.setCloudProjectNumber(935230069133L)
        // The request is built only to read back the nonce it holds. A null nonce raises
        // IllegalStateException instead of being returned.
        val nonce: String? = aa.build().nonce()
        if (nonce == null) {
            throw IllegalStateException("Missing required properties: nonce")
        }
        return nonce
    }
}
