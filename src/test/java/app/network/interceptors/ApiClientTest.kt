/*
 * Sends requests through the OkHttp client that Koin builds under the name "auth", to a
 * LocalBackend started before each test and closed after it. One test checks that a plain enhance
 * call succeeds on its first attempt. Another moves the backend's clock past token expiry and
 * expects a 401 followed by a retry that stores a new access token. The third records the read
 * timeout each call gets: enhance gets a doubled value, and another endpoint keeps the default.
 */
package app.network.interceptors

import androidx.test.core.app.ApplicationProvider
import backend.LocalBackend
import hx.PreferenceHelper
import ixvelio.app.remove.R
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import testing.AppReset

/** The app's "auth" client, as Koin builds it, against the local backend. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @get:Rule
    val reset = AppReset()

    private val backend = LocalBackend()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Fetched from the global Koin context on every access, not once when the test class is
     * constructed.
     */
    private val client: OkHttpClient get() = GlobalContext.get().get(named("auth"))

    @Before
    fun startBackend() {
        backend.start()
    }

    @After
    fun stopBackend() {
        backend.close()
    }

    /** A 2 × 2 PNG. */
    private val image = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /**
     * Posts the PNG to the enhance v2 path of the app's configured base endpoint and returns the
     * response. The caller must close it.
     */
    private fun enhance(client: OkHttpClient) =
        client.newCall(
            Request.Builder().url(app.getString(R.string.base_endpoint) + "api/enhance/v2")
                .post(image.toRequestBody("image/png".toMediaType())).build()
        ).execute()

    @Test
    fun callCarriesTheTokensTheBackendIssued() {
        enhance(client).use { response ->
            // The backend answers 200 only with a valid access token, a valid integrity token and
            // the purchase header.
            assertEquals(200, response.code)
            // The returned image is 4 pixels wide, twice the width of the 2-pixel upload.
            assertEquals(4, ImageIO.read(response.body!!.byteStream()).width)
            // No prior response means the first attempt was accepted, with no retry.
            assertEquals(null, response.priorResponse)
        }
    }

    @Test
    fun expiredTokenIsRetriedOnceWithANewOne() {
        // The first call makes the client obtain an access token and store it in preferences.
        enhance(client).close()
        val first = PreferenceHelper.getString(app, "ACCESS_TOKEN")
        // The backend's clock passes the token's expiry while the device's does not.
        backend.advanceClock(Duration.ofHours(2))

        enhance(client).use { response ->
            assertEquals(200, response.code)
            // A prior response of 401 shows that the expired token was rejected and the call was
            // sent again.
            assertEquals(401, response.priorResponse?.code)
        }
        // The retry stored a new token in place of the first one.
        assertNotEquals(first, PreferenceHelper.getString(app, "ACCESS_TOKEN"))
    }

    @Test
    fun enhanceCallGetsTwiceTheTimeouts() {
        val seen = ArrayList<Int>()
        // A network interceptor runs after the client's own interceptors, so it sees the read
        // timeout that was finally set for each call.
        val recording = client.newBuilder()
            .addNetworkInterceptor(Interceptor { chain ->
                seen += chain.readTimeoutMillis()
                chain.proceed(chain.request())
            }).build()

        enhance(recording).close()
        recording.newCall(Request.Builder().url(app.getString(R.string.base_endpoint) + "api/time").build()).execute().close()

        // The enhance call's read timeout must be twice the client's connect timeout, and the time
        // call must keep the client's read timeout. With 30-second client timeouts, for example,
        // the list would be 60000 then 30000.
        assertEquals(listOf(2 * client.connectTimeoutMillis, client.readTimeoutMillis), seen)
    }
}
