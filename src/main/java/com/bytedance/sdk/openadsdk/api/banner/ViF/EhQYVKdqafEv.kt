/*
 * Holds a flat set of text constants (messages, keys, type names and fragments) as fields of a
 * single object with no behaviour of its own. Each is a @JvmField var, so Java code reads it as a
 * public static field and any code can reassign it; readers then see the latest value, not the
 * literal shown here.
 */
package com.bytedance.sdk.openadsdk.api.banner.ViF

object EhQYVKdqafEv {
    @JvmField var BKIZORgwnJL = "A @Path parameter must not come after a @Query."

    /**
     * The Kotlin escapes leave two characters: a backslash followed by an apostrophe.
     */
    @JvmField var EMiVLEdsYdpuTo = "\\'"

    @JvmField var FXVFSQ = "option"

    @JvmField var GqNCImAYosGqk = "getTokenRefactor__android_id_shift"

    @JvmField var GrBpMmBhvuVzZa = "BillingClient"

    @JvmField var IIVmu = "exception"

    @JvmField var JeNaQfYBjl = "expired_event_name"

    @JvmField var KwjobXveGq = "positive"

    /**
     * Ends with a colon and a space so a detail string can follow it directly.
     */
    @JvmField var NdzTqZul = "insertViewAbove failed: "

    @JvmField var QCGlcubdXhlYyf = "No video present of error for video descriptor in pages array"

    @JvmField var QKxQilorcFeXToy = "Result is not available. Check that isDone() returns true before calling get()."

    @JvmField var QQFMwqH = "vastParser.text"

    @JvmField var QVG = "CLog"

    @JvmField var SnT = "classDescriptor"

    @JvmField var UyDdRzrjaKa = "fpr_session_gauge_memory_capture_frequency_fg_ms"

    @JvmField var VmlSsGbgxQT = "upgrade"

    @JvmField var WENUwjNgV = "pcm-encoding"

    @JvmField var WeIgs = ""

    @JvmField var ZCRWWmCJtMzRacA = "Error type is null"

    @JvmField var ZdgBvVvlOYcgZO = " not supported"

    @JvmField var ZxMRsi = "Loaders:"

    @JvmField var bTYGeushPJt = "PRIV"

    @JvmField var dGtrF = "width"

    @JvmField var dffGVRZjCIeAmK = ""

    /**
     * Opens with a comma and ends with '=', so it sits between concatenated parts; for example "x"
     * + this + "1" gives x, parameters=1.
     */
    @JvmField var eJKI = ", parameters="

    @JvmField var emTThoIC = "null cannot be cast to non-null type androidx.compose.ui.text.UrlAnnotation"

    @JvmField var fAzfdUAGq = "d_value"

    @JvmField var gYAukjTlN = "retained child "

    @JvmField var hEcDEDDrEp = "audio/eac3-joc"

    @JvmField var hOaRovBoVkPdAbd = "key="

    @JvmField var lkMbiDJJChXGW = "IDLE"

    @JvmField var npVYblm = "variance"

    @JvmField var nunl = ".0"

    @JvmField var nxWUp = "VastProperties is null"

    @JvmField var ocynBNyP = "android.widget.EditText"

    @JvmField var otFJniYAFSsRRAC = "-Sent-Millis"

    @JvmField var sbqTgsKumMSXtF = "Open"

    /**
     * The escaped dollar sign stops template expansion, so the value is the literal text this$0.
     */
    @JvmField var ttV = "this\$0"

    @JvmField var uGhlFLrwoYyiy = "https://play.google.com/store/apps/details?id="

    @JvmField var uGqDwJkZ = "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy"

    @JvmField var ucQqIaJZKwbj = "com.google.android.gms.ads.MobileAds"

    @JvmField var vDMsPUaUOBIoU = "Null token"

    @JvmField var vZLiazo = "inner_total"

    @JvmField var vuhAmtjOQ = "request_id"

    @JvmField var wJMDFrFZOUssHM = ""

    @JvmField var xkspcnPUB = "Network.webSocketFrameError"

    @JvmField var zazNmR = "storageManager"

}
