/*
 * Collects unrelated text constants (keys, callback and tag names, MIME types, separators and
 * format strings) in one singleton. Each is a @JvmField var: Java sees a public static field with
 * no accessor, and any caller can overwrite it for every later reader. No method or ordering ties
 * the fields together.
 */
package com.unity3d.ads.core.configuration.settings

object UnityConfigStrings {
    @JvmField var gaidKey = "gaid"
    @JvmField var mutableDataSessionTokenKey = "mutableData.sessionToken"
    @JvmField var instanceName = "INSTANCE"
    @JvmField var encodedBlobValue = "1eWk7vHD3Ee+FybzKEoWLH07Pvdxo5flYR768ntLvpJZNSFjE7xgNzi+al9tiZC4"
    @JvmField var noNnoCacheControl = "no-nno"
    @JvmField var timeoutKey = "timeout"
    @JvmField var onAdFullScreenWillDisplayCallback = "onAdFullScreenWillDisplay"
    @JvmField var schemeSeparator = "://"
    @JvmField var videoNormalAdKey = "video_normal_ad"
    /**
     * Same text as schemeSeparator but a separate field; reassigning either leaves the other
     * unchanged.
     */
    @JvmField var schemeSeparator2 = "://"
    @JvmField var webViewCreateName = "WebView.create"
    @JvmField var performanceCollectionDeactivatedKey = "firebase_performance_collection_deactivated"
    @JvmField var resumeCoroutineError3 = "call to 'resume' before 'invoke' with coroutine"
    /**
     * MIME type string in the type/subtype form.
     */
    @JvmField var dolbyVisionMimeType = "video/dolby-vision"
    @JvmField var unityAdsInstallInfoFile = "unityads-installinfo"
    @JvmField var fontItalicKey = "font_italic"
    @JvmField var itemsKey = "items"
    @JvmField var jsVideoBridgeTag = "JS-Video-Brigde"
    @JvmField var adIconKey = "AD_ICON"
    @JvmField var glideModulesMetadataError = "Unable to find metadata to parse GlideModules"
    @JvmField var messageKey = "message"
    @JvmField var ipAddressKey = "IP_ADDRESS"
    @JvmField var standardMenuAnchorError = "StandardMenuPopup cannot be used without an anchor"
    /**
     * Three %d slots need integer arguments: 4, 10, 2 gives "Pos: 4, limit: 10, len: 2"; a
     * non-integer argument makes String.format throw IllegalFormatConversionException.
     */
    @JvmField var posLimitLenFormat = "Pos: %d, limit: %d, len: %d"
    @JvmField var apiVersionKey = "api_v"
    @JvmField var challengeAccountJsKey = "CHALLENGE_ACCOUNT_JS"
    @JvmField var sdkSettingsPropName = "SdkSettings.Prop"
    /**
     * Begins with ", " to follow earlier fields, as in "x=1" + this + "red".
     */
    @JvmField var ambientColorSeparator = ", ambientColor="
    @JvmField var zzdAltKey = "zzd"
    @JvmField var anrKey = "anr"
    @JvmField var displayNamePrefix = "displayName_"
    @JvmField var unclassifiedValue = "Unclassified"
    @JvmField var networkErrorName = "NetworkError"
    @JvmField var media3DataSourceTag = "media3.datasource"
    @JvmField var templateInfoKey = "templateInfo"
    @JvmField var emptyString = ""
    @JvmField var sharedSecretKey = "shared_secret"
}
