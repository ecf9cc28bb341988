/*
 * Holds named string constants used across the app: map and JSON keys, log and error messages,
 * media MIME types, a SQL clause fragment and class or method names. Each field is a mutable var
 * marked @JvmField, so Java code reads it as a plain static field, and any caller can reassign it
 * for the whole process.
 */
package app.constants2

object StringConstants {
    @JvmField var emptyString = ""
    @JvmField var usPrivacyKey = "us_privacy"
    @JvmField var contextKey = "context"
    @JvmField var onServiceConnectedMethod = "onServiceConnected"
    /**
     * coroutineInvokeMessage below holds exactly the same text, so editing one does not change the
     * other.
     */
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var contentObserverCastMessage = "null cannot be cast to non-null type android.database.ContentObserver"
    /**
     * The clause has spaces on both sides and ends in LIMIT, so callers must append a row count,
     * as in " ORDER BY logTimestamp DESC LIMIT " + 50.
     */
    @JvmField var orderByLimitClause = " ORDER BY logTimestamp DESC LIMIT "
    @JvmField var visibilityKey = "visibility"
    @JvmField var jtKey = "jt"
    @JvmField var missingAssetClickUrlMessage = "Couldn't find an asset reference for this asset click URL"
    @JvmField var mp4vVideoMimeType = "video/mp4v-es"
    @JvmField var adErrorCode = "2000041"
    /**
     * The leading space lets this be appended directly after other text.
     */
    @JvmField var respectivelySuffix = " respectively."
    @JvmField var eac3JocMimeType = "audio/eac3-joc"
    @JvmField var templateIdKey = "template_id"
    @JvmField var brandKey = "brand"
    @JvmField var mraidFetchErrorMessage = "Could not fetch MRAID JS."
    @JvmField var maxBufferMsKey = "maxBufferMs"
    /**
     * The leading space means this is meant to follow a type or class name.
     */
    @JvmField var notSerializableMessage = " is not Serializable or Parcelable."
    /**
     * The trailing colon and space expect the unhandled value to be appended.
     */
    @JvmField var classicTypeSystemErrorMessage = "ClassicTypeSystemContext couldn't handle: "
    @JvmField var ps256Algorithm = "PS256"
    @JvmField var handlerSendErrorMessage = "Could not send handler message"
    @JvmField var valueKey = "value"
    @JvmField var screenSizeKey = "screen_size"
    @JvmField var coroutineInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var lastReportTimeKey = "last_report_time"
    @JvmField var adsKey = "ads"
    @JvmField var permissionsKey = "permissions"
    @JvmField var missingRedirectLocationMessage = "Missing Location header in redirect"
    @JvmField var persistingUserAgentMessage = "Persisting user agent."
    @JvmField var videoPlayerName = "videoplayer"
    @JvmField var requestCallFailedMessage = "Request callFailed"
    @JvmField var authorityDeviceIdKey = "authority_device_id"
    /**
     * This is a fully qualified JDK class name, so it suits a lookup by name rather than a direct
     * reference.
     */
    @JvmField var gcmParameterSpecClassName = "javax.crypto.spec.GCMParameterSpec"
    /**
     * The backslash escapes the dollar sign, so the stored value starts with a literal $ and no
     * string template is applied.
     */
    @JvmField var navHostReceiverName = "\$this\$NavHost"
    @JvmField var newAdjustsKey = "newAdjusts"
    @JvmField var chromeDevtoolsSocketName = "ChromeDevtoolsServer"
    /**
     * The trailing space separates the prefix from the info text appended after it.
     */
    @JvmField var mediaPlayerInfoPrefix = "AdMediaPlayerView MediaPlayer info: "
    @JvmField var colonSeparator = ":"
    @JvmField var billingNotReadyMessage = "launchBillingFlow: BillingClient is not ready"
    /** A hidden string RequestLogListener reads; it holds its own name. */
    @JvmField var logMessage = "logMessage"
}
