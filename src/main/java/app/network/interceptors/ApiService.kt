package app.network.interceptors

import app.remove.model.AuthToken
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The backend's endpoints that need no user token: they issue the tokens and tell the time. */
interface ApiService {
    @POST("api/auth/token")
    fun accessToken(): Call<AuthToken>

    @POST("api/auth/integrity")
    suspend fun integrityToken(@Body request: IntegrityTokenRequest): AuthToken

    @GET("api/time")
    fun serverTime(): Call<ServerTime>
}

data class IntegrityTokenRequest(val token: String)

data class ServerTime(val time: Long)
