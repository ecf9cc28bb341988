package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.ads.AdServices
import app.onboarding.appendEscapedKey
import app.home.LimitedDealState
import apphelpers.l_2
import app.dialogs.SharePopupDialog
import app.home.EffectPopup
import app.home.LimitedDealPopup
import app.home.LinkPopup
import app.home.LocalPopupActionHandler
import app.home.PopupUiState
import app.home.SharePopup
import app.http.HeadersBuilder
import app.links.LinkPopupDialog
import app.logging.ErrorReporter as ErrorReportingUtils
import app.network.MultipartPart
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.inmobi.compliance.InMobiPrivacyCompliance
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.Locale
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.kotlinProperty

/**
 * Subclasses supply a key and a handler for a string value; accepts lets a subclass filter
 * candidates, and by default every candidate passes.
 */
abstract class AppUtils {
    abstract fun key(): String

    open fun accepts(candidate: Candidate): Boolean {
        return true
    }

    abstract fun handle(value: String)

    companion object {
        // Each branch reads what it needs from the composition first, then hands off to a dialog.
        // In every branch the dismiss callback runs before the follow-up action starts.
        @Composable
        fun PopupContent(
            popupUiState: PopupUiState,
            onPopupDismissRequest: () -> Unit
        ) {
            // Only the first queued popup is shown
            when (val popup = popupUiState.popups.firstOrNull()) {
                // SharePopup and EffectPopup are matched by equality rather than by type, unlike
                // the two popups that carry data.
                SharePopup -> {
                    // CompositionLocal values can only be read during composition, so the context
                    // is captured here for use inside the click lambda.
                    val context = LocalContext.current
                    SharePopupDialog(
                        {
                            onPopupDismissRequest()
                            // Shares the store listing link for this app's package name as plain
                            // text.
                            val sendIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "https://play.google.com/store/apps/details?id=${context.packageName}",
                                )
                                type = "text/plain"
                            }
                            context.startActivity(sendIntent)
                        },
                        onPopupDismissRequest
                    )
                }
                is LimitedDealPopup -> {
                    // Read here rather than inside the buy callback, because the callback runs
                    // outside composition.
                    val actionHandler = LocalPopupActionHandler.current
                    l_2.c(
                        popup.deal,
                        { limitedDeal: LimitedDealState ->
                            onPopupDismissRequest()
                            actionHandler.onBuyClick(limitedDeal)
                        },
                        onPopupDismissRequest
                    )
                }
                is LinkPopup -> {
                    val context = LocalContext.current
                    LinkPopupDialog(
                        popup,
                        onPopupDismissRequest,
                        {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=${context.packageName}")
                                )
                            )
                        }
                    )
                }
                // Shows no UI of its own. The effect is keyed on the popup, so it runs once when
                // the popup enters composition: it dismisses the popup and opens the store page.
                EffectPopup -> {
                    val context = LocalContext.current
                    LaunchedEffect(popup) {
                        onPopupDismissRequest()
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=${context.packageName}")
                            )
                        )
                    }
                }
                else -> {}
            }
        }
        // @JvmStatic lets Java callers invoke this on the class itself, without going through the
        // companion.
        @JvmStatic
        fun buildAdParams(context: Context, tp: String, extras: Bundle?): AdServices {
            val params = HashMap<String, String?>()
            // Copies every extra except keys containing the US privacy key. getString yields null
            // for values that are not strings, and the map keeps those nulls.
            extras?.keySet()?.forEach { key ->
                if (!key.contains("IABUSPrivacy_String"))
                    params[key] = extras.getString(key)
            }
            // The privacy string comes from private shared preferences, not from the extras, and
            // is only passed to InMobi when it exists.
            val usPrivacy = context.getSharedPreferences("NonNullPackage", 0)
                .getString("IABUSPrivacy_String", null)
            usPrivacy?.let { InMobiPrivacyCompliance.setUSPrivacyString(it) }
            // These keys are set after the copy, so they override any extras that share their
            // names.
            params["tp"] = tp
            params["tp-ver"] = MobileAds.getVersion().toString()

            // Only an explicit child-directed TRUE gives "1"; false and unspecified both give "0".
            if (MobileAds.getRequestConfiguration().tagForChildDirectedTreatment
                == RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
            ) {
                params["coppa"] = "1"
            } else {
                params["coppa"] = "0"
            }
            return AdServices(params)
        }
        // Builds name(params)return as a JVM method descriptor, from kotlin-reflect's public Java
        // mapping. The extension receiver is the first parameter. Constructors are named "<init>"
        // and return "V".
        fun signatureOf(
            f: KFunction<*>,
            includeRet: Boolean = true,
            needsName: Boolean = true
        ): String {
            // For example, fun foo(a: Int, b: String): Long gives "foo(ILjava/lang/String;)J", and
            // a constructor taking one Int gives "<init>(I)V".
            val constructor = f.javaConstructor
            val method = f.javaMethod
            return buildString {
                if (needsName) append(if (constructor != null) "<init>" else f.name)
                append("(")
                (constructor?.parameterTypes ?: method?.parameterTypes ?: emptyArray()).forEach { append(descriptorOf(it)) }
                append(")")
                if (includeRet) append(if (constructor != null) "V" else descriptorOf(method?.returnType ?: Void.TYPE))
            }
        }

        // Returns null for callables that are not functions declared in a class.
        fun jvmSignatureOf(callable: KCallable<*>): String? {
            // Anything that is not a KFunction, such as a property, yields null, as does a
            // function with neither a Java method nor a constructor.
            val function = callable as? KFunction<*> ?: return null
            val owner = function.javaMethod?.declaringClass ?: function.javaConstructor?.declaringClass ?: return null
            // For example, a method bar(Int): Unit in class com.x.Foo gives "com/x/Foo.bar(I)V".
            return owner.name.replace('.', '/') + "." + signatureOf(function)
        }

        // Arrays recurse once per dimension, so int[][] gives "[[I" and String[] gives
        // "[Ljava/lang/String;". Non-primitive classes use the slash-separated binary name.
        private fun descriptorOf(type: Class<*>): String = when {
            type.isArray -> "[" + descriptorOf(type.componentType!!)
            type == Void.TYPE -> "V"
            type == Integer.TYPE -> "I"
            type == java.lang.Long.TYPE -> "J"
            type == java.lang.Boolean.TYPE -> "Z"
            type == java.lang.Byte.TYPE -> "B"
            type == Character.TYPE -> "C"
            type == java.lang.Short.TYPE -> "S"
            type == java.lang.Float.TYPE -> "F"
            type == java.lang.Double.TYPE -> "D"
            else -> "L" + type.name.replace('.', '/') + ";"
        }
        fun negate(value: Int): Long {
            // The product is computed as an Int and then widened, so 5 gives -5L.
            return (value * -1).toLong()
        }
        fun createFormPart(name: String, value: String): MultipartPart {
            // A plain form field: it has no filename, and the body has no media type.
            return createMultipartPart(name, null, value.toRequestBody(null))
        }
        fun createMultipartPart(name: String, filename: String?, body: RequestBody): MultipartPart {
            val disposition = StringBuilder().append("form-data; name=")
            disposition.appendEscapedKey(name)

            if (filename != null) {
                disposition.append("; filename=")
                disposition.appendEscapedKey(filename)
            }

            val headers = HeadersBuilder(1).apply {
                add("Content-Disposition", disposition.toString())
            }.build()
            if (headers["Content-Type"] != null) throw IllegalArgumentException( "Unexpected header: Content-Type")
            if (headers["Content-Length"] != null) throw IllegalArgumentException( "Unexpected header: Content-Length")

            return MultipartPart(headers, body)
        }
        // True on an exact match. Otherwise current must be fully wrapped in one outer pair of
        // parentheses, and its trimmed inside must equal expected. So "( a )" matches "a" and
        // "((a))" matches "(a)", but "(a)(b)" fails because the depth reaches zero before the last
        // character.
        fun matchesParenthesized(current: String, expected: String?): Boolean {
            if (current == expected) return true

            // An empty string only matches an empty expected, which the check above already
            // handled.
            if (current.isEmpty()) return false
            var level = 0
            current.forEachIndexed { i, c ->
                if (i == 0 && c != '(') return false
                when (c) {
                    '(' -> level++
                    ')' -> if (--level == 0 && i != current.length - 1) return false
                }
            }
            // Leftover open parentheses, as in "(a", mean the string is unbalanced and rejected.
            if (level != 0) return false

            // At this point current starts with '(' and closes back to depth zero, so it has at
            // least two characters and the substring bounds hold.
            val unwrapped = current.substring(1, current.length - 1)
            return unwrapped.trim() == expected
        }
        // Returns null when there are no extras or no stream extra. Any exception while reading
        // them is reported, and null is returned.
        fun getStreamUri(intent: Intent): Uri? {
            var uri: Uri? = null
            try {
                val extras = intent.extras
                if (extras != null) {
                    uri = extras.getParcelable<Uri>(Intent.EXTRA_STREAM)
                }
            } catch (exception: Exception) {
                ErrorReportingUtils.report(exception)
            }
            return uri
        }
        fun resolveJavaType(type: KType): Type? = type.javaType

        // Synthetic fields have no Kotlin property, so they skip the lookup.
        fun findKotlinProperty(field: Field): KProperty<*>? =
            if (field.isSynthetic) null else field.kotlinProperty

        fun languageTagOf(locale: Locale): String {
            // Gives a BCP 47 tag, such as "en-US" for English in the United States.
            return locale.toLanguageTag()
        }
    }
}
