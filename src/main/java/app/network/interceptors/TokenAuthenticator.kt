/*
 * Answers OkHttp authentication challenges by building a retry request. It first compares the
 * tokens the failed request sent with those stored in PreferenceHelper, and retries with the
 * stored ones if they differ. Otherwise, allowing only one earlier attempt, it refreshes whichever
 * tokens TokenManager's storage expiry shows as due, then retries with them. Returning null ends
 * the retries.
 */
package app.network.interceptors

import app.remove.model.AuthToken
import app.core.AppContextHolder
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import hx.PreferenceHelper

class TokenAuthenticator(
    private val tokens: TokenManager,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Locking on this instance makes concurrent failures refresh one at a time. Later callers
        // then see the updated stored tokens and take the early retry branch.
        synchronized(this) {
            var accessToken = ""
            var integrityToken = ""
            if (response.request.header("Authorization") != null) {
                // "Bearer abc" becomes "abc", while a header without "Bearer" is kept whole, since
                // substringAfter returns the input when the delimiter is missing.
                accessToken =
                    response.request.header("Authorization")?.substringAfter("Bearer")?.trim() ?: ""
            }

            if (response.request.header("X-INTEGRITY-TOKEN") != null) {
                integrityToken =
                    response.request.header("X-INTEGRITY-TOKEN")?.substringAfter("Bearer")?.trim()
                        ?: ""
            }
            val accessTokenStore =
                PreferenceHelper.getString(AppContextHolder.context, "ACCESS_TOKEN") ?: ""
            val integrityAccessTokenStore =
                PreferenceHelper.getString(AppContextHolder.context, "INTEGRITY_ACCESS_TOKEN") ?: ""
            // Another request already refreshed the tokens: retry with the stored ones.
            if (accessTokenStore != accessToken || integrityAccessTokenStore != integrityToken) {
                return response.request.newBuilder().apply {
                    removeHeader("Authorization")
                    addHeader("Authorization", "Bearer $accessTokenStore")
                    removeHeader("X-INTEGRITY-TOKEN")
                    addHeader("X-INTEGRITY-TOKEN", "Bearer $integrityAccessTokenStore")
                }.build()
            }
            // A first failure has no prior response, so the count is 1. A failure on a retry has
            // one prior response, giving 2, which returns null.
            var responseCount = 1
            var priorResponse = response.priorResponse
            while (priorResponse != null) {
                responseCount++
                priorResponse = priorResponse.priorResponse
            }

            // Give up after the first retry.
            if (responseCount > 1) {
                return null
            }

            tokens.storage.clock.sync()
            // If expiry is still null after a second sync, the current time stands in for it.
            val expiry = tokens.storage.expiry ?: run {
                tokens.storage.clock.sync()
                tokens.storage.expiry ?: System.currentTimeMillis()
            }

            var newToken: AuthToken? = null
            // The integrity token is refreshed when expiry is at or past its stored expiry. For
            // example, an expiry of 1,000 against a stored 900 triggers a fetch. A successful
            // fetch is saved to preferences.
            val newIntegrityToken: AuthToken? =
                if (expiry >= PreferenceHelper.getLong(
                        AppContextHolder.context,
                        "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT"
                    )
                ) {
                    runBlocking {
                        fetchIntegrityToken(
                            tokens
                        )
                    }?.apply {
                        PreferenceHelper.putString(AppContextHolder.context, "INTEGRITY_ACCESS_TOKEN", value)
                        PreferenceHelper.putLong(AppContextHolder.context, "INTEGRITY_ACCESS_TOKEN_EXPIRED_AT", expiresAt)
                    }
                } else {
                    null
                }


            // The access token follows the same rule, fetched directly rather than inside
            // runBlocking.
            if (expiry >= PreferenceHelper.getLong(AppContextHolder.context, "ACCESS_TOKEN_EXPIRED_AT")) {
                newToken = tokens.fetchAccessToken()?.apply {
                    PreferenceHelper.putString(AppContextHolder.context, "ACCESS_TOKEN", value)
                    PreferenceHelper.putLong(AppContextHolder.context, "ACCESS_TOKEN_EXPIRED_AT", expiresAt)
                }
            }
            return if (newIntegrityToken == null && newToken == null) {
                // With nothing refreshed, an identical copy is retried once, and the count check
                // stops any further retry.
                response.request.newBuilder().build()
            } else {
                response.request.newBuilder().apply {
                    if (newToken != null) {
                        removeHeader("Authorization")
                        addHeader("Authorization", "Bearer ${newToken.value}")
                    }

                    if (newIntegrityToken != null) {
                        removeHeader("X-INTEGRITY-TOKEN")
                        addHeader("X-INTEGRITY-TOKEN", "Bearer ${newIntegrityToken.value}")
                    }
                }.build()
            }
        }
    }
}
