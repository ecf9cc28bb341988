/*
 * Holds string values as public static fields of a single object. @JvmField exposes each one to
 * Java callers as a plain field. Every field is declared var, so any caller can reassign it at
 * runtime, and all later readers see the new value.
 */
package app.constants7

object AppConstants {
    @JvmField var idempotentLabel = "IDEMPOTENT"
    @JvmField var multiplyLabel = "Multiply"
    @JvmField var tlsCipherSuite = "TLS_RSA_WITH_AES_128_GCM_SHA256"
    @JvmField var readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    @JvmField var zzCTag = "zzC"
    /**
     * Ends with an opening single quote, so this is only a query prefix. Whatever is appended to
     * it must supply the unit id and the closing quote.
     */
    @JvmField var bidReplaceCampaignQuery = "SELECT * FROM bid_replace_campaign WHERE bid_unit_id = '"
    @JvmField var coroutineResumeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var isAdEventKey = "is_ad_event"
    /**
     * Ends right after the hex prefix, so the character code and the closing text have to be
     * appended separately.
     */
    @JvmField var illegalWhitespaceMessage = "Illegal white space character (code 0x"
    @JvmField var blankValue = ""
    @JvmField var copyOfPlaceholder = "copyOf(...)"
    /**
     * Has three %s slots. With String.format they are filled in order: the parameter name, then
     * the class name, then the method name.
     */
    @JvmField var nullParamMessageFormat = "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    @JvmField var itKey = "it"
    @JvmField var omsdkLabel = "OMSDK"
    @JvmField var existingUsernameError = "EXISTING_USERNAME"
    @JvmField var hideLoadingViewError = "hide linkType==8 loading view failed. viewGroup is null"
    @JvmField var eventSuffix = "_ev"
    @JvmField var jsCallbackNamespaceKey = "jsCallbackNamespace"
    @JvmField var emptyText = ""
    @JvmField var timestampKey = "timestamp"
    @JvmField var panelPackageName = "com.sony.dtv.hardware.panel.qfhd"
    @JvmField var setListenerName = "setListener"
    @JvmField var emptyValue = ""
    @JvmField var replayingState = "replaying"
    @JvmField var startShowTimeKey = "start_show_time"
    @JvmField var truncatedLabel = "truncated"
    @JvmField var audioAc3MimeType = "audio/ac3"
    @JvmField var fileKey = "file"
    @JvmField var spaceSeparator = " "
    @JvmField var incKey = "inc"
    @JvmField var playServicesMissingMessage = " requires Google Play services, but they are missing."
    @JvmField var stylesKey = "styles"
    @JvmField var adSizeKey = "adSize"
    @JvmField var dotSeparator = "."
    @JvmField var emptyJsonObject = "{}"
    @JvmField var webviewRenderGoneReason = "REASON_WEBVIEW_RENDER_PROCESS_GONE"
    @JvmField var adTrackingKey = "ad_tracking"
    @JvmField var versionString = "6.1.0"
    @JvmField var oneIdKey = "oneId"
    @JvmField var opaqueValue = "btvwkkYpam~c"
    @JvmField var runInForegroundKey = "run_in_foreground"
}
