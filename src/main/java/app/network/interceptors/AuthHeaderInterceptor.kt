/*
 * Adds authentication headers to outgoing OkHttp requests. A base-endpoint request that lacks
 * Authorization or X-INTEGRITY-TOKEN gets the token stored in PreferenceHelper. When the stored
 * expiry is under a minute away, a fresh token is fetched through TokenManager and stored first.
 * Every request that reaches the end also gets X-PURCHASE-TOKEN, and X-FIREBASE-TOKEN when a user
 * is signed in to the "sign_in_firebase" Firebase app.
 */
package app.network.interceptors

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import app.core.AppContextHolder
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import hx.PreferenceHelper
import ixvelio.app.remove.R

class AuthHeaderInterceptor(
    private val tokens: TokenManager,
    private val application: Application,
) : Interceptor {

    /**
     * A substring test on the whole URL, so a match anywhere, including the query string, counts.
     */
    fun isBaseEndpointRequest(request: Request): Boolean =
        request.url.toString()
            .contains(application.getString(R.string.base_endpoint))

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        val newRequest = request.newBuilder()

        val requestHeaders = request.headers
        // A null or empty header both count as missing, while a non-empty one set by the caller is
        // kept.
        val missingAuthorization = requestHeaders["Authorization"].isNullOrEmpty()

        // For example, an expiry stored 30,000 ms ahead gives 30,000 < 60,000, so a new token is
        // fetched.
        if (missingAuthorization && isBaseEndpointRequest(request)) {
            // Refresh when the token expires within a minute.
            if (PreferenceHelper.getLong(
                    AppContextHolder.context,
                    "ACCESS_TOKEN_EXPIRED_AT"
                ) - Calendar.getInstance().timeInMillis < 60000L
            ) {
                val result = tokens.fetchAccessToken()
                if (result != null) {
                    newRequest.addHeader("Authorization", "Bearer ${result.value}")
                    PreferenceHelper.putString(AppContextHolder.context, "ACCESS_TOKEN", result.value)
                    PreferenceHelper.putLong(AppContextHolder.context, "ACCESS_TOKEN_EXPIRED_AT", result.expiresAt)
                } else {
                    // If the fetch fails, the unmodified request goes out, skipping the integrity,
                    // purchase and Firebase headers too.
                    return chain.proceed(request)
                }
            } else {
                // With no stored token the header becomes "Bearer " followed by an empty string.
                val accessToken = PreferenceHelper.getString(AppContextHolder.context, "ACCESS_TOKEN") ?: ""
                newRequest.addHeader("Authorization", "Bearer $accessToken")
            }
        }

        val missingIntegrityToken = requestHeaders["X-INTEGRITY-TOKEN"].isNullOrEmpty()
        if (missingIntegrityToken && isBaseEndpointRequest(request)) {
            if (PreferenceHelper.getLong(
                    AppContextHolder.context,
                    "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT"
                ) - Calendar.getInstance().timeInMillis < 60000L
            ) {
                // runBlocking holds the OkHttp thread until fetchIntegrityToken returns.
                val result = runBlocking { fetchIntegrityToken(tokens) }
                // Unlike the access token, a failed integrity fetch does not stop the request; it
                // simply goes out without this header.
                if (result != null) {
                    // The "Bearer" prefix here is stripped again by TokenAuthenticator when it
                    // compares sent and stored tokens.
                    newRequest.addHeader("X-INTEGRITY-TOKEN", "Bearer ${result.value}")
                    PreferenceHelper.putString(
                        AppContextHolder.context,
                        "INTEGRITY_ACCESS_TOKEN",
                        result.value
                    )
                    PreferenceHelper.putLong(
                        AppContextHolder.context,
                        "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT",
                        result.expiresAt
                    )
                }
            } else {
                val integrityAccessToken =
                    PreferenceHelper.getString(AppContextHolder.context, "INTEGRITY_ACCESS_TOKEN")
                        ?: ""
                newRequest.addHeader("X-INTEGRITY-TOKEN", "Bearer $integrityAccessToken")
            }
        }

        val purchaseToken = PreferenceHelper.getString(AppContextHolder.context, "PURCHASE_TOKEN") ?: ""
        // Added even when empty and for every URL; addHeader appends, so a header the caller
        // already set would appear twice.
        newRequest.addHeader("X-PURCHASE-TOKEN", purchaseToken)

        val currentUser =
            FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase")).currentUser
        if (currentUser != null) {
            val firebaseToken = PreferenceHelper.getString(AppContextHolder.context, "FIREBASE_JWT_TOKEN") ?: ""
            // The value comes from preferences, not from currentUser, and is empty if nothing is
            // stored.
            newRequest.addHeader("X-FIREBASE-TOKEN", firebaseToken)
        }

        return chain.proceed(newRequest.build())
    }
}
