/*
 * Keeps a batch of string constants, including media type names, keys, SQL and message fragments,
 * as public static fields on one object with no logic. The fields are vars, so any caller can
 * replace their values at runtime.
 */
package com.facebook.stetho.inspector.database.Ci

object quzNOUKwkLhBH {
    @JvmField var AUlr = "audio/g711-mlaw"

    @JvmField var BIk = "LoaderManager{"

    @JvmField var BwHz = "xml"

    @JvmField var BzhaipyJesag = "manufacturer"

    @JvmField var CFVVtA = ":"

    @JvmField var DjGNzoH = "audio/vnd.dts"

    @JvmField var EexNYkiowRyzhK = ","

    @JvmField var FxKnmY = "run_in_foreground"

    @JvmField var HhA = "view"

    @JvmField var HkzplO = "extension receiver parameter"

    /**
     * Starts with a closing quote, so it follows a quoted value in a concatenated description and
     * opens the next field.
     */
    @JvmField var KCDtE = "', cancelled="

    @JvmField var LNetQCNIJMw = "info"

    @JvmField var NLYJErYAnituAbQ = "instance"

    @JvmField var NtjKPhC = "interval_duration"

    /**
     * Ends with an opening brace and '=' so the color value follows immediately.
     */
    @JvmField var QdECCFGfI = "IxveLioColorItemViewModel_{color_String="

    @JvmField var RCJ = "api"

    @JvmField var WLuDAmOUZwlLYcS = "Unknown action: "

    @JvmField var WwMClRRREPdDf = "null cannot be cast to non-null type kotlin.Boolean"

    @JvmField var YVarctGJbpO = "accountName"

    @JvmField var ZgzorcSDUZhOKd = "descriptor"

    @JvmField var ZtSc = "Set uploading progress before finishing the previous upload"

    @JvmField var agcpgcjwvP = "SOURCE"

    @JvmField var bwERDdr = "This transaction is already being added to the back stack"

    @JvmField var ckUvauri = "floralwhite"

    @JvmField var dwFhN = "SFIXED32"

    @JvmField var izYu = "State is "

    /**
     * An SQL selection with one ? placeholder, so it needs exactly one bound argument; binding 5
     * matches rows where id is 5.
     */
    @JvmField var kBi = "id = ?"

    @JvmField var kGYAydoZP = "onVideoAdContinuePlay"

    @JvmField var kHY = "ExposureTime"

    @JvmField var oOQgEAwf = "preload tpl onPageFinish"

    @JvmField var pTsbwq = "mutableData.sessionCounters"

    @JvmField var pnurhP = " headers="

    @JvmField var uOBsZ = "Content URL must be non-null."

    @JvmField var uWBEeEDhLmnL = "javascript:"

    @JvmField var vaGjIzQAkpkti = "TYPE_MREC"

    @JvmField var xFo = "CODENAME"

    @JvmField var yPLcD = "gads:signal_collection_without_rendering:enabled"

    @JvmField var yTWgMsuUKyRYw = "<this>"

    @JvmField var yytChPs = "noOutputDevice"

    @JvmField var zNZPGXzcfr = " delay: "

    @JvmField var zbLCoVC = "Unsupported pseudo class: "

}
