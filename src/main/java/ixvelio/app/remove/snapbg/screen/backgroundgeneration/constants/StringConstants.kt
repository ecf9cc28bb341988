/*
 * Holds shared string literals as static fields: keys, message texts, prefixes, suffixes and
 * separators that other code looks up or joins into longer strings. Each entry is a @JvmField var,
 * so Java callers read it as a plain static field with no getter. Any caller can also reassign it
 * at run time, which changes the value for every later reader.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration.constants

/**
 *  String Constants - shared string literals
 */
object StringConstants {

    @JvmField var KEY_VALUE = "value"
    @JvmField var KEY_CONFIG_FETCHED_TIME = "config_fetched_time"

    /**
     * Leading and trailing spaces are part of the value, so a caller can put it between two words
     * without adding its own spaces.
     */
    @JvmField var SEPARATOR_REFERENCE = " reference "
    @JvmField var PREFIX_URL = "Url(url="
    @JvmField var SUFFIX_KEY = "query"
    @JvmField var PREFIX_ADLOAD = "onAdLoadFailed "
    @JvmField var SUFFIX_TRANSFORMED = "transformed"
    @JvmField var SUFFIX_LOCAL_RID = "local_rid"
    @JvmField var MESSAGE_KEYBOARD_INVALIDATED = "Dispatching intercepted soft keyboard event while focus system is invalidated."
    @JvmField var PROPERTY_NAME_STORAGE_MANAGER = "storageManager"
    @JvmField var TASK_CANVAS = "canvas"
    @JvmField var SUFFIX_EVENT = "event"
    @JvmField var SUFFIX_CD = "_cd"
    @JvmField var MESSAGE_CONFIG_SELECTOR = "Config selector from name resolver discarded by channel settings"
    @JvmField var KEY_TYPE = "type"
    @JvmField var SEPARATOR_PATH = "/"
    @JvmField var KEY_UNSHOW = "unshow"
    @JvmField var STRING_EMPTY = ""
    @JvmField var MESSAGE_FIELDS_MISSING = "Message was missing required fields.  (Lite runtime could not determine which fields were missing)."
    @JvmField var PREFIX_DELETE_FAILED = "failed to delete "
    @JvmField var PREFIX_ZZH = "zzh"
    /**
     * Starts with a comma and a space, so it can be appended straight after an earlier field in a
     * composed message; the same holds for NUDGE_REQUIRED_FIELD and
     * NUDGE_REQUIRED_FIELD_HAS_ERROR.
     */
    @JvmField var REQUIRED_FIELD_ERROR_CODE = ", errorCode="
    @JvmField var GRADIENT_BITMAP_METHOD = "createBitmap(...)"
    @JvmField var BLUES_PREFIX = "Blues"
    @JvmField var NUDGE_REQUIRED_FIELD = ", logSource="
    @JvmField var PREFIX_IMAGE = "Image "
    @JvmField var PREFIX_M4V = "M4V "
    @JvmField var PREFIX_ASSET = "onboarding/walkthough_anime_2_after.webp"
    /**
     * The backslash escapes Kotlin's string template, so the stored text is the literal this$1 and
     * no variable is substituted.
     */
    @JvmField var PROPERTY_NAME_THIS_REFERENCE = "this\$1"
    @JvmField var PROPERTY_NAME_3_METHOD = "3_method"
    @JvmField var PREFIX_IS_NOT_ATTACHED = " is not attached to any Fragment or host"
    @JvmField var PREFIX_ERROR = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var MODE_CAMPAIGN = "campaign"
    @JvmField var MESSAGE_PING_SUCCESSFUL = "asyncPing Successful"
    @JvmField var SEPARATOR_SPACE = " "
    @JvmField var IPECAC_NAME_CATEGORY = "mbridgeAction"
    @JvmField var PACKAGE_NAME = "com.google.android.gms"
    @JvmField var NUDGE_REQUIRED_FIELD_HAS_ERROR = ", hasError="
    @JvmField var STRING_VALUE = ""
    @JvmField var MESSAGE_INTENT_LAUNCHER = "No intent data for launcher overlay."
    @JvmField var TYPE_SMPTE_IMAGE = "smpte:image"
    @JvmField var TAG_STETHO = "stetho"
    @JvmField var MESSAGE_MODEL_CHANGED = "The model was changed between being added to the controller and being bound."
    @JvmField var SUFFIX_OTHER = "other"
    @JvmField var SUFFIX_NBF = "nbf"
    @JvmField var SUFFIX_SEMANTIC = ":Semantic"
    @JvmField var PREFIX_DEACTIVATE = "Compose:deactivate"
    /**
     * Ends with an ampersand, so further query parameters can be appended directly.
     */
    @JvmField var SEPARATOR_KEY_PARAM = "key=2000047&"
}
