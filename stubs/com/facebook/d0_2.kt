/*
 * Stands for the Facebook SDK's AccessTokenCache (the SDK is not linked here): the saved access
 * token, in the SDK's preferences. No token is ever saved here.
 */
package com.facebook

class d0_2 {
    /** The saved token, if any. */
    fun load(): Any? = null
}
