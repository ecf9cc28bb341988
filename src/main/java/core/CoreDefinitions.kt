/*
 * Acts as one Koin definition function. Each instance holds an index, and when Koin calls it, it
 * builds the object for that index in the given scope. Dependencies inside a branch are resolved
 * with get(), so the network pieces are wired from other definitions: a cache directory, the Cache
 * on it, interceptors, two OkHttp clients picked by the qualifiers "auth" and "noAuth", and the
 * Retrofit objects on them. An index with no branch, such as 4, 5 or anything past 29, throws
 * IllegalArgumentException when it is resolved.
 */
package core

import adconfig.AdConfig
import android.content.Context
import app.di.definitions.RequestLogListener
import app.network.interceptors.ApiService
import app.network.interceptors.AuthHeaderInterceptor
import app.network.interceptors.TimeoutInterceptor
import app.network.interceptors.TokenAuthenticator
import app.network.interceptors.TokenManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import data.BackgroundRepository
import data.ClipboardHelper
import data.DataMapper
import data.DataParser
import home.EnhanceVideoServiceStartHandler
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import ixvelio.app.remove.service.IxveLioFirebaseMessagingService
import java.io.File
import java.util.concurrent.TimeUnit
import network.ConnectivityMonitor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import remoteconfig.RemoteConfigRepository
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.BackgroundSessionHandler

/**
 * Koin definitions of the core modules (data, services and workers, network, ads and analytics),
 * selected by [index]; the modules in app.module.ModuleInitializer register each index under its type.
 */
class CoreDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * with(scope) makes androidContext(), androidApplication() and get() resolve against the scope
     * Koin passed in. Each call constructs a new object, so sharing depends on how the definition
     * is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        when (index) {
            0 -> DataMapper()
            1 -> DataParser()
            2 -> BackgroundRepository(androidContext())
            3 -> ClipboardHelper()
            6 -> BackgroundSessionHandler(androidContext())
            7 -> EnhanceVideoServiceStartHandler(androidContext())
            8 -> EnhanceVideoWorkTagHandler()
            9 -> NotificationHelper(androidContext())
            10 -> IxveLioFirebaseMessagingService()
            // The workers take their second constructor argument from the definition parameters,
            // resolved by type, so the caller must supply it when resolving.
            11 -> EnhanceVideoUploadWorker(androidContext(), parameters.get())
            12 -> EnhanceVideoClearWorker(androidContext(), parameters.get())
            13 -> TokenAuthenticator(get())
            14 -> TimeoutInterceptor()
            // The Retrofit branches ask Koin for a Converter.Factory. This branch makes a Gson
            // converter with default Gson settings.
            15 -> GsonConverterFactory.create(Gson())
            // The authenticated API: base endpoint, "auth" client.
            16 -> Retrofit.Builder()
                .baseUrl(androidContext().getString(R.string.base_endpoint))
                .client(get(named("auth")))
                .addConverterFactory(get<Converter.Factory>())
                .build()
            // Takes one dependency resolved by type plus the Android context.
            17 -> TokenManager(get(), androidContext())
            // Carries the user's tokens; a 401 is retried once by TokenAuthenticator.
            18 -> OkHttpClient.Builder()
                .cache(get<Cache>())
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(get<AuthHeaderInterceptor>())
                .addInterceptor(get<TimeoutInterceptor>())
                .addInterceptor(get<HttpLoggingInterceptor>())
                .authenticator(get<TokenAuthenticator>())
                .eventListenerFactory { RequestLogListener() }
                .build()
            // For the calls that fetch the tokens themselves.
            19 -> OkHttpClient.Builder()
                .cache(get<Cache>())
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(get<HttpLoggingInterceptor>())
                .eventListenerFactory { RequestLogListener() }
                .build()
            // Returns the ApiService implementation itself rather than the Retrofit object. It
            // uses the client registered as "noAuth", with the same base endpoint and converter
            // lookup as branch 16.
            20 -> Retrofit.Builder()
                .baseUrl(androidContext().getString(R.string.base_endpoint))
                .client(get(named("noAuth")))
                .addConverterFactory(get<Converter.Factory>())
                .build()
                .create(ApiService::class.java)
            // Keeps OkHttp's response cache under the app's cache directory, which the system may
            // clear when storage runs low.
            21 -> File(androidContext().cacheDir, "http_cache")
            // Asks Koin for a File for the cache location, and caps the cache at HTTP_CACHE_BYTES.
            22 -> Cache(get<File>(), HTTP_CACHE_BYTES)
            // BASIC logs only the request and response lines, not headers or bodies, so tokens
            // added as headers do not appear in the log.
            23 -> HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
            24 -> ConnectivityMonitor(androidContext())
            25 -> AuthHeaderInterceptor(get(), androidApplication())
            26 -> app.analytics.AnalyticsTracker(androidContext())
            27 -> AdConfig()
            28 -> ads.AdSession(androidContext())
            // Wraps the default FirebaseRemoteConfig instance directly instead of resolving it
            // from Koin.
            29 -> RemoteConfigRepository(FirebaseRemoteConfig.getInstance())
            else -> throw IllegalArgumentException("No core definition $index")
        }
    }

    private companion object {
        /**
         * The same 30 seconds applies to connect, read and write on both clients.
         */
        const val CONNECT_TIMEOUT_SECONDS = 30L
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes, that is 10 MiB.
         */
        const val HTTP_CACHE_BYTES = 10L * 1024 * 1024
    }
}
