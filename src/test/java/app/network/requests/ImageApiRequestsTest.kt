package app.network.requests

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.attest.SignatureTokenFetcher
import app.billing.BillingRepository
import app.data.prompt_history.DrataNiaDao
import app.imagegen.AspectRatio
import app.imagegen.FeedbackModel
import app.settings.SettingsHolder
import app.settings.SharedPrefsFactory
import app.settings2.AppSettings
import billing3.BillingOutcome
import billing3.PurchaseInfo
import billing3.SuccessResult
import composables.FeedbackRepository
import io.ktor.client.statement.HttpResponse
import config.ConfigBuilder
import deviant.DeviantArtApi
import deviant.DeviantNonAuthApi
import errors.UnauthorizedException
import flow.BillingClientWrapper
import flow.PurchaseRepository
import imagepayload.ImageInpaintPayload
import imagepayload.RemixImagePayload
import imagepayload.TextToImagePayload
import clientsetup.ClientSetup
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import net.brimeza.AccessTokenInterceptor
import net.brimeza.SubscriptionListener
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.ConfigHolder
import standin.server.ApiStandInServer
import tokens.TokenSuccess
import upscale.UpscaleRepository

/**
 * Every image-API request of the app, built as SettingsHolder builds them, against the stand-in
 * server; then the status mapping (400, 415, 500, 401, 406 with its integrity retry).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageApiRequestsTest {
    @get:Rule val tmp = TemporaryFolder()

    private lateinit var app: Application
    private lateinit var server: ApiStandInServer
    private lateinit var client: HttpClient
    private lateinit var fetcher: SignatureTokenFetcher
    private lateinit var listener: SubscriptionListener
    private lateinit var api: RequestScheduler

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        val info = app.packageManager.getPackageInfo(app.packageName, 0) ?: PackageInfo()
        info.packageName = app.packageName
        info.signingInfo = SigningInfo().also {
            Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(ByteArray(64) { b -> b.toByte() })))
        }
        shadowOf(app.packageManager).installPackage(info)
        server = ApiStandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
        // ignoreUnknownKeys lets answers carry fields the app's models lack without failing to
        // decode.
        client = HttpClient(OkHttp) { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } }
        fetcher = SignatureTokenFetcher(app, SharedPrefsFactory(app, 1))
        // The override answers the purchase query with an empty success, so the subscription
        // listener sees no purchases.
        val billing = object : BillingRepository({ ConfigBuilder(app).apply { config = ConfigHolder() } }) {
            override suspend fun queryInAppAndSubs(): BillingOutcome<List<PurchaseInfo>> = SuccessResult(emptyList())
        }
        listener = SubscriptionListener(PurchaseRepository(app, BillingClientWrapper(app, billing)))
        api = SettingsHolder(client, listener, fetcher, null).service
    }

    @After
    fun tearDown() {
        client.close()
        server.stop()
        System.clearProperty("app.server.url")
    }

    /**
     * A uniform-coloured bitmap, 64 by 48 unless told otherwise.
     */
    private fun picture(w: Int = 64, h: Int = 48): Bitmap =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }

    /**
     * Writes a blank image in the given format to a new temporary file, by default a 64 by 48 PNG.
     */
    private fun file(name: String, format: String = "png", img: BufferedImage = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)) =
        tmp.newFile(name).apply { ImageIO.write(img, format, this) }

    private fun decode(bytes: ByteArray): BufferedImage = ImageIO.read(ByteArrayInputStream(bytes))

    private fun textToImage(prompt: String) =
        TextToImagePayload(prompt, "", 3, AspectRatio(3, 2, "16:9"), 7L, 7f, "", "", false, 0, 20f)

    /**
     * Gives each inpaint payload a distinct mask file name, because TemporaryFolder.newFile fails
     * on a name it already created.
     */
    private var masks = 0

    private fun inpaint(image: File) =
        ImageInpaintPayload("a red door", 7f, null, image.path, image, null, image.path, file("mask${masks++}.png"), 5L, "", "", "", 0)

    @Test
    fun textToImageIsDrawnInTheAspectRatio() = runBlocking {
        val img = decode(api.textToImage(textToImage("a lighthouse at night")).getOrThrow())
        // The height follows the "16:9" ratio at a width of 512: 512 × 9 / 16 = 288.
        assertEquals(512, img.width)
        assertEquals(288, img.height)
    }

    @Test
    fun remixInpaintUpscaleAndVariationsWorkOnTheSentPicture() = runBlocking {
        val src = file("src.png")
        val remix = RemixImagePayload("oil painting", 50f, 7f, null, src.path, src, 1L, "", "", "", "scribble", 2, 0)
        // Remix and inpaint answer at the source's width of 64.
        assertEquals(64, decode(api.remix(remix).getOrThrow()).width)
        assertEquals(64, decode(api.inpaint(inpaint(src)).getOrThrow()).width)
        // Upscale answers at four times the width: 64 × 4 = 256.
        assertEquals(256, decode(api.upscale(picture()).getOrThrow()).width)
        assertTrue(decode(api.generateArt("a cat", "", 4, picture()).getOrThrow()).width > 0)
    }

    @Test
    fun promptFromImageAndTranslationAnswerText() = runBlocking {
        assertTrue(api.promptFromImage(file("p.png")).getOrThrow().isNotBlank())
        val dao = DrataNiaDao(listener, fetcher, client)
        assertEquals("cafe creme", dao.translatePrompt("café crème", "fr", "en").getOrThrow()!!.translatedText)
    }

    @Test
    fun aZipOfPicturesIsUpscaledToAZip() = runBlocking {
        val zip = tmp.newFile("in.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            out.putNextEntry(ZipEntry("one.png"))
            // A single 20 by 10 PNG entry. The answer below renames it to .jpg and makes it 80
            // wide, the same ×4 as 64 to 256.
            ImageIO.write(BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", out)
            out.closeEntry()
        }
        val answer = UpscaleRepository(listener, fetcher, client).upscale(zip).getOrThrow()
        ZipInputStream(ByteArrayInputStream(answer)).use { z ->
            assertEquals("one.jpg", z.nextEntry!!.name)
            assertEquals(80, ImageIO.read(ByteArrayInputStream(z.readBytes())).width)
        }
    }

    @Test
    fun badRequestsMapToTheirFailures() = runBlocking {
        // 400: no prompt
        assertTrue(api.textToImage(textToImage("")).exceptionOrNull() is IllegalArgumentException)
        // 415: a GIF
        val gif = api.inpaint(inpaint(file("a.gif", "gif"))).exceptionOrNull()
        // The failure's message must name the accepted formats, not merely be of the right type.
        assertTrue(gif is IllegalArgumentException && gif.message!!.contains("JPEG or PNG"))
        // 500: a PNG too large to draw (only its header is sent)
        val huge = tmp.newFile("huge.png").apply { writeBytes(pngHeader(9000, 9000)) }
        // The file holds only a PNG header declaring 9000 by 9000. The server cannot draw it and
        // answers 500, which maps to IllegalStateException.
        assertTrue(api.inpaint(inpaint(huge)).exceptionOrNull() is IllegalStateException)
        // 401: a token the server does not know
        val denied = GenerationsCoroutine(SettingsHolder(client, listener, fetcher, null), textToImage("x"))("forged")
        assertTrue(denied.exceptionOrNull() is UnauthorizedException)
    }

    @Test
    fun aRejectedTokenIsReplacedAndTheRequestSentAgain() = runBlocking {
        val first = (fetcher.fetchToken(false) as TokenSuccess).token
        // Marks the currently cached token as rejected. The next request is refused, and succeeds
        // only once the scheduler fetches a fresh token and resends.
        server.rejectToken(first)
        Thread.sleep(2)
        assertTrue(api.textToImage(textToImage("a boat")).isSuccess)
        // A different cached token afterwards shows the replacement was stored, not just used
        // once.
        assertNotEquals(first, (fetcher.fetchToken(false) as TokenSuccess).token)
    }

    @Test
    fun artSearchGetsAnAccessTokenOnItsFirst401AndKeepsIt() = runBlocking {
        System.setProperty("app.art_search.client_id", "local-client")
        val settings = AppSettings(app, Dispatchers.IO, listener)
        fun <T> api(base: String, type: Class<T>, http: OkHttpClient = OkHttpClient()) = Retrofit.Builder().baseUrl(base)
            .client(http).addConverterFactory(GsonConverterFactory.create()).build().create(type)
        val tokens = api(server.baseUrl() + "/", DeviantNonAuthApi::class.java)
        // On the first 401 the interceptor obtains a token through the non-auth API and saves it
        // under "AccessToken" in the settings preferences.
        val http = OkHttpClient.Builder().addInterceptor(AccessTokenInterceptor(settings, tokens)).build()
        val arts = api(server.baseUrl() + "/api/v1/oauth2/", DeviantArtApi::class.java, http)
        val page = arts.fetchList(mapOf("tag" to "castle", "offset" to "0", "limit" to "27"))
        // The page holds exactly the 27 items asked for through limit.
        assertEquals(27, page.data.size)
        assertTrue(settings.sharedPreferences.getString("AccessToken", "")!!.isNotEmpty())
    }

    @Test
    fun feedbackAndRestorationGoThroughTheFeedbackRepository() = runBlocking {
        // The feedback client as the singleton graph builds it: CIO with ClientSetup's configuration.
        val cio = HttpClient(CIO) { ClientSetup.cioConfig(this) }
        val repo = FeedbackRepository(cio)
        val sent = FeedbackModel("a red fox", "bad_quality", file("f.png"), "blurry", "7", null, "2", "512", "512")
        val answer = repo.submitFeedback(sent) as HttpResponse
        assertEquals(200, answer.status.value)
        // The server records each feedback as "reason: text (prompt)".
        assertEquals(listOf("bad_quality: blurry (a red fox)"), server.feedback())
        val restored = repo.submitRestoration(file("r.png")) as HttpResponse
        assertEquals(200, restored.status.value)
        cio.close()
    }

    @Test
    fun artSearchRetriesWithOnlyTheNewAccessToken() = runBlocking {
        System.setProperty("app.art_search.client_id", "local-client")
        val settings = AppSettings(app, Dispatchers.IO, listener)
        val tokens = Retrofit.Builder().baseUrl(server.baseUrl() + "/").addConverterFactory(GsonConverterFactory.create())
            .build().create(DeviantNonAuthApi::class.java)
        val sent = mutableListOf<HttpUrl>()
        // Added after AccessTokenInterceptor, this recorder sees every request as actually sent,
        // the retry included.
        val http = OkHttpClient.Builder().addInterceptor(AccessTokenInterceptor(settings, tokens))
            .addInterceptor { chain -> sent.add(chain.request().url); chain.proceed(chain.request()) }.build()
        Retrofit.Builder().baseUrl(server.baseUrl() + "/api/v1/oauth2/").client(http).addConverterFactory(GsonConverterFactory.create())
            .build().create(DeviantArtApi::class.java).fetchList(mapOf("tag" to "castle", "offset" to "0", "limit" to "27"))
        val token = settings.sharedPreferences.getString("AccessToken", "")
        // The last request must carry exactly one access_token, equal to the saved one. A stale
        // token sent alongside it would make a two-element list.
        assertEquals(listOf(token), sent.last().queryParameterValues("access_token"))
    }

    @Test
    fun feedbackCarriesTheModelsCfgScale() = runBlocking {
        val cio = HttpClient(CIO) { ClientSetup.cioConfig(this) }
        // The sixth argument is the cfgScale, "7.5" here where the earlier feedback test passes
        // null.
        val sent = FeedbackModel("a red fox", "bad_quality", file("f.png"), "blurry", "7", "7.5", "2", "512", "512")
        FeedbackRepository(cio).submitFeedback(sent)
        cio.close()
        // single fails if the server recorded no feedback request or more than one.
        assertEquals("7.5", server.received().single { it["path"] == "/feedback" }["cfgScale"])
    }

    /** PNG signature, an IHDR of the given size and IEND: enough for a reader to see the size. */
    private fun pngHeader(w: Int, h: Int): ByteArray {
        val out = ByteArrayOutputStream()
        // The fixed signature bytes every PNG starts with.
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        // Each chunk is its data length in 4 bytes, then the type and data, then a CRC32 of the
        // type and data.
        fun chunk(type: String, data: ByteArray) {
            val body = type.toByteArray() + data
            out.write(int(data.size))
            out.write(body)
            // The CRC covers the type and data but not the length. value is a Long, and toInt
            // keeps its low 32 bits.
            out.write(int(CRC32().apply { update(body) }.value.toInt()))
        }
        // Width and height as 4 bytes each, followed by five fixed bytes that complete the header
        // data.
        chunk("IHDR", int(w) + int(h) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /**
     * Big-endian, most significant byte first. For example, 9000 = 35 × 256 + 40 gives [0, 0, 35,
     * 40].
     */
    private fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
}
