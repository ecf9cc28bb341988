/*
 * Keeps a set of unrelated text constants (keys, messages, names and separators) in one singleton
 * that callers read by field. Each entry is a @JvmField var, so Java sees a public static field
 * with no getter, and any code may reassign it at runtime. Because the object has a single
 * instance, a reassigned value is seen by every later reader.
 */
package com.mbridge.msdk.dycreator.listener.action.constants

object DyCreatorStrings {
    @JvmField var appName = "app"
    @JvmField var zzgKey = "zzg"
    /**
     * Starts with "&", so it forms a valid query only after an existing parameter: "?a=1" + this +
     * "x" gives "?a=1&bid_tk=x".
     */
    @JvmField var bidTokenParam = "&bid_tk="
    @JvmField var closeParen = ")"
    @JvmField var sharpnessKey = "sharpness"
    @JvmField var backgroundKey = "background"
    @JvmField var computeSupertypesName = "computeSupertypes"
    @JvmField var albumsKey = "albums"
    @JvmField var defaultInstanceMessage = "Default instance must be immutable."
    @JvmField var userActivationKey = "user_activation"
    @JvmField var emptyString1 = ""
    @JvmField var fileKey = "file"
    @JvmField var emptyString2 = ""
    @JvmField var decoderKey = "decoder"
    @JvmField var srKey = "sr"
    @JvmField var defaultJsNotifyProxyName = "DefaultJSNotifyProxy"
    /**
     * Begins with ", " so it joins onto earlier text: "h=4" + this + "8" gives "h=4, w=8".
     */
    @JvmField var widthSeparator = ", w="
    /**
     * Ends on an opening quote, so the caller appends the rejected text and the closing quote.
     */
    @JvmField var booleanPrefixError = "Expected valid boolean literal prefix, but had '"
    @JvmField var noPrefixKey = "NO_PREFIX"
    @JvmField var resumeCallError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var containingDeclarationKey = "containingDeclaration"
    @JvmField var classInternalNameKey = "className.internalName"
    /**
     * Same text as noPrefixKey but a separate field, so reassigning one leaves the other
     * unchanged.
     */
    @JvmField var noPrefixKey2 = "NO_PREFIX"
    @JvmField var adBackgroundViewKey = "adBackgroundView"
    @JvmField var sessionsMaxDurationKey = "com.google.firebase.perf.SessionsMaxDurationMinutes"
    @JvmField var emptyString3 = ""
    @JvmField var rvBindDatasFile = "rv_binddatas.xml"
    @JvmField var vp8DecoderName = "OMX.SEC.vp8.dec"
    @JvmField var partialExpandMessage = "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function."
    /**
     * In Kotlin source "\\" is one backslash and "\"" is one quote, so the string holds 20 single
     * characters, the space included.
     */
    @JvmField var unsafeUriChars = " \"':;<=>@[]^`{}|/\\?#"
    @JvmField var newOwnerKey = "newOwner"
    @JvmField var rotateKey = "rotate"
    @JvmField var deviceModelLgm = "LGM-X401S"
    @JvmField var sameToolsKey = "SameTools"
    @JvmField var dataCollectionDefaultKey = "dataCollectionDefaultEnabled"
    @JvmField var readTimeoutKey = "readTimeout"
    @JvmField var partnerNameKey = "partnerName"
    @JvmField var emptyBraces = "{}"
}
