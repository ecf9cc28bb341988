/*
 * Gathers assorted string constants used as keys, tags, class names, MIME and algorithm names, and
 * message fragments. Every field is public static and not final, so any code can reassign one at
 * run time, and later readers will then see the new value.
 */
package app.constants3;

public class AppStrings {
    public static String sqlCompileStatement = "delegate.compileStatement(sql)";
    public static String backgroundColor = "background_color";
    public static String eidsKey = "eids";
    public static String threadDeadText = "th dead";
    public static String headerKey = "header";
    public static String darkModeTag = "d-drk-m";
    public static String threadPlusName = "ThreadPlus";
    public static String tempSuffix = ".temp";
    public static String alreadyInstalledMessage = "APP ALREADY INSTALLED";
    /**
     * This is the standard Java algorithm name accepted by KeyFactory and Cipher lookups.
     */
    public static String rsaAlgorithm = "RSA";
    public static String messageKey = "message";
    /**
     * This is Android's standard share intent action.
     */
    public static String sendIntentAction = "android.intent.action.SEND";
    public static String jsonThisParam = "$this$Json";
    public static String geckoDebugTag = "gecko-debug-tag";
    public static String emptyVectorMessage = "MutableVector is empty.";
    /**
     * It is spelled like the ImageView.ScaleType constant, so it matches that constant's name().
     */
    public static String centerInsideScale = "CENTER_INSIDE";
    public static String putBooleanMethod = "putBoolean";
    public static String audioKey = "audio";
    /**
     * It begins with a separator and ends with '=', so a value has to be appended after it.
     */
    public static String clickListenerSuffix = ", clickListener_OnClickListener=";
    public static String gionee708Model = "GIONEE_WBL5708";
    /**
     * The trailing dot makes this a package prefix: prepending it to a simple class name gives a
     * fully qualified one.
     */
    public static String kotlinInternalPackage = "kotlin.jvm.internal.";
    public static String javaLongClassName = "java.lang.Long";
    public static String audioRawMime = "audio/raw";
    public static String colonSeparator = ":";
    public static String callKey = "call";
    /**
     * This is a TLS cipher suite name in the standard IANA spelling.
     */
    public static String tlsDhAnonCipher = "TLS_DH_anon_WITH_AES_256_CBC_SHA256";
    public static String historyMessageKey = "history_message";
    public static String firebaseAnalyticsClassName = "com.google.firebase.analytics.FirebaseAnalytics";
    public static String rewardedType = "REWARDED";
    public static String maxContentDelayTrigger = "trigger_max_content_delay";
    public static String webViewRenderTag = "TTAD.WebViewRender";
    public static String instanceKey = "instance";
    public static String moduleDescriptorName = "moduleDescriptor";
    public static String amrHeaderError = "Could not find AMR header.";
    /**
     * It starts with a closing parenthesis and ends with an opening one, so it only reads right
     * between two concatenated values, such as a start and an end.
     */
    public static String rangeErrorSuffix = ") should be less or equal to end (";
    public static String configKey = "config";
    public static String commaSeparator = ", ";
    public static String literalTypeConstructorName = "literalTypeConstructor";
    public static String toStringThis = "toString(this)";
    public static String mediumPurpleColor = "mediumpurple";
    public static String notificationIdKey = "KEY_NOTIFICATION_ID";
    public static String chromeCustomTabsTag = "ChromeCustomTabsPrefetching";
    public static String completeTransitionName = "completeTransition";
    public static String webViewSettingsName = "WebViewSettings";
    public static String baseUrlKey = "baseURL";
}
