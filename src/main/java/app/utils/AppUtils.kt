package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.ads.AdServices
import app.builtins.BuiltInNames
import app.builtins.BuiltIns
import app.classmapping.kotlinClassOf
import app.common.appendEscapedKey
import app.common.mapType
import app.common.memberSignature
import app.home.LimitedDealState
import app.descriptors.CallableDescriptor
import app.descriptors.ClassDescriptor
import app.descriptors.ConstructorDescriptor
import app.descriptors.FunctionDescriptor
import app.dialogs.SharePopupDialog
import app.factory.JvmTypeFactory
import app.home.EffectPopup
import app.home.LimitedDealPopup
import app.home.LinkPopup
import app.home.LocalPopupActionHandler
import app.home.PopupUiState
import app.home.SharePopup
import app.http.HeadersBuilder
import app.impl.PropertyGetterDescriptor
import app.impl.SimpleFunctionDescriptor
import app.jvm.JvmType
import app.jvm.MappingMode
import app.links.LinkPopupDialog
import app.loader.KotlinClassReader
import app.logging.ErrorReportingUtils
import app.network.MultipartPart
import app.network.RequestBody
import app.network.RequestBody.Companion.toRequestBody
import app.reflection.MemberPropertyReference
import app.reflection.PropertyReference
import app.reflection.computeJavaType
import app.resolve.DescriptorChecks
import app.runtime.ClassImpl
import app.runtime.KotlinTypeHolder
import app.runtime.PackageImpl
import app.runtime.asPropertyImpl
import app.types.TypeChecks
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.inmobi.compliance.InMobiPrivacyCompliance
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.Locale

abstract class AppUtils {
    abstract fun key(): String

    /**
     * By default every candidate is accepted.
     */
    open fun accepts(candidate: Candidate): Boolean {
        return true
    }

    abstract fun handle(value: String)

    companion object {
        @Composable
        fun PopupContent(
            popupUiState: PopupUiState,
            onPopupDismissRequest: () -> Unit
        ) {
            // Only the first queued popup is shown
            when (val popup = popupUiState.popups.firstOrNull()) {
                SharePopup -> {
                    val context = LocalContext.current
                    SharePopupDialog(
                        {
                            onPopupDismissRequest()
                            // The dismiss callback runs before the share sheet opens. The shared
                            // text is this app's Play Store page.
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
                    val actionHandler = LocalPopupActionHandler.current
                    kotlin.jvm.internal.l_2.c(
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
                EffectPopup -> {
                    val context = LocalContext.current
                    // Keyed on popup, so the effect dismisses and opens the store page once each
                    // time this popup enters composition.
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
        // Keys containing IABUSPrivacy_String are never copied from extras. The stored US privacy
        // string goes only to InMobi, not into the params.
        fun buildAdParams(context: Context, tp: String, extras: Bundle?): AdServices {
            val params = HashMap<String, String?>()
            extras?.keySet()?.forEach { key ->
                if (!key.contains("IABUSPrivacy_String"))
                    params[key] = extras.getString(key)
            }
            val usPrivacy = context.getSharedPreferences("NonNullPackage", 0)
                .getString("IABUSPrivacy_String", null)
            usPrivacy?.let { InMobiPrivacyCompliance.setUSPrivacyString(it) }
            // These keys are set after the extras copy, so they replace any extras with the same
            // names.
            params["tp"] = tp
            params["tp-ver"] = MobileAds.getVersion().toString()

            // coppa is always present, "1" only when child-directed treatment is tagged true.
            if (MobileAds.getRequestConfiguration().tagForChildDirectedTreatment
                == RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
            ) {
                params["coppa"] = "1"
            } else {
                params["coppa"] = "0"
            }
            return AdServices(params)
        }
        // Builds name(params)return. The extension receiver is written before the value
        // parameters. Constructors are named "<init>" and always return "V".
        fun signatureOf(
            f: FunctionDescriptor,
            includeRet: Boolean = true,
            needsName: Boolean = true
        ): String {
            return buildString {
                if (needsName) {
                    val name = when (f) {
                        is ConstructorDescriptor -> "<init>"
                        else -> f.name.asString()
                    }
                    append(name)
                }

                append("(")

                f.extensionReceiverParameter?.let { append(mapType(it.type, MappingMode.DEFAULT, JvmTypeFactory) as JvmType) }
                f.valueParameters.forEach { append(mapType(it.type, MappingMode.DEFAULT, JvmTypeFactory) as JvmType) }

                append(")")

                // returnType!! throws for a non-constructor with a null return type when
                // includeRet is true.
                if (includeRet) {
                    when (f) {
                        is ConstructorDescriptor -> append("V")
                        // A non-null Unit result maps to "V", except on property getters
                        else -> append(
                            if (BuiltIns.isConstructedFrom(f.returnType!!, BuiltInNames.UNIT) &&
                                !TypeChecks.isNullable(f.returnType!!) &&
                                f !is PropertyGetterDescriptor
                            ) "V"
                            else mapType(f.returnType!!, MappingMode.DEFAULT, JvmTypeFactory) as JvmType
                        )
                    }
                }
            }
        }

        // Returns null for local callables, callables not declared directly in a class, classes
        // with special names, and callables whose original is not a SimpleFunctionDescriptor.
        fun jvmSignatureOf(callable: CallableDescriptor): String? {
            if (DescriptorChecks.isLocal(callable)) return null
            val classDescriptor = callable.containingDeclaration as? ClassDescriptor ?: return null
            if (classDescriptor.name.isSpecial) return null
            // The signature is built from callable.original, not from the callable passed in.
            val original = callable.original as? SimpleFunctionDescriptor ?: return null
            return memberSignature(classDescriptor, signatureOf(original))
        }
        // The multiplication happens in Int before widening, so Int.MIN_VALUE stays -2147483648
        // rather than becoming positive.
        fun negate(value: Int): Long {
            return (value * -1).toLong()
        }
        fun createFormPart(name: String, value: String): MultipartPart {
            // Form fields have no filename and a null media type.
            return createMultipartPart(name, null, value.toRequestBody(null))
        }
        // The disposition reads form-data; name=<escaped>, plus ; filename=<escaped> only when
        // filename is non-null.
        fun createMultipartPart(name: String, filename: String?, body: RequestBody): MultipartPart {
            val disposition = StringBuilder().append("form-data; name=")
            appendEscapedKey(disposition, name)

            if (filename != null) {
                disposition.append("; filename=")
                appendEscapedKey(disposition, filename)
            }

            val headers = HeadersBuilder(1).apply {
                add("Content-Disposition", disposition.toString())
            }.build()
            // Part headers must carry neither Content-Type nor Content-Length. Either one throws
            // IllegalArgumentException.
            if (headers["Content-Type"] != null) throw IllegalArgumentException( "Unexpected header: Content-Type")
            if (headers["Content-Length"] != null) throw IllegalArgumentException( "Unexpected header: Content-Length")

            return MultipartPart(headers, body)
        }
        // True when current equals expected, or when one outer pair of parentheses wraps all of
        // current and the trimmed inside equals expected. "( a )" matches "a", but "(a)(b)" does
        // not.
        fun matchesParenthesized(current: String, expected: String?): Boolean {
            if (current == expected) return true

            if (current.isEmpty()) return false
            var level = 0
            current.forEachIndexed { i, c ->
                if (i == 0 && c != '(') return false
                when (c) {
                    '(' -> level++
                    ')' -> if (--level == 0 && i != current.length - 1) return false
                }
            }
            // Unbalanced input such as "((a)" is rejected here, before the outer characters are
            // stripped.
            if (level != 0) return false

            val unwrapped = current.substring(1, current.length - 1)
            return unwrapped.trim() == expected
        }
        // Any exception while reading extras is reported and yields null, the same as a missing
        // EXTRA_STREAM.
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
        fun resolveJavaType(type: KotlinTypeHolder): Type? {
            val resolver = type.javaTypeProvider
            var resolved = if (resolver != null) resolver.invoke() as Type? else null
            if (resolved == null) {
                resolved = if (resolver != null) resolver.invoke() as Type? else null
                // Computed only when no provider exists or the provider yields null.
                if (resolved == null) resolved = computeJavaType(type, false)
            }
            return resolved
        }
        // Returns null for synthetic fields and when no property's backing field equals field.
        fun findKotlinProperty(field: Field): PropertyReference? {
            if (field.isSynthetic) return null
            val declaringJavaClass = field.declaringClass
            val kind = KotlinClassReader.read(declaringJavaClass)?.header?.kind
            // Header kinds at ordinals 2, 4 and 5 are searched through a package view of the class
            val packageImpl = if (kind != null && (kind.ordinal == 2 || kind.ordinal == 4 || kind.ordinal == 5)) {
                PackageImpl(declaringJavaClass)
            } else {
                null
            }
            if (packageImpl != null) {
                return packageImpl.data.invoke().members.invoke()
                    .filterIsInstance<PropertyReference>()
                    .firstOrNull { property -> asPropertyImpl(property)?.javaField?.invoke() == field }
            }
            val kClass = kotlinClassOf(declaringJavaClass)
            // Throws ClassCastException if kotlinClassOf returns something other than ClassImpl.
            val classData = (kClass as ClassImpl).data.invoke()
            // Only non-extension member properties are compared here.
            return classData.nonStaticMembers.invoke()
                .filter { member -> member.descriptor.extensionReceiverParameter == null && member is MemberPropertyReference }
                .firstOrNull { property ->
                    asPropertyImpl(property as MemberPropertyReference)?.javaField?.invoke() == field
                } as PropertyReference?
        }
        // Gives the IETF BCP 47 tag, for example "en-US" for English in the United States.
        fun languageTagOf(locale: Locale): String {
            return locale.toLanguageTag()
        }
    }
}
