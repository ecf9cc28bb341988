/*
 * Holds unrelated text constants (MIME types, colors, keys, messages, format strings and a regex)
 * in one singleton that callers read by field. Each is a @JvmField var, so Java reads it as a
 * public static field and any caller may replace it. Format strings here expect String.format
 * arguments in the order of their slots.
 */
package com.mbridge.msdk.foundation.same.report.tracking

object ReportStrings {
    /**
     * Standard MIME type for AAC audio on Android media codecs.
     */
    @JvmField var aacMimeType = "audio/mp4a-latm"
    /**
     * Starts with "?", so it must open the query: "/v" + this + "1" gives "/v?is_video=1"; after
     * an existing query it would add a second "?".
     */
    @JvmField var isVideoQueryParam = "?is_video="
    @JvmField var emptyJsonObject = "{}"
    @JvmField var millisecondsSuffix = " milliseconds."
    @JvmField var containerContextKey = "containerContext"
    @JvmField var gatewayClientKey = "gatewayClient"
    @JvmField var beatTag = "Beat"
    @JvmField var loadingState = "LOADING"
    @JvmField var versionNullError = "Version is null or empty"
    @JvmField var callbackKey = "callback"
    @JvmField var bearerPrefix = "Bearer"
    @JvmField var lightSalmonColor = "#FFA07A"
    @JvmField var aftbCode = "AFTB"
    @JvmField var aftsCode = "AFTS"
    @JvmField var logTag = "TAG"
    @JvmField var atPathSeparator = " at path: "
    @JvmField var googlePrefix = "google_"
    @JvmField var mkVersionKey = "mkVersion"
    @JvmField var resumeCoroutineError = "call to 'resume' before 'invoke' with coroutine"
    /**
     * In Kotlin source "\\." is a backslash then a dot; as a regex it matches only a literal dot,
     * so splitting "1.2.3" gives "1", "2", "3", while a bare "." would match every character.
     */
    @JvmField var dotRegex = "\\."
    @JvmField var checkServerTrustedName = "checkServerTrusted"
    @JvmField var emptyString = ""
    @JvmField var openBraceSeparator = ">{"
    @JvmField var phoneNumberHintIntentAction = "auth_api_credentials_get_phone_number_hint_intent"
    @JvmField var exceptionKey = "exceptionkey"
    @JvmField var dbHelperName = "DBHelper"
    @JvmField var unexpectedContentTypeError = "Unexpected header: Content-Type"
    @JvmField var zzdKey = "zzd"
    @JvmField var eventKey = "event"
    @JvmField var iconImageFile = "icon-image.png"
    @JvmField var userFriendsKey = "user_friends"
    @JvmField var adSourceKey = "adSource"
    @JvmField var loggerKey = "logger"
    @JvmField var reportTrackError = "report78ByTrackManager can not track"
    @JvmField var rvOnBindViewMessage = "RV OnBindView"
    @JvmField var kronosCachedTimeKey = "com.lyft.kronos.cached_current_time"
    @JvmField var constraintsChangedAction = "ACTION_CONSTRAINTS_CHANGED"
    @JvmField var baitClickClickedEvent = "bait_click_clicked"
    @JvmField var callbackKey2 = "callback"
    @JvmField var splashNoDownloadKey = "splash_no_download"
    @JvmField var disKey = "dis"
    @JvmField var maxExpr = "max(...)"
    /**
     * One %s slot: formatting with "Home" gives "FragmentMonitor Home.onFragmentResumed".
     */
    @JvmField var fragmentResumedFormat = "FragmentMonitor %s.onFragmentResumed"
    @JvmField var drmSessionManagerErrorKey = "drmSessionManagerError"
    @JvmField var outputStreamFullError = "CodedOutputStream was writing to a flat byte array and ran out of space."
    @JvmField var getBytesCharsetExpr = "this as java.lang.String).getBytes(charset)"
    /**
     * Two %s slots filled in order: formatting with 3 and 5 gives "end index (3) must not be less
     * than start index (5)".
     */
    @JvmField var endIndexError = "end index (%s) must not be less than start index (%s)"
    @JvmField var thisLabel = "<this>"
    @JvmField var visiblePrefix = "[visible="
    @JvmField var setPaidPersonalizationPath = "/setPAIDPersonalizationEnabled"
    @JvmField var badRequestCode = "BAD_REQUEST"
    /**
     * System property key; System.getProperty with it returns the running VM's version string.
     */
    @JvmField var javaVmVersionKey = "java.vm.version"
    @JvmField var coralColor = "#FF7F50"
    @JvmField var formatPlaceholder = "%s"
}
