/*
 * Exercises SignatureTokenFetcher and IntegrityRetryLambda after giving the test package a signing
 * certificate. The fetcher keeps a token across instances that share SharedPrefsFactory(app, 1),
 * and a forced fetch yields a new token that ApiStandInServer still accepts. The retry fetches a
 * fresh token and repeats the request once when it is rejected with IntegrityRejectedException.
 * Any other failure is returned after one call.
 */
package standin.server

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import androidx.test.core.app.ApplicationProvider
import app.attest.SignatureTokenFetcher
import app.settings.SharedPrefsFactory
import errors.IntegrityRejectedException
import errors.UnauthorizedException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import tokens.TokenSuccess
import upscale.IntegrityRetryLambda

/** The app's integrity token fetcher and its 406 retry, with the integrity stand-in of stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegrityTokenTest {
    private lateinit var app: Application

    @Before
    fun signApp() {
        app = ApplicationProvider.getApplicationContext()
        val info = app.packageManager.getPackageInfo(app.packageName, 0) ?: PackageInfo()
        info.packageName = app.packageName
        val signing = SigningInfo()
        Shadow.extract<ShadowSigningInfo>(signing).setSignatures(arrayOf(Signature(ByteArray(64) { it.toByte() })))
        info.signingInfo = signing
        shadowOf(app.packageManager).installPackage(info)
    }

    /**
     * Each call builds a new fetcher on the same preferences, so a cached token is only visible if
     * it is stored there.
     */
    private fun fetcher() = SignatureTokenFetcher(app, SharedPrefsFactory(app, 1))

    @Test
    fun tokenIsKeptForADayAndForcedFetchGivesANewOneTheServerTakes() = runBlocking {
        val first = fetcher().fetchToken(false) as TokenSuccess
        assertTrue(ApiStandInServer.isIntegrityToken(first.token))
        // A second fetcher without force must return the same token as the first.
        assertEquals(first.token, (fetcher().fetchToken(false) as TokenSuccess).token)
        // The pause separates the forced fetch from the first; the test then requires a different
        // token.
        Thread.sleep(2)
        val forced = fetcher().fetchToken(true) as TokenSuccess
        assertNotEquals(first.token, forced.token)
        assertTrue(ApiStandInServer.isIntegrityToken(forced.token))
    }

    @Test
    fun rejectedTokenStartsOverWithAFreshOneOnce() = runBlocking {
        val tokens = ArrayList<String>()
        // The first request fails with IntegrityRejectedException and the second succeeds, so
        // exactly two distinct tokens must have been used.
        val result = IntegrityRetryLambda(fetcher(), false) { token ->
            tokens += token
            Thread.sleep(2)
            if (tokens.size == 1) Result.failure(IntegrityRejectedException()) else Result.success(byteArrayOf(1))
        }.invoke()
        assertTrue(result.isSuccess)
        assertEquals(2, tokens.size)
        assertNotEquals(tokens[0], tokens[1])
    }

    @Test
    fun otherFailuresComeBackWithoutRetry() = runBlocking {
        var calls = 0
        // UnauthorizedException is not a rejection, so the request runs once and its exception is
        // returned unchanged.
        val result = IntegrityRetryLambda(fetcher(), false) { calls++; Result.failure(UnauthorizedException()) }.invoke()
        assertTrue(result.exceptionOrNull() is UnauthorizedException)
        assertEquals(1, calls)
    }
}
