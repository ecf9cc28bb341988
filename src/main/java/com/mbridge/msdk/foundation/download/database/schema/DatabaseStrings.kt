/*
 * Groups unrelated text constants (table and file names, keys, error messages, query fragments and
 * separators) in one singleton. There are no methods and no call order; code reads the fields
 * directly. Each is a @JvmField var, which Java sees as a public static field. Any caller can
 * reassign a field, and all readers then see the new text.
 */
package com.mbridge.msdk.foundation.download.database.schema

object DatabaseStrings {

    @JvmField var limitExecutorName = "LimitExecutor"
    @JvmField var googleServerUnavailableCode = "GOOGLE_SERVER_UNAVAILABLE"
    @JvmField var awardTypeError = "Unable to determine award type and amount."
    @JvmField var userCommentKey = "UserComment"
    /**
     * Begins with ", " so it joins onto earlier text: "code=3" + this + "timeout" gives "code=3,
     * reason=timeout".
     */
    @JvmField var reasonSeparator = ", reason="
    /**
     * Starts with a closing parenthesis, so it only reads right after text that opened one.
     */
    @JvmField var notIgnorableError = "), not marked as ignorable"

    @JvmField var journalBackupFile = "journal.bkp"
    @JvmField var commaSeparator = ", "
    @JvmField var contentKey = "content"
    @JvmField var facebookExceptionPrefix = "{FacebookServiceException: httpResponseCode: "
    @JvmField var revokeAccessAction = "com.google.android.gms.auth.api.signin.RevocationBoundService.disconnect"
    @JvmField var valueKey = "value"
    @JvmField var ttOpenAdKey = "tt_openad"
    @JvmField var sdkInitFailedPrefix = "SDK Failed to Initialize due to "
    @JvmField var daeActionKey = "dae_action"
    @JvmField var stringType = "string"
    /**
     * Java date pattern letters: y is the year, MMM the abbreviated month and d the day of month,
     * with no separators between them.
     */
    @JvmField var yearMonthDayPattern = "yMMMd"
    @JvmField var deviceModelPb2 = "PB2-670M"
    @JvmField var userAgentKey = "useragent"
    @JvmField var noStaticSerializerError = ", no static serializer"
    @JvmField var pathPrefix = "path_"
    @JvmField var viewLifecycleOwnerExpr = "getViewLifecycleOwner(...)"
    /**
     * Ends with "&" so a further parameter can follow directly: this + "id=7" gives "hb=0&id=7".
     */
    @JvmField var hbZeroQuery = "hb=0&"
    @JvmField var builderBuildExpr = "_builder.build()"
    @JvmField var getPrefix = "get"
    @JvmField var thisMarker = "<this>"
    @JvmField var onItemClickClosedKey = "onItemClickClosed"
    @JvmField var campaignInsertError = "campain can't insert db"
    @JvmField var contentUriTriggersTable = "content_uri_triggers"
    @JvmField var internalLevel = "INTERNAL"
    @JvmField var isVisibleKey = "isVisible"
    /**
     * Same text as the resume errors in the other string objects, but each is its own field and
     * can be reassigned on its own.
     */
    @JvmField var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var nameMismatchError = "Name mismatch"
    @JvmField var defaultKey = "default"
    @JvmField var textDecorationSeparator = ", textDecoration="
    @JvmField var forceStopRescheduleAction = "ACTION_FORCE_STOP_RESCHEDULE"
    /**
     * Android URI scheme for app resources; a package name and resource path follow it.
     */
    @JvmField var androidResourcePrefix = "android.resource://"
    @JvmField var oneString = "1"
    @JvmField var crashlyticsAppIdHeader = "X-CRASHLYTICS-GOOGLE-APP-ID"
    @JvmField var timeUnitKey = "timeUnit"
    @JvmField var aesGcmSivKeyType = "type.googleapis.com/google.crypto.tink.AesGcmSivKey"
    @JvmField var faCode = "FA"
    /**
     * Cache-Control directive from the HTTP standard; seconds follow the "=", as in
     * "stale-while-revalidate=60".
     */
    @JvmField var staleWhileRevalidatePrefix = "stale-while-revalidate="
    /**
     * ID3v2 frame identifier, four characters long as that format requires.
     */
    @JvmField var wxxxFrameId = "WXXX"
    @JvmField var localDbTooLongMessage = "Conditional user property too long for local database. Sending directly to service"
    @JvmField var questionMark = "?"
    @JvmField var limitedAdTrackingKey = "limited_ad_tracking"
    @JvmField var mViewsKey = "mViews"
    @JvmField var undispatchedMode = "UNDISPATCHED"
    @JvmField var malformedCredentialError = "The supplied auth credential is malformed or has expired."
}
