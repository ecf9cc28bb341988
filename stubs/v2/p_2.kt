/*
 * Stand-in for Compose's FontFamilyResolverImpl (internal to compose-ui-text): the platform font loader
 * (a), the font-list adapter with its cache and scope (d), the platform typefaces (e) and the default
 * typeface for a request (f).
 */
package v2

import kotlinx.coroutines.CoroutineScope

class p_2(
    @JvmField val a: FontLoader,
    @JvmField val d: ListAdapter,
    @JvmField val e: PlatformAdapter,
    @JvmField val f: (k0_2) -> Any?,
) {
    /** Compose's PlatformFontLoader (internal to compose-ui-text here): loads a font's typeface now (d) or later. */
    interface FontLoader {
        /** loadBlocking */
        fun d(font: androidx.compose.ui.text.font.Font): Any?

        suspend fun awaitLoad(font: androidx.compose.ui.text.font.Font): Any?
    }

    /** FontListFontFamilyTypefaceAdapter: the typeface cache and the scope async loads run in. */
    class ListAdapter(@JvmField val a: Cache, @JvmField val b: CoroutineScope)

    /** AsyncTypefaceCache: recent results (a), permanent results (b) and their lock (c). */
    class Cache(
        @JvmField val a: u2.b_2 = u2.b_2(16),
        @JvmField val b: u2.c_2 = u2.c_2(),
        @JvmField val c: fi.b_2 = fi.b_2(),
    )

    /** PlatformResolveInterceptor's platform typefaces. */
    class PlatformAdapter(@JvmField val b: f0_2)
}
