/*
 * Holds shared string keys, tags, prefixes, suffixes and message texts as fields of one object.
 * Each field is a @JvmField var, so Java code reads it as a plain static field without a getter,
 * and any code can reassign it at runtime. Every later reader then sees the new value, so changing
 * a key also changes what every lookup built on it matches.
 */
package ixvelio.app.remove.screen.skywizard.constants

object StringConstants {
    @JvmField var hKey = "H"
    @JvmField var zeroString = "0"
    @JvmField var pathKey = "path"
    @JvmField var eglInitializeFailedMessage = "eglInitialize failed"
    @JvmField var blankString = ""
    @JvmField var sdkIntKey = "sdkint"

    @JvmField var yearPrefix = "year_"

    @JvmField var sslErrorTag = "SSLError"

    @JvmField var vorbisCodecName = "A_VORBIS"

    @JvmField var popupsKey = "popups"

    @JvmField var hexSeparator = " / 0x"

    @JvmField var photoKey = "photo"

    @JvmField var nullArrayCastMessage = "null cannot be cast to non-null type kotlin.Array<T>"

    @JvmField var invalidPhoneNumberCode = "INVALID_PHONE_NUMBER"

    /**
     * It starts with a comma and a space, so "x" + categorySeparator + "y" gives "x, category=y".
     */
    @JvmField var categorySeparator = ", category="

    @JvmField var unexpectedNotificationMessage = "Unexpected notification"

    @JvmField var csMacaKey = "cs_maca"

    @JvmField var advImpKey = "advImp"

    @JvmField var gmsMeasurementPackage = "com.google.android.gms.measurement"

    @JvmField var wxMiniProgramQueryErrorMessage = "query wx_miniprogram from click url exception "

    @JvmField var skipFromInteractiveKey = "skipFromInterActive"

    @JvmField var emptyString = ""

    @JvmField var nativeKey = "native"

    @JvmField var onPageCommitVisibleEvent = "onPageCommitVisible"

    @JvmField var multipleInitMessage = "cannot receive multiple init calls"

    /**
     * It is a suffix, so "photo" + uploadFailureSuffix gives "photo_upload_failure".
     */
    @JvmField var uploadFailureSuffix = "_upload_failure"

    @JvmField var descriptionKey = "description"

    @JvmField var notNullArgumentMessage = "Argument for @NotNull parameter '%s' of %s.%s must not be null"

    @JvmField var reportFragmentTag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"

    @JvmField var priorityKey = "priority"

    @JvmField var dropLoadTypeMessage = "Drop load type must be PREPEND or APPEND"

    @JvmField var inAppMessagingPackage = "com.google.firebase.inappmessaging"

    @JvmField var currentMessageKey = "current_message"

    @JvmField var rcKey = "rc"

    @JvmField var typeUint32Name = "TYPE_UINT32"

    @JvmField var loadedImageResourceKey = "LOADED_IMAGE_RESOURCE"

    @JvmField var screenHeightKey = "screen_height"

    @JvmField var modelChangedDuringBindMessage = "The model was changed during the bind call."

    @JvmField var nativeMetricsFlag = "isNativeCollectingMetrics"
    @JvmField var emptyFallback = ""
    @JvmField var perfStatsRateKey = "perf_con_stats_rate"
    @JvmField var operationKey = "operation"

    /**
     * The trailing underscore lets a value join directly, so responseTypePrefix + "x" gives
     * "responseType_x".
     */
    @JvmField var responseTypePrefix = "responseType_"
    /**
     * It ends in "= ", so a value concatenated after it reads as a label followed by its value.
     */
    @JvmField var runPoolLogPrefix = "run: pool  = "
    @JvmField var tokenKey = "token"
    @JvmField var noMatchingElementMessage = "Collection contains no element matching the predicate."

    @JvmField var omidSessionKey = "omidAdSession"

    @JvmField var caCertsKey = "caCerts"

    @JvmField var sha512Algorithm = "SHA512"

    @JvmField var referenceColumnNamesKey = "referenceColumnNames"
    @JvmField var blockKey = "block"

    @JvmField var pKey = "p"

    @JvmField var userActivationKey = "user_activation"

    @JvmField var itKey = "it"

    @JvmField var anrKey = "anr"

    @JvmField var webviewRenderGoneKey = "native_webview_render_process_gone"

    @JvmField var contextKey = "context"
}
