/*
 * Gathers unrelated helpers behind one class. The companion object holds stateless functions for
 * piecewise-linear interpolation, encoding protocol names, building typefaces, default cached
 * settings and error-code maps, and collecting event parameters from views. Instances implement
 * many single-method interfaces at once, and most of those overrides pass through to a companion
 * helper, build a fresh object, or do nothing. The synchronized getters fill static fields of
 * other classes on their first call and return the stored object after that.
 */
package app.util2

import androidx.sqlite.db.SupportSQLiteOpenHelper
import a8.HelperFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.f2_2
import b8.FrameworkOpenHelper
import com.facebook.appevents.j
import com.facebook.d0_2
import com.facebook.e0_2
import com.facebook.internal.FacebookRequestErrorClassification
import com.facebook.q_2
import dm.ValueConsumer
import fi.SettingsContext
import gb.LifecycleListener
import gb.Lifecycle
import hr.AdServices
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import nc.ErrorReporter
import nq.SessionData
import okio.Buffer
import androidx.datastore.core.CorruptionException
import o4.FailureHandler
import og.CachedSettings
import og.FeatureFlags
import og.SettingsParser
import org.json.JSONArray
import org.json.JSONObject
import ql.GrpcUtil
import ql.ResourceFactory
import androidx.compose.ui.text.font.FontWeight
import v2.FontStyle
import androidx.compose.ui.text.font.GenericFontFamily
import v2.PlatformTypefaces
import yb.CodelessMatcher
import yb.MatchedView
import okhttp3.Protocol
import zb.EventBinding
import zb.ViewTextHelper
import zi.ObjectConstructor

/**
 * The variant is read only by toString, and every interface method behaves the same for any value.
 */
class CommonUtils(@JvmField val variant: Int) : f2_2, HelperFactory, ValueConsumer, Lifecycle, SettingsParser, FailureHandler, ResourceFactory, PlatformTypefaces, ObjectConstructor {

    companion object {
        // Piecewise-linear lookup of |value| in the sorted keys; beyond the last key the last ratio is extrapolated.
        @JvmStatic
        fun interpolate(value: Float, keys: FloatArray, values: FloatArray): Float {
            val result: Float
            val abs = Math.abs(value)
            // signum is 0 for a zero input, and every branch multiplies by either it or the input
            // itself, so an input of 0 yields 0.
            val signum = Math.signum(value)
            // binarySearch needs keys sorted ascending, and values must be at least as long. On a
            // miss it returns -(insertionPoint) - 1, so upper is the first key above abs. Example:
            // keys [1, 2, 4] and value -3 give -3, so upper is 2 and lower is 1. The segment from
            // key 2 to key 4 goes to mapRange, and the sign is restored afterwards.
            val index: Int = Arrays.binarySearch(keys, abs)
            if (index >= 0) {
                result = signum * values[index]
            } else {
                val upper: Int = -(index + 1)
                val lower: Int = upper - 1
                // Past the last key, the last key-to-value ratio is applied to the signed value.
                // Example: keys [1, 2, 4], values [10, 20, 30] and value 8 give 30 / 4 * 8 = 60.
                // An empty keys array also reaches this branch and fails on the index.
                result = if (lower >= keys.size - 1) {
                    val lastKey = keys[keys.size - 1]
                    val lastValue = values[keys.size - 1]
                    if (lastKey != 0.0f) lastValue / lastKey * value else 0.0f
                } else {
                    val startKey: Float
                    val endKey: Float
                    val startValue: Float
                    val endValue: Float
                    // Below the first key the segment starts at the origin, so small inputs fall
                    // between 0 and values[0].
                    if (lower == -1) {
                        startKey = 0.0f
                        endKey = keys[0]
                        startValue = 0.0f
                        endValue = values[0]
                    } else {
                        startKey = keys[lower]
                        endKey = keys[upper]
                        startValue = values[lower]
                        endValue = values[upper]
                    }
                    signum * AdServices.mapRange(startValue, endValue, startKey, endKey, abs)
                }
            }
            return result
        }

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP/1.0 is dropped, and the remaining protocols keep their order and are mapped to
            // their protocol strings.
            val filtered = protocols.filter { it != Protocol.HTTP_1_0 }
            return filtered.mapTo(ArrayList(filtered.size)) { it.protocol }
        }

        // Each protocol name is written with a one-byte length prefix.
        @JvmStatic
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (protocolName in protocolNames(protocols)) {
                // The prefix is the character count, which equals the UTF-8 byte count for ASCII
                // names. Example: HTTP_2 then HTTP_1_1 encode as 2, h2, 8, http/1.1.
                buffer.writeByte(protocolName.length)
                buffer.writeUtf8(protocolName)
            }
            // Reading the full size drains the whole buffer into one array.
            return buffer.readByteArray(buffer.size)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            // Plain style, normal weight and no family name take the shortcut to the shared
            // default typeface.
            if (FontStyle.matches(style, 0) && weight == FontWeight.Normal && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            // A null family starts from the default typeface, and any other family starts from the
            // named one. The weight is passed on as is, and the italic flag is whether style
            // matches 1.
            return Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(
                familyName,
                0
            ), weight.weight, FontStyle.matches(style, 1))
        }

        @JvmStatic
        fun createDefaultConfig(source: SettingsContext?): CachedSettings {
            val sessionRecord = SessionData(8)
            val featureFlags = FeatureFlags(true, false, false)
            // Expiry is one hour (3,600,000 ms) after the call, so each call gives a later
            // deadline. The source argument is not read.
            val expiresAt = System.currentTimeMillis() + 3600000
            return CachedSettings(expiresAt, sessionRecord, featureFlags, 10.0, 1.2, 60)
        }

        // Intentionally does nothing.
        @JvmStatic
        fun log(level: Int, msg: String) {
        }

        @JvmStatic
        fun createErrorClassification(): FacebookRequestErrorClassification {
            // Each listed code maps to null, which is the same shape parseErrorSubcodes gives a
            // code that lists no subcodes.
            return FacebookRequestErrorClassification(
                null,
                hashMapOf(2 to null, 4 to null, 9 to null, 17 to null, 341 to null),
                hashMapOf(102 to null, 190 to null, 412 to null),
                null,
                null,
                null
            )
        }

        @JvmStatic
        fun buildEventParams(binding: EventBinding?, view: View?, relativeView: View?): Bundle {
            val bundle = Bundle()
            // A null binding throws here. Parameters are handled in order, and a later one with
            // the same name overwrites the earlier value in the bundle.
            for (parameter in binding!!.parameters()) {
                val value = parameter.value()
                val length = value?.length
                // A non-empty literal value wins, and only otherwise is the view path searched. A
                // parameter with neither is left out of the bundle.
                if (length != null && length > 0) {
                    bundle.putString(parameter.name(), parameter.value())
                } else if (parameter.path().isNotEmpty()) {
                    // Relative paths start from relativeView and all others from view, and
                    // whichever one is chosen must not be null.
                    val matches: List<MatchedView> = if (parameter.pathType() == "relative") {
                        j.l(relativeView!!, parameter.path(), 0, -1, relativeView.javaClass.simpleName)
                    } else {
                        j.l(view!!, parameter.path(), 0, -1, view.javaClass.simpleName)
                    }
                    for (match in matches) {
                        if (match.view() == null) continue
                        val text = ViewTextHelper.textOf(match.view())
                        // Matches without a view are skipped, and only the first match with
                        // non-empty text is stored.
                        if (text.isNotEmpty()) {
                            bundle.putString(parameter.name(), text)
                            break
                        }
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // An unset property yields null, which compares unequal, so the result is false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // Maps each non-zero "code" in "items" to its non-zero "subcodes", or to null when it lists none.
        @JvmStatic
        fun parseErrorSubcodes(json: JSONObject?): HashMap<Int?, HashSet<Int?>?>? {
            // A null json throws. A missing or empty items array gives null rather than an empty
            // map.
            val items: JSONArray? = json!!.optJSONArray("items")
            return if (items != null && items.length() != 0) {
                val hashMap = HashMap<Int?, HashSet<Int?>?>()
                for (i in 0 until items.length()) {
                    val item: JSONObject = items.optJSONObject(i) ?: continue
                    // optInt returns 0 when the key is missing or not numeric, so 0 is treated as
                    // absent and such items are skipped.
                    val code: Int = item.optInt("code")
                    if (code == 0) {
                        continue
                    }
                    val subcodesArray: JSONArray? = item.optJSONArray("subcodes")
                    var subcodes: HashSet<Int?>? = null
                    if (subcodesArray != null && subcodesArray.length() > 0) {
                        subcodes = HashSet()
                        for (subIndex in 0 until subcodesArray.length()) {
                            val subcode: Int = subcodesArray.optInt(subIndex)
                            if (subcode != 0) {
                                subcodes.add(subcode)
                            }
                        }
                    }
                    // A repeated code overwrites the earlier entry. Example: items [{code 190,
                    // subcodes [460, 0]}, {code 102}] give {190: {460}, 102: null}. Subcodes that
                    // are all 0 give an empty set, not null.
                    hashMap[code] = subcodes
                }
                hashMap
            } else {
                null
            }
        }
    }

    override fun createHelper(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Passes every configuration field straight through, including the no-backup and data-loss
        // flags.
        return FrameworkOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    /**
     * Discards every value, whatever the variant.
     */
    override fun accept(t: Any?) {
    }

    override fun parse(source: SettingsContext, json: JSONObject): CachedSettings {
        // The JSON is ignored, and each call returns freshly built defaults with a new one-hour
        // expiry.
        return createDefaultConfig(source)
    }

    override fun addListener(listener: LifecycleListener) {
        // The listener is started at once and no reference to it is kept, so removeListener has
        // nothing to undo.
        listener.onStart()
    }

    override fun construct(): Any? {
        // Returns a new empty list on each call, so no two callers share one.
        return ArrayList<Any?>()
    }

    override fun create(): Any? {
        // Threads are named from the grpc-okhttp-%d pattern, and close is the counterpart that
        // shuts the pool down.
        return Executors.newCachedThreadPool(GrpcUtil.threadFactory("grpc-okhttp-%d"))
    }

    override fun removeListener(listener: LifecycleListener) {
    }

    override fun onFailure(failure: CorruptionException): Any? {
        // Rethrows the corruption instead of returning a replacement value, so the failure reaches
        // the caller.
        throw failure
    }

    override fun createFromFamily(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        // The requested generic family by its name: sans-serif, serif, monospace or cursive.
        return createTypeface(family.name, weight, style)
    }

    override fun createDefault(style: Int, weight: FontWeight): Typeface {
        // With no family name, plain style and normal weight return Typeface.DEFAULT directly.
        return createTypeface(null, weight, style)
    }

    @Synchronized
    fun getErrorClassification(): FacebookRequestErrorClassification {
        // Built on the first call and stored in the static field, so later calls return the same
        // object.
        if (FacebookRequestErrorClassification.e == null) {
            FacebookRequestErrorClassification.e = createErrorClassification()
        }
        return FacebookRequestErrorClassification.e as FacebookRequestErrorClassification
    }

    /**
     * The instance must be an ExecutorService or the cast throws. shutdown stops new tasks from
     * being accepted but does not wait for running ones.
     */
    override fun close(instance: Any?) {
        (instance as ExecutorService).shutdown()
    }

    @Synchronized
    fun getSharedManager(): e0_2 {
        // The first call builds the instance from the LocalBroadcastManager and stores it, and
        // later calls return the stored one.
        if (e0_2.e == null) {
            val broadcastManager = LocalBroadcastManager.getInstance(q_2.a())
            e0_2.e = e0_2(broadcastManager, d0_2())
        }
        return e0_2.e!!
    }

    // Every access to the shared matcher is guarded by the error reporter's check.
    @Synchronized
    fun getCodelessMatcher(): CodelessMatcher {
        // When access is blocked the read is skipped and existing stays null, so a new matcher is
        // built but not stored.
        val blocked = ErrorReporter.isBlocked(CodelessMatcher::class.java)
        var existing: CodelessMatcher? = null
        if (!blocked) {
            try {
                existing = CodelessMatcher.g
            } catch (th: Throwable) {
                ErrorReporter.report(CodelessMatcher::class.java, th)
                existing = null
            }
        }
        if (existing == null) {
            val matcher = CodelessMatcher()
            if (!ErrorReporter.isBlocked(CodelessMatcher::class.java)) {
                try {
                    CodelessMatcher.g = matcher
                } catch (th2: Throwable) {
                    ErrorReporter.report(CodelessMatcher::class.java, th2)
                }
            }
        }
        // The result is read back from the static field instead of using the local matcher. If
        // access is blocked or the read fails, current stays null and the cast below throws.
        var current: CodelessMatcher? = null
        if (!ErrorReporter.isBlocked(CodelessMatcher::class.java)) {
            try {
                current = CodelessMatcher.g
            } catch (th3: Throwable) {
                ErrorReporter.report(CodelessMatcher::class.java, th3)
            }
        }
        return current as CodelessMatcher
    }

    override fun toString(): String {
        return when (variant) {
            10 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    fun isLoggable(level: Int): Boolean {
        // compareTo gives a value of 0 or less when level is at least 5, so 4 gives false while 5
        // and 6 give true. log ignores its arguments whatever this returns.
        return 5.compareTo(level) <= 0
    }
}
