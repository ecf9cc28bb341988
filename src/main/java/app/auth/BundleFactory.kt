/*
 * Lets one class stand in for many listener and callback interfaces, with the integer kind
 * choosing how the branching methods behave. Most of the work is in c, which rebuilds a media
 * object from a Bundle. Each kind from 15 to 27 reads its own keys, puts defaults, empty arrays or
 * shared default instances in place of missing entries, and then calls a constructor or fills a
 * builder. Every other kind builds a j5.c0_2. Nested bundles are decoded through other static
 * decoders, and kind 25 creates a kind-26 instance for its stream keys. createExtractorConstructor
 * and b branch on kind in the same way, while callbacks such as onFailure, onReady and onSuccess
 * pass their argument straight to a static handler.
 */
package app.auth

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.m1_2
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.StreamKey

import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances

import e4.n2_2

import i2.d2_2

import java.io.InputStream
import java.io.ObjectInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.UUID

import jf.b1_2
import jf.w0_2

import ixvelio.app.remove.snapbg.screen.home.category.TemplateCategoryItemController

/**
 * kind is fixed at construction and is read only by createExtractorConstructor, b and c, so every
 * other override behaves the same for every instance.
 */
class BundleFactory(val kind: Int) :
    OnFailureListener, OnSuccessListener<Any>,
    com.google.android.material.textfield.y_2,
    INativeTokenGeneratorListener,
    IInvocationCallbackInvoker,
    com.vungle.ads.internal.util.f_2,
    com.airbnb.epoxy.e0_2,
    m1_2,
    e4.x_2,
    j5.g_2 {

    override fun onFailure(e: Exception) {
        // The exception goes to jx.c_2.a.f and nothing else happens. signInWithCredential passes
        // its caught exceptions to the same call.
        jx.c_2.a.f(e)
    }

    override fun onReady(token: String) { InMemoryTokenStorage.a(token) }

    override fun invokeCallback(invocation: Invocation) = SharedInstances.a(invocation)

    override fun onSuccess(result: Any) {
        // The listener is typed for Any, but the unchecked cast throws ClassCastException when the
        // task result is not an AppSetIdInfo.
        com.inmobi.media.s0_2.a(result as AppSetIdInfo)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Both extractor classes are found by name through reflection, so a class or method that
     * cannot be found surfaces as one of the declared exceptions at call time. Kind 11 returns the
     * FLAC constructor, or null when the library check fails; every other kind returns the MIDI
     * constructor.
     */
    fun createExtractorConstructor(): Constructor<*>? {
        var it: Constructor<*>? = null
        when (kind) {
            11->{
                // The FLAC extractor is only offered when its native library is available
                if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
                    // This line runs only when the reflective isAvailable call returned exactly
                    // true, because a null or non-Boolean result fails the comparison. asSubclass
                    // throws ClassCastException if FlacExtractor is not an e6.o_2, and
                    // getConstructor needs a public constructor taking a primitive int.
                    it = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(e6.o_2::class.java).getConstructor(Int::class.javaPrimitiveType)
                }
            }
            else->{
                // Every kind other than 11 lands here, so this branch never yields null.
                // getConstructor() needs a public no-argument constructor, or it throws
                // NoSuchMethodException.
                it = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(e6.o_2::class.java).getConstructor()
            }
        }
        return it
    }

    /**
     * The three ints pass through unchanged to one of two static TemplateCategoryItemController
     * functions: kind 6 selects b and any other kind selects e.
     */
    override fun b(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        var access:Int = 0
        when(kind) {
            6->{
                access = TemplateCategoryItemController.b(totalSpanCount, position, itemCount)
            }
            else->{
                access = TemplateCategoryItemController.e(totalSpanCount, position, itemCount)
            }
        }
        return access
    }

    override fun p(view: View, insets: n2_2): n2_2 {
        val margin = insets.a.f(1)
        // The cast throws ClassCastException unless the view's layout params are
        // MarginLayoutParams.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin.b
        // Assigning the params back makes the view request a new layout, so the changed top margin
        // takes effect. The method then returns n2_2.b instead of the incoming insets.
        view.layoutParams = params
        return n2_2.b
    }

    override fun provideObjectInputStream(inputStream: InputStream): ObjectInputStream =
        com.vungle.ads.internal.util.g_2.a(inputStream)

    // The fragment result is ignored.
    override fun e(result: Bundle, requestKey: String) {
    }

    /**
     * Each branch reads the keys that its target class exposes as static fields. A missing
     * primitive reads as the default given to the getter, or as 0 or false when none is given.
     * Every `!!` throws NullPointerException when its key is absent.
     */
    override fun c(argument: Bundle): j5.h_2 {
        return when(kind) {
            15->{
                val groupBundles: ArrayList<Bundle>? = argument.getParcelableArrayList(j5.b_2.h)
                // A missing list gives an empty array. Otherwise each nested bundle is decoded in
                // order through j5.a_2.q.c, so the array keeps the list's order and size.
                val adGroups: Array<j5.a_2> = if (groupBundles == null) {
                    arrayOf()
                } else {
                    Array(groupBundles.size) { index -> j5.a_2.q.c(groupBundles[index]) as j5.a_2 }
                }
                val resumePositionUs: Long = argument.getLong(j5.b_2.i, 0L)
                val contentDurationUs: Long = argument.getLong(j5.b_2.j, -9223372036854775807L)
                val removedGroupCount: Int = argument.getInt(j5.b_2.k, 0)
                j5.b_2(adGroups, resumePositionUs, contentDurationUs, removedGroupCount)
            }
            16->{
                // None of these getters has an explicit default, so absent keys read as 0 or
                // false. Absent arrays become empty arrays of the matching type at the constructor
                // call.
                val timeUs: Long = argument.getLong(j5.a_2.i)
                val count: Int = argument.getInt(j5.a_2.j)
                val originalCount: Int = argument.getInt(j5.a_2.p)
                val uriList: ArrayList<Uri>? = argument.getParcelableArrayList(j5.a_2.k)
                val states: IntArray? = argument.getIntArray(j5.a_2.l)
                val durationsUs: LongArray? = argument.getLongArray(j5.a_2.m)
                val contentResumeOffsetUs: Long = argument.getLong(j5.a_2.n)
                val isServerSideInserted: Boolean = argument.getBoolean(j5.a_2.o)
                j5.a_2(timeUs, count, originalCount, states ?: IntArray(0),
                    uriList?.toTypedArray() ?: arrayOf<Uri>(),
                    durationsUs ?: LongArray(0), contentResumeOffsetUs, isServerSideInserted)
            }
            17->{
                // Each of the three ints reads as -1 when absent, and the byte array is passed as
                // read, so it may be null.
                j5.j(argument.getInt(j5.j.g, -1), argument.getInt(j5.j.h, -1), argument.getInt(j5.j.i, -1), argument.getByteArray(j5.j.j))
            }
            18->{
                val builder = j5.o_2()
                // The class loader is set before the first read, since the Bundle may unparcel its
                // contents, including Metadata and DrmInitData, with whatever loader it holds at
                // that point.
                argument.classLoader = m5.a_2::class.java.classLoader
                // Absent fields fall back to the matching field of b_2.I. From builder.h onward,
                // each builder field takes the defaults field one letter later; for example,
                // builder.h takes defaults.i.
                val defaults = androidx.media3.common.b_2.I
                builder.a = argument.getString(androidx.media3.common.b_2.J) ?: defaults.a
                builder.b = argument.getString(androidx.media3.common.b_2.K) ?: defaults.b
                builder.c = argument.getString(androidx.media3.common.b_2.L) ?: defaults.c
                builder.d = argument.getInt(androidx.media3.common.b_2.M, defaults.d)
                builder.e = argument.getInt(androidx.media3.common.b_2.N, defaults.e)
                builder.f = argument.getInt(androidx.media3.common.b_2.O, defaults.f)
                builder.g = argument.getInt(androidx.media3.common.b_2.P, defaults.g)
                builder.h = argument.getString(androidx.media3.common.b_2.Q) ?: defaults.i
                builder.i = argument.getParcelable<Metadata>(androidx.media3.common.b_2.R) ?: defaults.j
                builder.j = argument.getString(androidx.media3.common.b_2.S) ?: defaults.k
                builder.k = argument.getString(androidx.media3.common.b_2.T) ?: defaults.l
                builder.l = argument.getInt(androidx.media3.common.b_2.U, defaults.m)
                // Initialization data is stored under consecutive keys suffixed with a base-36 index
                val initializationData = ArrayList<ByteArray>()
                var index = 0
                while (true) {
                    // Reading stops at the first missing index, so keys V_0, V_1 and V_3 give two
                    // entries. In base 36, index 10 is written "a", 35 is "z" and 36 is "10".
                    val data = argument.getByteArray(androidx.media3.common.b_2.V + "_" + index.toString(36)) ?: break
                    initializationData.add(data)
                    index++
                }
                builder.m = initializationData
                // There is no fallback here: an absent DrmInitData leaves builder.n null, and the
                // same holds for builder.u below.
                builder.n = argument.getParcelable<DrmInitData>(androidx.media3.common.b_2.W)
                builder.o = argument.getLong(androidx.media3.common.b_2.X, defaults.p)
                builder.p = argument.getInt(androidx.media3.common.b_2.Y, defaults.q)
                builder.q = argument.getInt(androidx.media3.common.b_2.Z, defaults.r)
                builder.r = argument.getFloat(androidx.media3.common.b_2.a0, defaults.s)
                builder.s = argument.getInt(androidx.media3.common.b_2.b0, defaults.t)
                builder.t = argument.getFloat(androidx.media3.common.b_2.c0, defaults.u)
                builder.u = argument.getByteArray(androidx.media3.common.b_2.d0)
                builder.v = argument.getInt(androidx.media3.common.b_2.e0, defaults.w)
                val colorBundle: Bundle? = argument.getBundle(androidx.media3.common.b_2.f0)
                // When the color bundle is absent, builder.w keeps the builder's initial value
                // instead of a field of b_2.I.
                if (colorBundle != null) {
                    builder.w = j5.j.k.c(colorBundle) as j5.j
                }
                builder.x = argument.getInt(androidx.media3.common.b_2.g0, defaults.y)
                builder.y = argument.getInt(androidx.media3.common.b_2.h0, defaults.z)
                builder.z = argument.getInt(androidx.media3.common.b_2.i0, defaults.A)
                builder.A = argument.getInt(androidx.media3.common.b_2.j0, defaults.B)
                builder.B = argument.getInt(androidx.media3.common.b_2.k0, defaults.C)
                builder.C = argument.getInt(androidx.media3.common.b_2.l0, defaults.D)
                // The keys are read out of sequence here: D and E take n0 and o0, while F takes
                // m0.
                builder.D = argument.getInt(androidx.media3.common.b_2.n0, defaults.E)
                builder.E = argument.getInt(androidx.media3.common.b_2.o0, defaults.F)
                builder.F = argument.getInt(androidx.media3.common.b_2.m0, defaults.G)
                androidx.media3.common.b_2(builder)
            }
            19->{
                // The stored int reads as -1 when absent, so the value passed to m5.a_2.f is false
                // in that case. The second boolean is read only when the first flag is true;
                // otherwise the no-argument constructor is used.
                m5.a_2.f(argument.getInt(j5.s0_2.a, -1) == 0)
                if (argument.getBoolean(j5.p_2.e, false)) j5.p_2(argument.getBoolean(j5.p_2.f, false)) else j5.p_2()
            }
            20->{
                val mediaId: String = argument.getString(j5.d0_2.h, "")!!
                val liveBundle: Bundle? = argument.getBundle(j5.d0_2.i)
                // Each absent nested bundle falls back to a shared static instance.
                // localConfiguration is the exception and stays null.
                val liveConfiguration = if (liveBundle == null) j5.x_2.f else j5.x_2.l.c(liveBundle) as j5.x_2
                val metadataBundle: Bundle? = argument.getBundle(j5.d0_2.j)
                val mediaMetadata = if (metadataBundle == null) j5.f0_2.I else j5.f0_2.q0.c(metadataBundle) as j5.f0_2
                val clippingBundle: Bundle? = argument.getBundle(j5.d0_2.k)
                val clipping = if (clippingBundle == null) j5.u_2.m else j5.t_2.l.c(clippingBundle) as j5.u_2
                val requestBundle: Bundle? = argument.getBundle(j5.d0_2.l)
                val requestMetadata = if (requestBundle == null) j5.z_2.c else j5.z_2.g.c(requestBundle) as j5.z_2
                val localBundle: Bundle? = argument.getBundle(j5.d0_2.m)
                val localConfiguration = if (localBundle == null) null else j5.y_2.p.c(localBundle) as j5.y_2
                j5.d0_2(mediaId, clipping, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata)
            }
            21->{
                // The ad tag Uri is required. Only builder.a is set, so the builder's other fields
                // keep their initial values.
                val adTagUri: Uri = argument.getParcelable<Uri>(j5.r_2.b)!!
                val builder = j5.q_2()
                builder.a = adTagUri
                j5.r_2(builder)
            }
            22->{
                val builder = j5.s_2()
                val defaults = j5.t_2.f
                val startPositionMs: Long = argument.getLong(j5.t_2.g, defaults.a)
                // Each comparison's result goes to m5.a_2.f before the value is stored. For
                // example, an endPositionMs of Long.MIN_VALUE or 500 gives true, and -5 gives
                // false.
                m5.a_2.f(startPositionMs >= 0L)
                builder.a = startPositionMs
                val endPositionMs: Long = argument.getLong(j5.t_2.h, defaults.b)
                m5.a_2.f(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L)
                builder.b = endPositionMs
                builder.c = argument.getBoolean(j5.t_2.i, defaults.c)
                builder.d = argument.getBoolean(j5.t_2.j, defaults.d)
                builder.e = argument.getBoolean(j5.t_2.k, defaults.e)
                j5.u_2(builder)
            }
            23->{
                // The UUID string is required. A missing key throws NullPointerException, and a
                // malformed string throws IllegalArgumentException from UUID.fromString.
                val uuidText: String = argument.getString(j5.v_2.i)!!
                val uuid = UUID.fromString(uuidText)
                val licenseUri: Uri? = argument.getParcelable(j5.v_2.j)
                val emptyBundle = Bundle.EMPTY
                val headersBundle: Bundle = argument.getBundle(j5.v_2.k) ?: emptyBundle
                val emptyHeaders = b1_2.g
                // Identity with Bundle.EMPTY marks an absent headers bundle, which maps to b1_2.g.
                // A present bundle, even an empty one, is copied key by key, and values that are
                // null or not strings are skipped because getString returns null for them.
                val headers: jf.i0_2 = if (headersBundle === emptyBundle) {
                    emptyHeaders
                } else {
                    val map = HashMap<String, String>()
                    for (key in headersBundle.keySet()) {
                        val value = headersBundle.getString(key)
                        if (value != null) {
                            map[key] = value
                        }
                    }
                    jf.i0_2.a(map)
                }
                val multiSession: Boolean = argument.getBoolean(j5.v_2.l, false)
                val playClearContent: Boolean = argument.getBoolean(j5.v_2.m, false)
                val forceDefaultLicenseUri: Boolean = argument.getBoolean(j5.v_2.n, false)
                val trackTypes: ArrayList<Int>? = argument.getIntegerArrayList(j5.v_2.o)
                // Absent track types become an empty list before conversion.
                val sessionTrackTypes = jf.f0_2.o(trackTypes ?: ArrayList<Int>())
                val keySetId: ByteArray? = argument.getByteArray(j5.v_2.p)
                val builder = d2_2(0)
                builder.d = uuid
                builder.f = emptyHeaders
                builder.g = w0_2.e
                builder.e = licenseUri
                builder.f = jf.i0_2.a(headers)
                builder.a = multiSession
                builder.c = forceDefaultLicenseUri
                builder.b = playClearContent
                builder.g = jf.f0_2.o(sessionTrackTypes)
                // The key set id is copied, so later writes to the Bundle's array do not reach the
                // builder; null stays null.
                builder.h = keySetId?.copyOf()
                j5.v_2(builder)
            }
            24->{
                // The three longs share one default and the two floats share another when their
                // keys are absent.
                j5.x_2(argument.getLong(j5.x_2.g, -9223372036854775807L), argument.getLong(j5.x_2.h, -9223372036854775807L), argument.getLong(j5.x_2.i, -9223372036854775807L), argument.getFloat(j5.x_2.j, -3.4028235E38f), argument.getFloat(j5.x_2.k, -3.4028235E38f))
            }
            25->{
                val drmBundle: Bundle? = argument.getBundle(j5.y_2.k)
                val drmConfiguration = if (drmBundle == null) null else j5.v_2.q.c(drmBundle) as j5.v_2
                val adsBundle: Bundle? = argument.getBundle(j5.y_2.l)
                val adsConfiguration = if (adsBundle == null) null else j5.r_2.c.c(adsBundle) as j5.r_2
                val streamKeyBundles: ArrayList<Bundle>? = argument.getParcelableArrayList(j5.y_2.m)
                // BundleFactory(26) is the instance whose c builds a StreamKey from a bundle, and
                // it is handed to m5.a_2.r together with the bundle list. Absent lists become
                // w0_2.e.
                val streamKeys = if (streamKeyBundles == null) w0_2.e else m5.a_2.r(BundleFactory(26), streamKeyBundles)
                val subtitleBundles: ArrayList<Bundle>? = argument.getParcelableArrayList(j5.y_2.o)
                val subtitles = if (subtitleBundles == null) w0_2.e else m5.a_2.r(j5.c0_2.o, subtitleBundles)
                // The Uri is required, and the last constructor argument is always null.
                j5.y_2(argument.getParcelable<Uri>(j5.y_2.i)!!, argument.getString(j5.y_2.j), drmConfiguration, adsConfiguration, streamKeys, argument.getString(j5.y_2.n), subtitles, null)
            }
            26->{
                // Each of the three ints reads as 0 when absent.
                StreamKey(argument.getInt(StreamKey.d, 0), argument.getInt(StreamKey.e, 0), argument.getInt(StreamKey.f, 0))
            }
            27->{
                val builder = lu.c_2()
                // All three fields stay null when absent, and the extras bundle is stored as is,
                // not decoded.
                builder.a = argument.getParcelable<Uri>(j5.z_2.d)
                builder.b = argument.getString(j5.z_2.e)
                builder.c = argument.getBundle(j5.z_2.f)
                j5.z_2(builder)
            }
            else->{
                // Any kind not matched above, including values outside 15 to 27, decodes here.
                // Only the Uri is required, and both flag ints default to 0.
                val uri: Uri = argument.getParcelable<Uri>(j5.c0_2.h)!!
                val mimeType: String? = argument.getString(j5.c0_2.i)
                val language: String? = argument.getString(j5.c0_2.j)
                val selectionFlags: Int = argument.getInt(j5.c0_2.k, 0)
                val roleFlags: Int = argument.getInt(j5.c0_2.l, 0)
                val label: String? = argument.getString(j5.c0_2.m)
                val id: String? = argument.getString(j5.c0_2.n)
                val builder = j5.b0_2()
                builder.a = uri
                builder.b = mimeType
                builder.c = language
                builder.d = selectionFlags
                builder.e = roleFlags
                builder.f = label
                builder.g = id
                j5.c0_2(builder)
            }
        }
    }
}
