/*
 * Stores unrelated text constants (keys, messages, codes, separators and a color) in one
 * singleton. Callers read the fields directly; there are no methods or shared steps. Each field is
 * a @JvmField var that Java reads as a public static field, and any reassignment is seen by all
 * later readers.
 */
package com.mbridge.msdk.video.player

object VideoStrings {
    @JvmField var itemViewKey = "itemView"
    /**
     * Joins a label to its value: "state" + this + "ok" gives "state: ok".
     */
    @JvmField var colonSeparator = ": "
    @JvmField var inputDataKey = "inputData"
    /**
     * Ends on an opening parenthesis, so the caller appends the details and the closing ")".
     */
    @JvmField var tensorCopyError = "Cannot copy from a TensorFlowLite tensor ("
    @JvmField var audKey = "aud"
    @JvmField var tokenKey = "token"
    @JvmField var naValue = "NA"
    @JvmField var videoPreloadUtilsTag = "VideoPreloadUtils"
    @JvmField var launchMetadataKey = "launch_metadata"
    @JvmField var valueToPrefix = "valueTo("
    @JvmField var classifierTypeConstructorKey = "classifier.typeConstructor"
    @JvmField var unknownValue = "UNKNOWN"
    @JvmField var viewModelKey = "viewModel"
    @JvmField var indieGenre = "Indie"
    @JvmField var mediaViewMissingError = "can not find mediaview resource"
    @JvmField var xValue = "x"
    @JvmField var nscptKey = "nscpt"
    @JvmField var usCountry = "US"
    @JvmField var modalityKey = "modality"
    @JvmField var positionKey = "position"
    @JvmField var simCardPresentMessage = "Have SIM card"
    @JvmField var colonPadding = " :   "
    @JvmField var operateViewsName = "OperateViews"
    @JvmField var stateKey = "state"
    @JvmField var masIdKey = "masId"
    @JvmField var openBracket = "["
    @JvmField var pendingIntentKey = "pending_intent"
    @JvmField var reasonKey = "reason"
    @JvmField var containerSizesKey = "container_sizes"
    @JvmField var closeParenSymbol = ")"
    @JvmField var removeViewParentError = "Error while removing view from it's parent"
    @JvmField var noInteractionKey = "no_interaction"
    /**
     * Same text as the resume errors in the other string objects, held in its own separately
     * assignable field.
     */
    @JvmField var resumeCoroutineError2 = "call to 'resume' before 'invoke' with coroutine"
    /**
     * Six hex digits in #RRGGBB form with no alpha digits.
     */
    @JvmField var whiteColor = "#ffffff"
    @JvmField var appsKey = "apps"
    @JvmField var fileKey2 = "file"
    @JvmField var tnCode = "TN"
    @JvmField var tagKey = "TAG"
    /**
     * Ends with a space so the key can be appended directly: this + "ttl" gives "err config with
     * key: ttl".
     */
    @JvmField var errConfigKeyPrefix = "err config with key: "
    @JvmField var peekByteName = "peekByte"
}
