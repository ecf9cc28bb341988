@file:JvmName("l_2")

package kotlin.jvm.internal

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.DragEvent
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.foundation.lazy.layout.g1_2
import androidx.compose.foundation.lazy.layout.k1_2
import app.remove.util.AndroidCompositionLocals_androidKt
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated as q0
import androidx.lifecycle.n1_2
import b2.h0_2
import co.k0_2
import co.n0_2
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzady
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import go.u0_2
import i2.a3_2
import j0.o1_2
import j0.u1_2
import j7.j0_2
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import jg.e1_2
import n0.m0_2
import n7.k2_2
import org.json.JSONArray
import org.json.JSONException
import app.ads.container.a1_2
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.colorpicker.ColorPickerView
import ixvelio.app.remove.snapbg.data.SnapBGHomeTemplateCategory
import ixvelio.app.remove.snapbg.data.template.Template
import uq.f1_2
import kotlin.math.pow
import kotlin.math.sqrt
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.core.content.ContextCompat

fun createFunctionClass(
    other: ao.c_2,
    isSuspend: Boolean
): ao.g_2
{
    val classDescriptor = ao.g_2(other, null, 1, isSuspend)
    val parentPackage = other.k0()
    val receiver = emptyList<Nothing>()
    // Leading type parameters with variance 2 become the invoke() value parameters
    val arityTypes = other.k
        .takeWhile { (it as n0_2).r() == 2 }
        .withIndex()
    val typeParams = ArrayList<u0_2>()
    for (param in arityTypes)
    {
        val index = param.index
        val arityParam = param.value as n0_2
        val name = arityParam.name.b()
        val paramName = when (name)
        {
            "T" -> "instance"
            "E" -> "receiver"
            else -> name.lowercase(Locale.ROOT)
        }
        typeParams.add(
            u0_2(
                classDescriptor, null, index, eo.g_2.a, bp.f_2.e(paramName),
                arityParam.g(),
                false, false, false, null, k0_2.M0
            )
        )
    }
    classDescriptor.W0(
        null, parentPackage, receiver, typeParams,
        (other.k.last() as n0_2).g(), 4, co.o_2.e
    )
    classDescriptor.v = true
    return classDescriptor
}

fun toConstantValues(
    values: List<*>,
    type: zn.j
): gp.b_2
{
    val items = an.r_2.K1(values) as Iterable<*>
    val out = ArrayList<gp.g_2>()
    for (element in items) {
        // Values with no constant form map to null and are dropped, so the result can be shorter
        // than the input.
        val constantValue = element.toConstantValue() ?: continue
        out.add(constantValue)
    }
    return gp.b_2(out, an.a_2(type, 18))
}

fun Any?.toConstantValue(): gp.g_2?
{
    if (this is Byte)
        return gp.d_2(this)

    if (this is Short)
        return gp.u_2(this)

    if (this is Int)
        return gp.k_2(this)

    if (this is Long)
        return gp.s_2(this)

    if (this is Char)
        return gp.e_2(this)

    if (this is Float)
        return gp.c_2(this)

    if (this is Double)
        return gp.c_2(this)

    if (this is Boolean)
        return gp.c_2(this)

    if (this is String)
        return gp.v_2(this)

    return when
    {
        this is ByteArray -> toConstantValues(
            an.n_2.f0(this),
            zn.j.BYTE
        )
        this is ShortArray -> toConstantValues(
            an.n_2.l0(this),
            zn.j.SHORT
        )
        this is IntArray -> toConstantValues(
            an.n_2.i0(this),
            zn.j.INT
        )
        this is LongArray -> toConstantValues(
            an.n_2.j0(this),
            zn.j.LONG
        )
        this is CharArray -> toConstantValues(
            this.toList(),
            zn.j.CHAR
        )
        this is FloatArray -> toConstantValues(
            an.n_2.h0(this),
            zn.j.FLOAT
        )
        this is DoubleArray -> toConstantValues(
            an.n_2.g0(this),
            zn.j.DOUBLE
        )
        this is BooleanArray -> toConstantValues(
            this.toList(),
            zn.j.BOOLEAN
        )
        // A null input yields a constant, while unsupported non-null types yield null.
        this == null -> gp.t_2(null)
        else -> null
    }
}

fun <T: n1_2> Class<T>.createViewModel(): T
{
    return try
    {
        // Only a no-argument constructor is used. Each reflective failure is rethrown with the
        // class named in the message.
        this.getDeclaredConstructor().newInstance()
    }
    catch (e: NoSuchMethodException)
    {
        throw RuntimeException(
            "Cannot create an "
                + "instance of $this", e
        )
    }
    catch (e: InstantiationException)
    {
        throw RuntimeException(
            "Cannot create an "
                + "instance of $this", e
        )
    }
    catch (e: IllegalAccessException)
    {
        throw RuntimeException(
            "Cannot create an "
                + "instance of $this", e
        )
    }
}

fun dpToPx(
    arg: Int,
    context: Context
): Int
{
    val scale = context.resources.displayMetrics.density

    // Adding 0.5 before truncation rounds non-negative results to the nearest pixel. For example,
    // 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
    return (arg.toFloat() * scale + 0.5f).toInt()
}

fun View.findNavController(): j0_2
{
    // Throws when no controller is found for this view.
    return dq.o_2.F(
        dq.o_2.L(
            dq.o_2.H(this, j7.q_2.i),
            j7.q_2.j
        )
    ) as j0_2? ?: throw IllegalStateException("View $this does not have a NavController set")
}

val sq.g_2.keyType: tn.d_2?
    get()
    {
        return when (this)
        {
            is sq.b_2 -> this.b
            is f1_2 -> this.a.keyType
            else -> null
        }
    }

fun resolveColorAttr(
    attr: Int,
    view: View
): Int
{
    val context = view.context
    val typedValue = te.b_2.x(
        view.context, attr,
        view.javaClass.canonicalName
    )
    val colorRes = typedValue.resourceId
    // A non-zero resourceId means the attribute points at a color resource. Otherwise data holds
    // the literal color.
    return if (colorRes != 0) ContextCompat.getColor(
        context,
        colorRes
    ) else typedValue.data
}

fun Context.resolveColorAttr(
    colorAttr: Int, default: Int
): Int
{
    // The default is used when the attribute does not resolve in this Context's theme.
    val colorAttrValue = te.b_2.v(colorAttr, this) ?: return default

    val colorRes = colorAttrValue.resourceId

    return if (colorRes != 0) ContextCompat.getColor(
        this,
        colorRes
    ) else colorAttrValue.data
}

fun ColorPickerView.clampToCircle(
    point: Point
): Point
{
    val pickerCenter = Point(
        measuredWidth / 2,
        measuredHeight / 2
    )
    val centerX = (width * 0.5f)
    val centerY = (height * 0.5f)
    var x: Float = (point.x - centerX)
    var y: Float = (point.y - centerY)
    val maxRadius: Float = fj.m_2.c(
        centerX,
        centerY
    )
    val distance = sqrt((x * x + y * y).toDouble())

    if (distance > maxRadius)
    {
        // A point outside the radius is scaled toward the centre along the same direction, so it
        // lands on the circle edge. With a distance of 0 the branch is skipped, so there is no
        // division by zero.
        val scale: Float = (maxRadius / distance).toFloat()
        x *= scale
        y *= scale
    }

    // toInt truncates, so the result can sit up to one pixel inside the edge.
    return Point((x + centerX).toInt(), (y + centerY).toInt())
}

val EdgeEffect.currentDistance: Float
    get()
    {
        // Before API 31 the edge effect has no readable distance, so 0 is reported.
        if (Build.VERSION.SDK_INT >= 31)
            return androidx.core.widget.e_2.b(this)
        return 0f
    }

fun mapNativeRequestCode(
    code: Int
): Int
{
    if (code == -1) { return -1 }
    var remapped = code

    // The steps run in order, and each later step sees the output of the earlier one. Below R,
    // code 21 becomes 6 in the first step, and the second step leaves 6 alone. A code of -1
    // returns at once and skips every step.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    {
        when(code)
        {
            22, 24, 27 -> remapped = 4
            25 -> remapped = 0
            21, 23, 26 -> remapped = 6
        }
    }


    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
    {
        when(remapped)
        {
            12, 16 -> remapped = 1
            13 -> remapped = 6
            17 -> remapped = 0
        }
    }

    // Below O_MR1, remapped values 7 through 9 become -1, the same value that the early return
    // passes through.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1 && remapped >= 7 && remapped <= 9)
    {
        remapped = -1
    }

    return remapped
}

fun getLayoutDirection(
    locale: Locale
): Int
{
    return TextUtils.getLayoutDirectionFromLocale(locale)
}

fun co.e_2.findPrimaryPackageView(): qo.b0_2?
{
    var currentClass: co.e_2? = null

    for (member in this.g().l0().d())
    {
        val supertype = member as sp.b0_2

        if (zn.h_2.w(supertype))
        {
            continue
        }

        val classifier = supertype.l0().b()

        if (!ep.d_2.n(classifier, 1) && !ep.d_2.n(classifier, 3))
        {
            continue
        }

        currentClass = classifier as co.e_2

        break
    }

    // With no qualifying supertype the search ends with null. Otherwise it recurses up the
    // hierarchy until V() returns a qo.b0_2.
    val classCopy = currentClass ?: return null

    return classCopy.V() as? qo.b0_2 ?: classCopy.findPrimaryPackageView()
}

val f4.i_2.dragPoint: Long
    get()
{
    val event = this.b as DragEvent
    return com.facebook.appevents.n_2.a(
        event.x,
        event.y
    )
}

val Template.aspectRatioValue: Float
    get()
    {
        return (this.aspectRatio.width.toFloat() / this.aspectRatio.height.toFloat())
    }

val Template.aspectRatioString: String
    get()
    {
        // Height is converted to a float before dividing, so a zero height gives Infinity or NaN,
        // not an exception. For example, 16 by 9 gives "1.7777778:1".
        return "${this.aspectRatio.width.toFloat() / this.aspectRatio.height.toFloat()}:1"
    }

fun Context.buildHighlightedText(
    fullText: String,
    highlightedText: String,
    spacingValue: Float,
): SpannableString
{
    // Only the first occurrence is replaced. An empty highlightedText matches at 0 and yields a
    // zero-length span.
    val startIndex = fullText.indexOf(highlightedText)
    if (startIndex == -1) return SpannableString(fullText)

    val endIndex = startIndex + highlightedText.length

    // With no drawable, the plain text is returned unstyled.
    val drawable = a.a_2.x(this, R.drawable.ic_ai) ?: return SpannableString(fullText)

    drawable.setBounds(0, 0, tt.c_2.a(spacingValue), tt.c_2.a(spacingValue))
    // ALIGN_CENTER exists only from API 29, so older devices fall back to baseline alignment.
    val alignType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        DynamicDrawableSpan.ALIGN_CENTER
    else
        ImageSpan.ALIGN_BASELINE

    val imageSpan = ImageSpan(drawable, alignType)
    val spannable = SpannableString(fullText)
    spannable.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

    return spannable
}

fun a1_2.getStringOrNull(
    key: String
): String?
{
    val value: Any?
    synchronized(this.a)
    {
        // isNull is true both for an absent key and for a stored JSON null.
        if (this.a.isNull(key))
        {
            value = null
        }
        else
        {
            value = this.a.opt(key)
        }
    }

    if (value is String)
    {
        return value
    } else if (value == null)
    {
        return null
    } else
    {
        // Values that are not strings are stringified, so the number 5 comes back as "5".
        return value.toString()
    }
}

val Int.isLightColor: Boolean
    get()
    {
        // 0 returns false before any math, so fully transparent black never counts as light. Alpha
        // is ignored for every other value.
        if (this == 0) return false

        val cache = v3.d_2.a
        var xyz = cache.get() as DoubleArray?

        if (xyz == null)
        {

            xyz = DoubleArray(3)
            cache.set(xyz)
        }

        val r = Color.red(this)
        val g = Color.green(this)
        val b = Color.blue(this)

        if (xyz.size != 3)
        {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }

        // sRGB gamma expansion of one channel
        fun linearize(
            c: Int
        ): Double
        {
            val normalized = c / 255.0

            return if (normalized < 0.04045)
                normalized / 12.92
            else
                ((normalized + 0.055) / 1.055)
                    .pow(2.4)
        }

        val rLin = linearize(r)
        val gLin = linearize(g)
        val bLin = linearize(b)

        xyz[0] = (0.4124 * rLin +
                0.3576 * gLin +
                0.1805 * bLin) * 100.0

        xyz[1] = (0.2126 * rLin +
                0.7152 * gLin +
                0.0722 * bLin) * 100.0

        xyz[2] = (0.0193 * rLin +
                0.1192 * gLin +
                0.9505 * bLin) * 100.0

        // This is the relative luminance Y, whose weights sum to 1.0. White gives 1.0 and counts
        // as light, pure green gives 0.7152 and counts as light, and pure red gives 0.2126 and
        // does not.
        val luminance = xyz[1] / 100.0

        return luminance > 0.5
    }

val b2.i_2.allTrue: Boolean
    get()
    {
        val changes = this.a as List<*>
        // An empty change list counts as all true.
        for (i in 0 until changes.size)
        {
            val element = changes[i] as b2.s_2

            if (!b2.d0_2.f(element.i, 2))
            {
                return false
            }
        }
        return true
    }

val SnapBGHomeTemplateCategory.isWhiteCategory: Boolean
    get()
    {
        return this.section == "template_white"
    }

val Template.isWhiteCustomTemplate: Boolean
    get()
    {
        return this.id == "template_white_custom" || this.subtype == "template_white_custom"
    }

fun a1_2.saveJsonObject(
    filePath: String
)
{
    try
    {
        hr.l_2.o().m()

        // IOException is logged, not rethrown, so callers cannot tell that the write failed.
        c4.h_2.e(filePath, this.toString(), false)
    } catch (e: IOException)
    {
        r9.c_2.j(
            "IOException in ADCJSON's saveObject: ${e.toString()}",
            0,
            0,
            true
        )
    }
}

fun withAlpha(
    alpha: Float,
    backgroundColor: Int,
    intColor: Int
): Int
{
    val color = Color.alpha(intColor)
    // The existing alpha is scaled, not replaced. For example, 255 × 0.5 = 127.5 rounds to 128.
    val multiplier = Math.round(color * alpha)

    val first = v3.d_2.d(intColor, multiplier)
    return v3.d_2.b(first, backgroundColor)
}

fun lerp(start: b3.o_2, stop: b3.o_2, fraction: Float): b3.o_2 =
    b3.o_2(
        q2.d0_2.c(
            start.a,
            stop.a,
            fraction
        ), q2.d0_2.c(start.b, stop.b, fraction)
    )

fun Shader.wrapShader(): p1.r_2
{
    return p1.r_2(this)
}

fun from(
    file: File
): kc.d_2
{
    val data = kc.d_2()

    val name = file.name
    data.a = name
    data.b = when
    {
        // The prefixes do not overlap, so the order of the checks does not change the result.
        name.startsWith("crash_log_", false) -> kc.b_2.CrashReport
        name.startsWith("shield_log_", false) -> kc.b_2.CrashShield
        name.startsWith("thread_check_log_", false) -> kc.b_2.ThreadCheck
        name.startsWith("analysis_log_", false) -> kc.b_2.Analysis
        name.startsWith("anr_log_", false) -> kc.b_2.AnrReport
        else -> kc.b_2.Unknown
    }

    val crashLog = e1_2.C(name)

    if (crashLog != null)
    {
        data.g = crashLog.optLong("timestamp", 0L)
        // With a null fallback, missing keys leave these fields null.
        data.d = crashLog.optString("app_version", null)
        data.e = crashLog.optString("reason", null)
        data.f = crashLog.optString("callstack", null)
        data.c = crashLog.optJSONArray("feature_names")
    }

    return data
}

fun packFloats(
    first: Float,
    second: Float
): Long
{
    val high = first.toRawBits().toLong()
    // Raw bits of a negative float sign-extend when widened to Long, so the low half is masked
    // before the OR or it would overwrite the high half. For example, second = -0.0f has raw bits
    // 0x80000000, which widens to 0xFFFFFFFF80000000 before masking. The first value takes the
    // high 32 bits and the second the low 32 bits.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun mayLaunchUrl(
    uri: Uri
)
{
    val lock = com.facebook.login.c_2.d
    // The lazy session is created under the lock, so concurrent callers build at most one. It
    // stays null while no client is set.
    lock.lock()
    if (com.facebook.login.c_2.c == null)
    {
        val client = com.facebook.login.c_2.b
        if (client != null)
        {
            com.facebook.login.c_2.c = client.b(null)
        }
    }
    lock.unlock()
    lock.lock()
    val session = com.facebook.login.c_2.c
    if (session != null)
    {
        val extras = Bundle()
        try
        {
            (session.a as b.a_2).a(session.b, uri, extras)
        }
        catch (e: RemoteException)
        {
            // Prefetching is best-effort
        }
    }
    com.facebook.login.c_2.d.unlock()
}

fun TryNowDialog(
    state: rv.g_2,
    onTryNowClick: mn.l_2,
    onDismissRequest: mn.a_2,
    composer: w0.o_2,
    changed: Int
)
{
    composer.T(-1497259559)
    // Each parameter has a 3-bit slot in changed and dirty. State uses 0x6, onTryNowClick uses
    // 0x30 and onDismissRequest uses 0x180. Within a slot, 4 marks a changed value and 2 an
    // unchanged one.
    var dirty = if (changed and 6 == 0)
    {
        (if (composer.f(state)) 4 else 2) or changed
    }
    else
    {
        changed
    }
    if (changed and 0x30 == 0)
    {
        dirty = dirty or if (composer.h(onTryNowClick)) 32 else 16
    }
    if (changed and 0x180 == 0)
    {
        dirty = dirty or if (composer.h(onDismissRequest)) 256 else 128
    }
    // 0x93 covers the force bit and the low bit of each parameter's slot. It equals 0x92 only when
    // all three parameters report "same" and no recompose is forced, and only then may the body be
    // skipped.
    if (dirty and 0x93 == 146 && composer.x())
    {
        composer.L()
    }
    else
    {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        // Video bundled as a raw resource of the app
        val uri = Uri.Builder().scheme("android.resource").authority("ixvelio.app.remove")
            .appendEncodedPath(state.d.toString()).build()
        composer.R(-1182900745)
        val contextChanged = composer.f(context)
        var player = composer.G()
        // The player is created once per remembered slot, and again only when the Context instance
        // changes.
        if (contextChanged || player === w0.l_2.a)
        {
            val newPlayer = q5.n_2(context).a()
            te.c_2.t(newPlayer, uri)
            newPlayer.e1()
            newPlayer.l1(1)
            player = newPlayer
            composer.b0(player)
        }
        val videoPlayer = player as ExoPlayer
        composer.p(false)
        com.bumptech.glide.e_2.h(
            onDismissRequest,
            h3.u_2(3),
            e1.e_2.c(-895585566, jv.f_2(state, onTryNowClick, videoPlayer, onDismissRequest, 2), composer),
            composer,
            (dirty shr 6 and 0xe) or 0x1b0
        )
    }
    val scope = composer.r()
    if (scope != null)
    {
        // The restart lambda gets the original changed flags, not dirty, so it recomputes them on
        // the next pass.
        scope.d = av.j0_2(state, onTryNowClick, onDismissRequest, changed)
    }
}

fun onPullDistance(
    effect: EdgeEffect,
    deltaDistance: Float,
    displacement: Float
): Float
{
    if (Build.VERSION.SDK_INT >= 31)
    {
        return androidx.core.widget.e_2.c(effect, deltaDistance, displacement)
    }
    // Before API 31 the platform call returns nothing, so the full delta is reported as consumed.
    androidx.core.widget.d_2.a(effect, deltaDistance, displacement)
    return deltaDistance
}

fun a1_2.getLongOrDefault(
    key: String,
    default: Long
): Long
{
    synchronized(this.a)
    {
        // The default is returned when the key is missing or its value cannot be read as a long.
        return this.a.optLong(key, default)
    }
}

fun limitedDealPopupLaunchEvent(): com.android.billingclient.api.q_2
{
    return com.android.billingclient.api.q_2("LIMITED_DEAL_POPUP_LAUNCH")
}

fun a1_2.getJsonArrayWrapper(
    key: String
): k2_2
{
    synchronized(this.a)
    {
        val array = this.a.optJSONArray(key)
        // A missing or non-array value yields a new wrapper built without this object.
        return if (array != null) k2_2(array) else k2_2(11)
    }
}

fun limitedDealSubscribeClickEvent(
    productId: String
): com.android.billingclient.api.q_2
{
    return com.android.billingclient.api.q_2(
        "LIMITED_DEAL_SCREEN_CLICK_SUBSCRIBE",
        com.bumptech.glide.c_2.h("product_id" to productId)
    )
}

fun parseJsonWrapper(
    json: String,
    context: String?
): a1_2
{
    return try
    {
        a1_2(json)
    }
    catch (e: JSONException)
    {
        // With a null context, the logged message is empty.
        val message = "" + (if (context == null) "" else "$context: ${e.toString()}")

        hr.l_2.o()
            .n()
            .i(message, 0, 0, true)
        // Invalid JSON never throws. It is logged and an empty wrapper comes back.
        a1_2()
    }
}

fun applyAdmobWatermark(
    pagRequest: PAGRequest,
    str: String?,
    mediationAdConfiguration: MediationAdConfiguration
)
{
    // Nothing is changed unless both str and the watermark are non-empty. Existing extra info is
    // kept and the watermark entry is added to it.
    if (TextUtils.isEmpty(str))
    {
        return
    }

    val watermark = mediationAdConfiguration.watermark

    if (TextUtils.isEmpty(watermark))
    {
        return
    }

    var map: MutableMap<String, Any>? = pagRequest.extraInfo

    if (map == null)
    {
        map = HashMap()
    }

    map["admob_watermark"] = watermark
    pagRequest.setExtraInfo(map)
}

fun mergeJsonWrappers(
    vararg sources: a1_2?
): a1_2 {
    val result = a1_2()
    for (source in sources) {
        if (source == null) continue
        // The result is always locked before the source. The result is local, so no other thread
        // can hold its lock. Later sources overwrite keys taken from earlier ones, and null
        // sources are skipped.
        synchronized(result.a) {
            synchronized(source.a) {
                val keys = source.a.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    try {
                        result.a.put(key, source.a.get(key))
                    } catch (e: JSONException) {
                        // Entries that cannot be copied are skipped
                    }
                }
            }
        }
    }
    return result
}

fun loadClassOrNull(
    classLoader: ClassLoader?,
    fqName: String
): Class<*>?
{
    return try
    {
        // Passing false loads the class without running its static initialisers.
        Class.forName(fqName, false, classLoader)
    }
    catch (e: ClassNotFoundException)
    {
        null
    }
}

fun a1_2.putDouble(
    key: String,
    value: Double
)
{
    try
    {
        synchronized(
            this.a
        )
        {
            // org.json rejects NaN and infinite doubles with JSONException, which ends up in the
            // log path below.
            this.a.put(key, value)
        }
    }
    catch (e: JSONException)
    {
        r9.c_2.j(
            "JSON error in ADCJSON putDouble(): " + " with key: $key" + " and value: $value",
            0,
            0,
            true
        )
    }
}

fun zzady?.toMultiFactorInfo(): MultiFactorInfo?
{
    if (this == null) { return null }

    // A non-empty phone number takes precedence, even when TOTP info is also present.
    if (!TextUtils.isEmpty(this.zzf()))
    {
        return PhoneMultiFactorInfo(
            this.zze(), this.zzd(), this.zza(),
            Preconditions.checkNotEmpty(this.zzf())
        )
    }

    if (this.zzc() != null)
    {
        return TotpMultiFactorInfo(
            this.zze(), this.zzd(), this.zza(),
            Preconditions.checkNotNull(this.zzc(), "totpInfo cannot be null.")
        )
    }

    return null
}

fun a1_2.putString(
    key: String,
    value: String?
)
{
    try
    {
        this.b(key, value)
    }
    catch (e: JSONException)
    {
        r9.c_2.j(
            "JSON error in ADCJSON putString(): " + e.toString() + " with key: $key" + " and value: $value",
            0,
            0,
            true
        )
    }
}

fun List<zzady?>?.toMultiFactorInfoList(): ArrayList<MultiFactorInfo>
{
    if (this == null || this.isEmpty())
    {
        return ArrayList<MultiFactorInfo>()
    }
    val list = ArrayList<MultiFactorInfo>()
    // Null entries and entries that map to no known factor type are dropped. The list returned is
    // always a new one.
    for (entry in iterator())
    {
        val multiFactorInfo = entry.toMultiFactorInfo()
        if (multiFactorInfo != null)
        {
            list.add(
                multiFactorInfo
            )
        }
    }
    return list
}

fun a1_2.putJsonArrayWrapper(
    key: String,
    array: k2_2
)
{
    try
    {
        synchronized(
            this.a
        )
        {
            this.a.put(key, array.b as JSONArray)
        }
    }
    catch (e: JSONException)
    {
        r9.c_2.j(
            "JSON error in ADCJSON putArray(): ${e.toString()}" + " with key: $key and value: $array",
            0,
            0,
            true
        )
        return
    }
}

fun a1_2.putJsonWrapper(
    key: String,
    obj: a1_2
)
{
    try
    {
        synchronized(
            this.a
        )
        {
            this.a.put(key, obj.a)
        }
    }
    catch (e: JSONException)
    {
        r9.c_2.j(
            "JSON error in ADCJSON putObject(): ${e.toString()}" + " with key: $key" + " and value: $obj",
            0,
            0,
            true
        )
    }
}

fun k2_2.toStringArray(): Array<String?>
{
    val jsonArray = this.b as JSONArray
    synchronized(jsonArray)
    {
        return Array(jsonArray.length())
        {
            this.E(it)
        }
    }
}

fun unsupportedOperation(
    instance: Any
): Int
{
    instance.javaClass
    // This always throws, so it never returns a value.
    throw NullPointerException()
}

suspend fun h0_2.awaitMatchingPointerEvent(): b2.i_2
{
    var event = this.a(PointerEventPass.Main) as b2.i_2
    while (true)
    {
        val changes = event.a as List<*>
        var allMatch = true
        // An empty change list counts as all matching, so that event is returned at once.
        for (i in 0 until changes.size)
        {
            if (!b2.d0_2.b(changes[i] as b2.s_2))
            {
                allMatch = false
                break
            }
        }
        if (allMatch)
        {
            return event
        }
        event = this.a(PointerEventPass.Main) as b2.i_2
    }
}

fun calculateAlignmentLine(
    placeable: h2.u0_2,
    alignmentLine: AlignmentLine
): Int
{
    val child = placeable.t0()
    if (child == null)
    {
        hr.d_2.W("Child of $placeable cannot be null when calculating alignment line")
    }
    // Int.MIN_VALUE is the "no alignment line" value, both when returned and when checked against
    // the child.
    var position = Int.MIN_VALUE
    if (placeable.x0().a().containsKey(alignmentLine))
    {
        val known = placeable.x0().a()[alignmentLine] as Int?
        if (known != null)
        {
            position = known
        }
    }
    else
    {
        val childPosition = child.X(alignmentLine)
        if (childPosition != Int.MIN_VALUE)
        {
            // The flags are raised only for the duration of B0() and cleared straight after.
            child.g = true
            placeable.h = true
            placeable.B0()
            child.g = false
            placeable.h = false
            val offset = if (alignmentLine is androidx.compose.ui.layout.HorizontalAlignmentLine) (child.z0() and 0xffffffffL).toInt() else (child.z0() shr 32).toInt()
            position = childPosition + offset
        }
    }
    return position
}

suspend fun h0_2.handleMouseSelectionPress(
    observer: f4.i_2,
    clickState: k1_2,
    event: b2.i_2
)
{
    val previous = clickState.d as b2.s_2?
    val down = (event.a as List<*>)[0] as b2.s_2
    if (previous != null)
    {
        val timeDiff = down.b - previous.b
        val viewConfiguration = clickState.c as a3_2
        // A press counts as a repeat only if it comes within the timeout and lands within slop of
        // the previous press. Otherwise the count resets to 1.
        if (timeDiff < viewConfiguration.a())
        {
            val slop = if (b2.d0_2.f(previous.i, 2)) viewConfiguration.f() * z.c0_2.a else viewConfiguration.f()
            if (o1.c_2.c(o1.c_2.g(previous.c, down.c)) < slop)
            {
                clickState.b++
            }
            else
            {
                clickState.b = 1
            }
        }
        else
        {
            clickState.b = 1
        }
    }
    else
    {
        clickState.b = 1
    }
    clickState.d = down

    val firstChange = (event.a as List<*>)[0] as b2.s_2
    val clickCount = clickState.b
    // A count of 1 maps to one mode, 2 to another, and 3 or more all share the third.
    val selectionMode = if (clickCount == 1) n0.p_2.d else if (clickCount == 2) n0.p_2.e else n0.p_2.f
    val position = firstChange.c
    val manager = observer.b as m0_2
    val started: Boolean
    if (manager.h() && manager.j().a.a.length != 0 && manager.d?.d() != null)
    {
        manager.i?.b()
        manager.l = position
        manager.q = -1
        manager.f(true)
        observer.w(manager.j(), manager.l, true, selectionMode)
        started = true
    }
    else
    {
        started = false
    }
    // The drag is tracked only when the manager accepted the press above.
    if (!started)
    {
        return
    }

    val dragged = z.c0_2.c(this, firstChange.a, g1_2(22, observer, selectionMode))
    if (dragged)
    {
        val changes = this.e.s.a as List<*>
        for (i in 0 until changes.size)
        {
            val change = changes[i] as b2.s_2
            if (b2.d0_2.c(change))
            {
                change.a()
            }
        }
    }
}

suspend fun h0_2.handleTouchSelectionPress(
    observer: u1_2,
    event: b2.i_2
)
{
    try
    {
        val down = (event.a as List<*>).first() as b2.s_2
        val dragStart = z.c0_2.b(this, down.a) as b2.s_2? ?: return
        val position = dragStart.c
        val viewConfiguration = this.c()
        val slop = if (b2.d0_2.f(down.i, 2)) viewConfiguration.f() * z.c0_2.a else viewConfiguration.f()
        // The press goes on only when the drag start lies within slop of the down position.
        // Otherwise it returns with no observer callback.
        if (!(o1.c_2.c(o1.c_2.g(down.c, position)) < slop))
        {
            return
        }
        observer.b(position)
        val dragged = z.c0_2.c(this, dragStart.a, o1_2(observer, 1))
        if (dragged)
        {
            val changes = this.e.s.a as List<*>
            for (i in 0 until changes.size)
            {
                val change = changes[i] as b2.s_2
                if (b2.d0_2.c(change))
                {
                    change.a()
                }
            }
            observer.onStop()
        }
        else
        {
            observer.onCancel()
        }
    }
    catch (e: CancellationException)
    {
        // The observer is told of the cancel, and the exception is then rethrown so coroutine
        // cancellation still propagates.
        observer.onCancel()
        throw e
    }
}

fun putInteger(
    value: Int, key: String, json: a1_2
)
{
    try
    {
        json.f(key, value)
    }
    catch (e: JSONException)
    {
        val errorMessage =
            "JSON error in ADCJSON putInteger(): ${e.toString()}" + " with key: $key" + " and value: $value"

        r9.c_2.j(errorMessage, 0, 0, true)
    }
}

fun a1_2.putBoolean(
    key: String,
    value: Boolean
)
{
    try
    {
        synchronized(
            this.a
        )
        {
            this.a.put(key, value)
        }
    }
    catch (e: JSONException)
    {
        r9.c_2.j(
            "JSON error in ADCJSON putBoolean(): ${e.toString()}" + " with key: $key" + " and value: $value",
            0,
            0,
            true
        )
    }
}

fun createAnrLog(
    reason: String?,
    callstack: String?
): kc.d_2
{
    val data = kc.d_2()

    data.b = kc.b_2.AnrReport

    val external = com.facebook.q_2.a()
    var string: String? = null

    try
    {
        val packageInfo: PackageInfo? = external.packageManager.getPackageInfo(
            external.packageName,
            0
        )

        if (packageInfo != null)
        {
            string = packageInfo.versionName
        }
    }
    catch (e: PackageManager.NameNotFoundException)
    {
        string = null
    }

    data.d = string

    data.e = reason

    data.f = callstack

    // Timestamps are in whole seconds, so two logs of one type made in the same second get the
    // same file name.
    val currentTimeSeconds = System.currentTimeMillis() / 1000
    data.g = currentTimeSeconds

    data.a = StringBuffer()
        .append("anr_log_")
        .append(currentTimeSeconds.toString())
        .append(".json")
        .toString()

    return data
}

fun createCrashLog(
    throwable: Throwable?, reportType: kc.b_2
): kc.d_2 {
    val data = kc.d_2()

    data.b = reportType

    val external = com.facebook.q_2.a()
    val string = try {
        external.packageManager.getPackageInfo(external.packageName, 0)?.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    data.d = string

    // When the throwable has a cause, the cause's description is used as the reason in place of
    // the outer one.
    data.e = if (throwable == null) {
        null
    } else if (throwable.cause == null) {
        throwable.toString()
    } else throwable.cause.toString()

    data.f = if (throwable != null) {
        val callstack = JSONArray()
        var t: Throwable? = throwable
        var pt: Throwable? = null

        // The t !== pt guard stops a throwable whose cause is itself. Frames of every cause are
        // appended to one flat array.
        while (t != null && t !== pt) {
            for (element in t.stackTrace) {
                callstack.put(element.toString())
            }
            pt = t
            t = t.cause
        }

        callstack.toString()
    } else {
        null
    }

    val currentTimeSeconds = System.currentTimeMillis() / 1000
    data.g = currentTimeSeconds

    data.a = StringBuffer()
        .append(
            when (reportType.ordinal) {
                // The prefix depends on the ordinal, so reordering kc.b_2 renames the files. The
                // prefixes must match the ones from() looks for, or reloaded logs come back as
                // Unknown.
                1 -> "analysis_log_"
                2 -> "anr_log_"
                3 -> "crash_log_"
                4 -> "shield_log_"
                5 -> "thread_check_log_"
                else -> "Unknown"
            }
        )
        .append(currentTimeSeconds.toString())
        .append(".json")
        .toString()

    return data
}

fun createAnalysisLog(
    featureNames: JSONArray?
): kc.d_2
{
    val data = kc.d_2()

    data.b = kc.b_2.Analysis

    val currentTimeSeconds = System.currentTimeMillis() / 1000

    data.g = currentTimeSeconds

    data.c = featureNames

    data.a = StringBuffer()
        .append("analysis_log_")
        .append(currentTimeSeconds.toString())
        .append(".json")
        .toString()

    return data
}

fun loadJsonWrapper(
    filePath: String
): a1_2
{
    return try
    {
        hr.l_2.o().m()

        parseJsonWrapper(
            c4.h_2.a(filePath, false)
                .toString(), "loadObject from filepath $filePath"
        )
    }
    catch (e: IOException)
    {
        // A failed read is logged, and an empty wrapper is returned in place of an exception.
        val message = "IOException in ADCJSON's loadObject: ${e.toString()}"

        hr.l_2.o()
            .n()
            .i(message, 0, 0, true)
        a1_2()
    }
}

fun setStatusBarColor(
    context: Activity,
    color: Int,
    isLight: Boolean
)
{
    val nativeWindow = context.window ?: return
    var flags = nativeWindow.decorView.systemUiVisibility

    nativeWindow.statusBarColor = ContextCompat.getColor(context, color)

    // Only the light-status-bar bit is toggled, and every other visibility flag is kept.
    flags = if (isLight)
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

    nativeWindow.decorView.systemUiVisibility = flags
}

fun scaleAlpha(
    color: Int,
    factor: Int
): Int
{
    // Multiplying before dividing keeps integer precision. For example, alpha 255 with factor 128
    // gives 255 × 128 / 255 = 128.
    return v3.d_2.d(
        color, Color.alpha(
            color
        ) * factor / 255
    )
}

fun copyValueParameters(
    valueArguments: List<oo.h_2>,
    oldValueParameters: Collection<u0_2>,
    newFunction: co.s_2
): ArrayList<u0_2>
{
    // zip stops at the shorter list, so extra arguments or parameters are ignored.
    val pairs = valueArguments.zip(oldValueParameters)

    val p0 = ArrayList<u0_2>(pairs.size)
    for (type in pairs)
    {
        val b = type.first
        val a = type.second
        val h = a.f
        val annotations = (a as q0).getAnnotations()
        val g = (a as go.o_2).getName()
        val invoke = b.a
        var resolve: sp.b0_2? = null
        if (a.j != null)
        {
            resolve =
                ip.d_2.j(
                    newFunction
                ).c().f(b.a)
        }
        val i = a.h
        val b2 =
            (a as go.p_2).b()
        val c = a.i
        val b3 = b.b
        val element =
            u0_2(
                newFunction,
                null,
                h,
                annotations,
                g,
                invoke,
                b3,
                i,
                c,
                resolve,
                b2
            )
        p0.add(element)
    }

    return p0
}
