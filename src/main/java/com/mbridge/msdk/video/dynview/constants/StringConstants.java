/*
 * Holds shared text as public static fields: message fragments, lookup keys, state names,
 * separators and a color code, which other classes read directly. Nothing here computes or checks
 * a value. The fields are not final, so any reassignment at runtime changes what every later
 * reader sees.
 */
package com.mbridge.msdk.video.dynview.constants;

public class StringConstants {

    /**
     * Starts with a space, so it can be appended right after preceding text with no extra
     * separator.
     */
    public static String reasonCodeParam = " reasonCode";
    public static String visibleKey = "visible";
    public static String contextKey = "context";
    public static String ampersand = "&";
    public static String fbTcpServiceType = "_fb._tcp.";
    public static String emptyString = "";
    public static String fdCountKey = "fd_count";
    public static String recordLoggerNameKey = "record.loggerName";
    /**
     * The leading comma and space and the trailing equals sign let it sit between two values in a
     * concatenated message.
     */
    public static String autoCorrectSeparator = ", autoCorrect=";
    /**
     * Ends with a space so the offending value can be appended directly.
     */
    public static String illegalValueMessage = "Illegal value ";
    public static String fileKey = "file";
    public static String tagKey = "TAG";
    public static String dash = "-";
    /**
     * The two literals are joined at compile time into one constant string.
     */
    public static String appSetIdErrorMessage = "Failed to get app set ID due to an internal error. Please " +
            "try again later.";
    public static String timedOutEventNameKey = "timed_out_event_name";
    public static String intentKey = "intent";
    public static String hmacSha1Algorithm = "HMACSHA1";
    public static String modulusKey = "MODULUS";
    public static String onSubscriptionStatusName = "onSubscriptionStatus";
    /**
     * Has a slash at each end, so a name appended directly forms a full path-style string.
     */
    public static String topicsPrefix = "/topics/";
    public static String pngExtension = ".png";
    public static String exceptionKey = "exception";
    public static String failedExceptionMessage = "failed, exception ";
    public static String trackTimeKey = "track_time";
    public static String generationKey = "generation";
    public static String fullVideoLayoutClassName = "TTAD.RFullVideoLayout";
    public static String contentRangeHeader = "content-range";
    public static String payloadNullMessage = "payload cannot be null.";
    public static String invalidRecipientEmailError = "ERROR_INVALID_RECIPIENT_EMAIL";
    public static String clickMaterialKey = "click_material";
    public static String recomposerShutDownMessage = "Recomposer shut down";
    public static String readyState = "READY";
    /**
     * Hex RGB color in the #RRGGBB form.
     */
    public static String chartreuseColor = "#7FFF00";
    public static String clickKey = "click";
    public static String remoteState = "REMOTE";
    public static String arrayKey = "array";
    public static String httpsScheme = "https";
    public static String colon = ":";
    public static String closeAdEvent = "CLOSE_AD";
    public static String sfixed64ListPackedType = "SFIXED64_LIST_PACKED";
    public static String requestKey = "request";
    public static String ethernetType = "ETHERNET";
    /**
     * Begins with a space and reads as the tail of a sentence, so it forms a full message only
     * after text placed before it.
     */
    public static String byteStringIoErrorMessage = " to a ByteString threw an IOException (should never happen).";
    /**
     * Forty hexadecimal characters, held as an opaque string and not parsed here.
     */
    public static String revisionHash = "026ae9c9824b3e483fa6c71fa88f57ae27816141";
    public static String firebaseNotInitializedMessage = "Default FirebaseApp is not initialized in this process ";
    public static String metricKey = "metric";
    public static String peruValue = "peru";
    public static String beginToRenderState = "BEGIN_TO_RENDER";
    public static String sharedPreferencesKey = "sharedPreferences";
    /**
     * Fully qualified annotation name kept as plain text rather than a class reference, so that
     * annotation need not be present for this class to load.
     */
    public static String readOnlyAnnotation = "org.jetbrains.annotations.ReadOnly";

}
