/*
 * Holds shared text constants: log tags, map keys, error-message fragments, class names and config
 * keys, read by other parts of the program by field name. Every field is a public static String
 * without final, so any code can reassign one and every later reader sees the new value. Several
 * values are fragments meant to be joined to other text, so their leading or trailing spaces,
 * quotes and newlines carry meaning. Values are matched by exact text, so editing one changes what
 * callers compare against, print or look up.
 */
package app.constants4;

public class Constants {
    /**
     * Ends with an opening double quote, so whatever text is appended after it appears inside
     * quotes.
     */
    public static String KEYPATTERNMESSAGE = "keys must match regex [a-z0-9_-]{1,120}: \"";
    public static String GECKODEBUGTAG = "gecko-debug-tag";
    /**
     * A version kept as text, so callers compare it as a string, not as a number.
     */
    public static String VERSIONNUMBER = "1.5";
    public static String MRAIDENDPOINTMISSINGMESSAGE = "The mraid endpoint was not provided in the config.";
    public static String CONFIRMCONTENTTAG = "MBridge_ConfirmContent";
    public static String EAEKEY = "eae_prk";
    /**
     * Starts with a comma and a space, so it reads as the next part of a description that is
     * already under way; the same holds for the flexibility fragment below.
     */
    public static String CANVASSEPARATOR = ", canvas=";
    public static String SCARVERSIONPREFIX = "SCAR version ";
    public static String UNDER60SLABEL = "< 60s";
    public static String SERVICEKEY = "service";
    public static String INSUFFICIENTMEMORYMESSAGE = "Insufficient running memory";
    public static String FLEXIBILITYSEPARATOR = ", flexibility=";
    public static String APPOPENADTYPE = "app_open_ad";
    public static String JOBPREFIX = "Job ";
    public static String HMACTAGALGORITHM = "HMAC_SHA512_256BITTAG";
    public static String SATISFACTIONFAILUREMESSAGE = "Request satisfactionFailure";
    public static String OBFUSCATEDTEXTTWO = "ir]lvlanfVko";
    public static String FLOATTYPENAME = "float";
    public static String AUTOINVALIDATEDETACHEDMESSAGE = "autoInvalidateRemovedNode called on unattached node";
    public static String CHECKBOXCLASSNAME = "android.widget.CheckBox";
    public static String VALUEKEY = "value";
    /**
     * The leading newline puts the appended cause on its own line.
     */
    public static String CAUSEDBYPREFIX = "\nCaused by: ";
    public static String LEVELKEY = "level";
    public static String INPUTKEY = "input";
    public static String UNEXPECTEDPROTOMESSAGE = "Unexpected proto";
    /**
     * The trailing space separates the message from the value appended after it.
     */
    public static String CONTENTSLENGTHMESSAGE = "Requested contents should be 12 or 13 digits long, but got ";
    /**
     * A numeric code kept as a String, so it must be compared with equals, not ==.
     */
    public static String RESULTCODE = "2000133";
    public static String DYNAMICRENDERTAG = "dynamic2_render";
    public static String OBFUSCATEDTEXTONE = "simt[`tug{";
    public static String CONNECTERRORCODE = "CONNECT_ERROR";
    public static String DEPLOYMENTSINFOKEY = "deployments_info";
    public static String NULLPUBLISHERMESSAGE = "The mapper returned a null Publisher";
    public static String WORKERPARAMSKEY = "workerParams";
    public static String SCREENSENDFAILUREMESSAGE = "Failed to send current screen to the service";
    public static String PARAMPREFIX = "p";
    public static String ISLOADINGKEY = "isLoading";
    public static String SUBSCRIPTIONTAG = "subs";
    /**
     * The trailing newline ends the line, so later output starts on a fresh line.
     */
    public static String OKHTTPDIRTYMESSAGE = "OkHttp DIRTY :(\n";
    public static String ERRORCODEKEY = "errorCode";
    public static String MEMORYCACHENAME = "memory cache";
    public static String ILLEGALSTATECODE = "ILLEGAL_STATE";
    /**
     * Closes a brace-delimited block and ends the line.
     */
    public static String CLOSINGBRACENEWLINE = "}\n";
    public static String NATIVECRONETPROVIDERCLASSNAME = "org.chromium.net.impl.NativeCronetProvider";
    public static String EXPRESSCLIENTNAME = "ExpressClient";
    public static String SESSIONCPUCAPTUREFREQUENCYBGMS = "fpr_session_gauge_cpu_capture_frequency_bg_ms";
    public static String INJECTABLEVALUEMESSAGE = "No 'injectableValues' configured, can not inject value with id [";
    public static String FONTSIZELOCATIONKEY = "csa_fontSizeLocation";
    /** A hidden string RequestLogListener reads; it holds its own name. */
    public static String logMessage = "logMessage";
}
