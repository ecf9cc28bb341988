/*
 * Holds shared string literals: short keys, log and error messages, format templates, an SQL
 * fragment and a few platform identifiers. Each entry is a @JvmField var, so Java code reads and
 * writes it as a plain static field, and any reassignment is seen by every later reader.
 */
package app.constants5

object StringConstants {
    @JvmField var LOG_TAG = "TAG"
    @JvmField var LAYOUT_UNSUPPORTED_MESSAGE = "Layout resources are unsupported for views created programmatically."
    @JvmField var RECURSION_LIMIT_MESSAGE = "Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit."
    @JvmField var SAVED_ENHANCE_IMAGE_COUNT_KEY = "SAVED_ENHANCE_IMAGE_COUNT"
    @JvmField var AD_SHOW_FAILED_EVENT = "AdShowFailed"
    @JvmField var SNO_KEY = "_sno"
    /**
     * The trailing parenthesis closes a subquery that the caller must open. With rows ordered by
     * insert_time descending, limit 1000 offset 500 keeps rows 501 through 1500, counted from the
     * newest.
     */
    @JvmField var TRIM_QUERY_SUFFIX = " order by insert_time desc limit 1000 offset 500)"
    @JvmField var ASPECT_RATIO_KEY = "aspectRatio"
    @JvmField var M_TYPE_KEY = "m_type"
    @JvmField var DISABLE_WATERMARK_BY_WATCH_ADS_KEY = "disable_watermark_by_watch_ads"
    /**
     * Ends in "but was " so the rejected number can be appended; for example, 900000 gives
     * "...from 0..811799, but was 900000".
     */
    @JvmField var ECI_RANGE_ERROR_MESSAGE = "ECI number not in valid range from 0..811799, but was "
    /**
     * Used as a format pattern: String.format(MEDIA_ID_FORMAT, "42") yields "m.42".
     */
    @JvmField var MEDIA_ID_FORMAT = "m.%s"
    @JvmField var START_KEY = "start"
    @JvmField var TLS_CIPHER_SUITE_DHE_DSS = "TLS_DHE_DSS_WITH_AES_128_CBC_SHA256"
    @JvmField var LAYOUT_RESULT_KEY = "layoutResult"
    @JvmField var IT_KEY = "it"
    @JvmField var RESUME_BEFORE_INVOKE_MESSAGE = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var FQ_NAME_KEY = "fqName"
    /**
     * Ends in a colon and a space so the offending ID can follow it directly.
     */
    @JvmField var INVALID_TEMPLATE_ID_MESSAGE = "Invalid template ID: "
    @JvmField var MBRIDGE_700_CONFIG_KEY = "MBRIDGE_700_CONFIG"
    @JvmField var SUBMIT_AD_SHOW_CALLED_MESSAGE = "submitAdShowCalled "
    @JvmField var FIAM_KEY = "fiam"
    @JvmField var NUM_OF_TOTAL_FACE_LABEL = ", numOfTotalFace="
    @JvmField var MATERIAL_META_KEY = "material_meta"
    @JvmField var ONE_VALUE = "1"
    @JvmField var FLB_SKIP_TIME_KEY = "flb_skiptime"
    @JvmField var CONTEXT_KEY = "context"
    @JvmField var SU_BINARY_PATH = "/system/xbin/su"
    @JvmField var TOTP_INFO_NULL_MESSAGE = "totpInfo cannot be null."
    @JvmField var AZ_AID_INFO_KEY = "az_aid_info"
    @JvmField var EMPTY_STRING = ""
    @JvmField var OMID_VERIFICATION_SCRIPT_TEMPLATE = "(function() {this.omidVerificationProperties = this.omidVerificationProperties || {};this.omidVerificationProperties.injectionId = '%INJECTION_ID%';var script=document.createElement('script');script.setAttribute(\"type\",\"text/javascript\");script.setAttribute(\"src\",\"%SCRIPT_SRC%\");document.body.appendChild(script);})();"
    @JvmField var EMPTY_TEXT = ""
    /**
     * Holds the same text as FQ_NAME_KEY but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var FQ_NAME_ALT_KEY = "fqName"
    @JvmField var VERSION_TAG = "A2016a40"
    /**
     * Has three %s slots, filled in order with the parameter name, the class name and the method
     * name.
     */
    @JvmField var NOT_NULL_PARAMETER_MESSAGE = "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    @JvmField var ACCESS_NETWORK_STATE_PERMISSION = "android.permission.ACCESS_NETWORK_STATE"
    @JvmField var ISO_8859_1_CHARSET = "ISO-8859-1"
    @JvmField var ASSET_NAME_KEY = "assetName"
    @JvmField var BATCH_KEY = "batch"
    @JvmField var PRIMITIVE_TYPE_UNSUPPORTED_MESSAGE = "Primitive type not supported"
    @JvmField var ZERO_VALUE = "0"
    @JvmField var TOURNAMENT_JOIN_DIALOG_NAME = "TournamentJoinDialog"
    @JvmField var BID_TOKEN_KEY = "bid_token"
    @JvmField var APP_ID_KEY = "app_id"
    @JvmField var URL_KEY = "url"
    @JvmField var CHACHA20_POLY1305_KEY_TYPE_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"
    @JvmField var CODE_KEY = "code"
    @JvmField var PHONE_AUTH_PROVIDER_NAME = "PhoneAuthProvider"
    @JvmField var ENCODED_TEXT_CONSTANT = "lne\\asci|VbjbibjEc{"
    @JvmField var NAME_KEY = "name"
    @JvmField var NETWORK_EXTRAS_EXPIRATION_SECS_KEY = "networkExtrasExpirationSecs"
    @JvmField var SUBJECT_DISTANCE_KEY = "SubjectDistance"
    @JvmField var SELECT_ALL_LUTITEM_QUERY = "SELECT * FROM lutitem"
    @JvmField var J_KEY = "j"
}
