package app.network.interceptors

import android.content.Context
import app.remove.model.AuthToken
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest as PlayIntegrityRequest
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.tasks.await

/** Fetches the access and integrity tokens that the interceptors put on requests. */
class TokenManager(
    private val api: ApiService,
    private val context: Context,
) {
    val storage = TokenStorage(ServerClock(api))

    /** A new access token, or null when the backend could not be reached or refused. */
    fun fetchAccessToken(): AuthToken? =
        try {
            api.accessToken().execute().body()
        } catch (e: IOException) {
            null
        }

    /** A new integrity token: a Play Integrity verdict, exchanged at the backend. */
    suspend fun fetchIntegrityToken(): AuthToken? =
        try {
            val request = PlayIntegrityRequest.builder().setNonce(UUID.randomUUID().toString()).build()
            val verdict = IntegrityManagerFactory.create(context).requestIntegrityToken(request).await().token()
            api.integrityToken(IntegrityTokenRequest(verdict))
        } catch (e: Exception) {
            null
        }
}

/** The reference time against which the stored token expiries are checked. */
class TokenStorage(val clock: ServerClock) {
    /** The backend's current time, or null until the clock has been synced. */
    val expiry: Long?
        get() = clock.now()
}

/** The backend's clock, kept as an offset from this device's clock. */
class ServerClock(private val api: ApiService) {
    @Volatile
    private var offset: Long? = null

    fun sync() {
        try {
            api.serverTime().execute().body()?.let { offset = it.time - System.currentTimeMillis() }
        } catch (e: IOException) {
            // Unreachable backend: the last offset, if any, stays.
        }
    }

    fun now(): Long? = offset?.let { System.currentTimeMillis() + it }
}

suspend fun fetchIntegrityToken(tokens: TokenManager): AuthToken? = tokens.fetchIntegrityToken()
