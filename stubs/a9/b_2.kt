/* Stands for Retrofit's Retrofit.Builder, with its client and converter list as fields. */
package a9

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

class b_2 {
    /** The converter factories. */
    @JvmField val b: MutableList<Any?> = ArrayList()

    /** The client. */
    @JvmField var e: OkHttpClient? = null

    private var baseUrl: String? = null

    /** baseUrl() */
    fun c(url: String): b_2 = apply { baseUrl = url }

    /** build() */
    fun d(): Retrofit {
        val builder = Retrofit.Builder().baseUrl(requireNotNull(baseUrl) { "Base URL required." })
        e?.let { builder.client(it) }
        b.forEach { builder.addConverterFactory(it as Converter.Factory) }
        return builder.build()
    }
}
