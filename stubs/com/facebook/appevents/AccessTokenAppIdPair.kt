/*
 * Stand-in for the Facebook SDK's AccessTokenAppIdPair (the SDK is not linked here): the access
 * token and app id that app events are logged under.
 */
package com.facebook.appevents

data class AccessTokenAppIdPair(val accessTokenString: String?, val applicationId: String)
