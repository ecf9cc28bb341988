/*
 * Collects string constants such as messages, keys, charset and algorithm names, and query
 * fragments on one object with no behaviour. Each is a @JvmField var, read from Java as a public
 * static field and open to reassignment.
 */
package com.fasterxml.jackson.databind.introspect.fzpH

object NILaG {
    @JvmField var CgpHbZCv = "ViewOption is null"

    @JvmField var CpmyK = "Unsupported type for key:"

    @JvmField var DNhCGayudbmDAXU = "Failed to read list of signers"

    @JvmField var DeNmKGzWCsj = "serverClientId must be provided if Google ID tokens are requested"

    @JvmField var DuLwCq = "#4B0082"

    @JvmField var Ibb = "/*OMSDK_INSERT_HERE*/"

    /**
     * A standard cipher algorithm name of the kind Cipher.getInstance accepts.
     */
    @JvmField var JgTn = "AES"

    @JvmField var KSKCmvPTzY = "unmute"

    /**
     * The leading space and AND let it be appended to an existing WHERE clause; '0' is quoted, so
     * the column is compared with a text value.
     */
    @JvmField var KkLrv = " AND readyState = '0'"

    @JvmField var LFVikPymkE = "type"

    @JvmField var LwYaUzvYhhHWkyY = "first"

    @JvmField var NWINdnHGkHPgaRT = "Visibility is unknown yet"

    @JvmField var OflWaaCnhlJ = "volume_"

    @JvmField var QxH = "popUpTo"

    @JvmField var SIIF = " name"

    @JvmField var TDqwC = "w"

    @JvmField var UGgDUCMywjVefkf = "context"

    @JvmField var VOIMGDLH = "d-app-set-scope"

    @JvmField var WTEmuXN = "mFragmentManager="

    @JvmField var WeZjIKwzmfKf = "<this>"

    @JvmField var XdQJV = "POPUP_SOMEWTHING_WRONG_LAUNCH"

    @JvmField var YNLYGi = "video_cache_size"

    @JvmField var ZojNU = "Page Selected:"

    @JvmField var abANv = "reason"

    @JvmField var cJOYZpvpFhf = "Alert_window_status"

    @JvmField var dHJiuY = "Key(font="

    @JvmField var dJoLUdsKt = "lastIndexOf(I)I"

    @JvmField var fNSznZnSPUAWor = "android"

    @JvmField var fQsz = "zze"

    @JvmField var hkwwPBV = "Shake detected."

    @JvmField var ifoAGipC = "assetStyle"

    @JvmField var jYpVAB = "zip/html"

    /**
     * A standard charset name, accepted by Charset.forName.
     */
    @JvmField var jxGag = "UTF-8"

    @JvmField var jzAONW = "Creating a CoroutineScope before "

    @JvmField var mWBC = "feff"

    @JvmField var nZDoHpqp = "com.android.billingclient.api.PurchaseHistoryRecord"

    @JvmField var ouWpJZagMhlO = "descriptor"

    @JvmField var pZvPI = "template_"

    /**
     * Ends with an open double quote, leaving the caller to append the offending text and close
     * the quote.
     */
    @JvmField var ppx = "expected an int but was \""

    @JvmField var qGoXfVTx = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var qTHjpUPmwqfWtgg = "AUTO"

    @JvmField var qfdy = "input_image"

    @JvmField var wFLBnnctJg = "key"

    @JvmField var wxFBJT = "data"

}
