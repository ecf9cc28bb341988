package com.mbridge.msdk.dycreator.listener.action.constants

/**
 * A string pool of the app whose values are hidden from a reader; the fields keep their own names
 * as values, and nothing here is decoded.
 */
object boJIshG {
    @JvmField var oNmKBzWNfmLntN = "oNmKBzWNfmLntN"
}
