/*
 * Holds 52 unrelated string literals used as keys, SQL, MIME types, log tags and message prefixes.
 * Every field is public, static and not final, so any class can read one directly or reassign it
 * at run time; readers then get whatever value was stored last.
 */
package app.constants6;

public class StringConstants {
    /**
     * Begins with a space and ends with a colon, so text concatenated after it follows the colon
     * directly.
     */
    public static String originalUrlPrefix = " Original Url :";
    public static String passportResponsePrefix = "PassportMakerResponse(outputImage=";
    public static String emptyString = "";
    public static String idTokenKey = "idToken";
    public static String requestListenerKey = "requestListener";
    public static String webviewHeightRatioCompactKey = "WebviewHeightRatioCompact";
    public static String newBalancerFactoryKey = "newBalancerFactory";
    public static String lmdOverlayConnectError = "Error connecting LMD Overlay service";
    public static String busConSendLogTypeKey = "bus_con_send_log_type";
    public static String invalidUtf8FirstBytePrefix = "Invalid UTF-8 sequence first byte: ";
    public static String messagesKey = "messages";
    public static String minFreshNegativePrefix = "minFresh < 0: ";
    public static String decoderInitFailedPrefix = "Decoder init failed: ";
    public static String adDisplayFailedCallback = "callback - onAdDisplayFailed";
    public static String zzeKey = "zze";
    public static String viewModelArgName = "$this$viewModel";
    public static String ridParamPrefix = "rid_n=";
    /**
     * A MIME type in type/subtype form, like ac3MimeType further down.
     */
    public static String vp9MimeType = "video/x-vnd.on2.vp9";
    public static String exoLengthKey = "exo_len";
    /**
     * The Java literal is two characters, a backslash then f, not the form-feed control character
     * itself.
     */
    public static String formFeedEscape = "\\f";
    public static String outerThisName = "this$0";
    public static String playIntegrityRemoteErrorMessage = "RemoteException when sending Play Integrity Producer project response.";
    public static String produceNewDataName = "produceNewData";
    public static String filePathKey = "filePath";
    public static String ac3MimeType = "audio/ac3";
    public static String standardIntegrityName = "StandardIntegrity";
    public static String classicTypeSystemErrorPrefix = "ClassicTypeSystemContext couldn't handle: ";
    public static String transportsKey = "transports";
    public static String appBundleInfoKey = "app_bundle_info";
    /**
     * Ends with the word method and a space, so a method name appended directly follows it.
     */
    public static String nonNullParameterMessagePrefix = "Parameter specified as non-null is null: method ";
    public static String inKey = "in";
    public static String inMobiBannerName = "InMobiBanner";
    public static String renderDecoupleFlag = "gads:render_decouple:enabled";
    public static String removeBgColorPickerCloseEvent = "REMOVEBG_EDITBG_COLOR_PICKER_CLOSE";
    public static String kindKey = "kind";
    public static String gcmBodyKey = "gcm.n.body";
    public static String zzoKey = "zzo";
    public static String plidKey = "plid";
    /**
     * SQL text that selects every column of workspec rows whose state is 0 and whose
     * schedule_requested_at is anything other than -1.
     */
    public static String workspecPendingQuery = "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1";
    public static String webviewName = "webview";
    public static String screenWidthKey = "screen_width";
    /**
     * Same text as the banner name ten lines up; because these are separate fields, reassigning
     * one leaves the other unchanged.
     */
    public static String inMobiBannerTag = "InMobiBanner";
    public static String srcKey = "src";
    public static String jsVideoBridgeName = "JS-Video-Brigde";
    public static String postfixKey = "postfix";
    public static String validAdSizesKey = "valid_ad_sizes";
    public static String claimsSerializeError = "Unable to serialize claims object to json.";
    public static String brushModeKey = "brushMode";
    /**
     * The doubled single quotes are literal characters in the string, not an escape.
     */
    public static String equalsOverrideMessage = "must override ''equals()'' in Any";
    public static String afmaEventPrefix = "Dispatching AFMA event on publisher webview: ";
    public static String nullOutputStreamMessage = "socket's output stream == null";
    public static String mbridgeExpandDataKey = "mbridge_expand_data";
}
