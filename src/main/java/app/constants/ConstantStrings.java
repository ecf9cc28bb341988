/*
 * Shared string constants: labels, keys, class names, message fragments and separators that other
 * code joins into messages or uses as names. Every field is public, static and not final, so any
 * code can reassign one, and all readers then see the new value. Several fields hold the same
 * text, such as the two fields holding a closing bracket.
 */
package app.constants;

public class ConstantStrings {

    /**
     * Ends with a space, so the offending value can be appended right after it.
     */
    public static String mHevcProfileError = "Unknown HEVC profile string: ";

    public static String mSpace = " ";

    public static String mEmpty = "";

    public static String mRemoteClient = "RenderViewClient";

    public static String mContextErrorMessage = "Banner Context == null!";

    /**
     * The spaces on both sides let it sit between two joined values.
     */
    public static String mFailedSuffix = " failed: ";

    public static String mAsInterface = "asInterface";

    public static String mAdsIdlessSdkConstant = "gads:custom_idless:enabled";

    /**
     * A fully qualified class name, usable for a reflective lookup by name.
     */
    public static String mMobileAdsSetting = "com.google.android.gms.ads.ChimeraMobileAdsSettingManagerCreatorImpl";

    public static String mClosingBracket = ")";

    public static String mService = "service";

    public static String mBanner = "banner";

    public static String mKeyId = "id";

    public static String mMBridgeBaseView = "MBridgeBaseView";

    public static String mFbk = "fbk";

    public static String mMoEmpty = "";

    public static String mVisible = "visible";

    public static String mClosingParen = ")";

    public static String mKeyLine = "line";

    public static String mRepositoryMeta = "deviceInfoRepository";

    public static String mWebViewExceptionMessage = "ActivityContent: negative number of WebViews.";

    public static String mCategories = "encoder";

    public static String mTokenConstant = "com.vungle.ads.internal.model.RtbTokens.COPPA";

    public static String mArError = "Cannot set aspect ratio value to a number less than or equal to 0.";

    public static String mConfigureTab = "filterTabs";

    public static String mGetTokenRefactorGetTokenTimeoutSeconds = "getTokenRefactor__get_token_timeout_seconds";

    /**
     * Like the other fragments that start with a comma and a space, it continues a description
     * that is already being built.
     */
    public static String mDelimiter = ", message=";

    public static String mDnsMethodName = "setHostname";

    public static String mPrefixStatusCode = ", statusCode - ";

    public static String mPrefixPlacementId = "Notifying failure  to ad unit with placement ID (";

    /**
     * A newline followed by indentation and a bar.
     */
    public static String mIndentationString = "\n            |";

    public static String mBannerExceptionMsg = "banner show failed because banner view is exception";

    public static String mInvalidPcmLabel = "Unsupported WAV format type: ";

    public static String mCardRtbAdapter = "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter";

    public static String mPreferenceNamePrefix = "Query parameter ";

    public static String mTotalDisk = "d-tot-disk";

    /**
     * A format pattern that takes one integer argument, for use with String.format.
     */
    public static String mChunkCountFormat = "%d";

    public static String mEventName = "UNIVERSAL_EVENT";

    /**
     * A cipher suite name in the standard TLS naming form.
     */
    public static String mTlsRsaCipher = "TLS_RSA_WITH_NULL_SHA256";

    public static String mViewModelErrorMessage = "Local and anonymous classes can not be ViewModels";

    public static String mCompressedStrategy = "compressed";

    public static String mCodecConfigPrefix = ", converter=";

    public static String mOpeningBracket = "(";

    public static String mNoProviderMessage = "<None Provided>";

    public static String mLabelDismiss = "onDismissRequest";

    public static String mMemoryKey = "m";

    public static String mConstraintsSuffix = " in Constraints";

    public static String mKeyName = "key";

    public static String mPathPrecache = "/precache";

    public static String mStatusKey = "status";

    public static String mNamespace = "jsCallbackNamespace";

    public static String mActionContextClick = "ACTION_CONTEXT_CLICK";

    public static String mLabelVisibilityStateCallback = "viewAlphaZero";
}
