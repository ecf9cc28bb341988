/*
 * Groups text constants for messages, keys, event names and format patterns on a single object
 * with no methods. Every entry is a mutable @JvmField var, exposed to Java as a public static
 * field, so a reassignment anywhere changes what all readers see.
 */
package com.facebook.shimmer.au

object CzbMQFBRgd {
    @JvmField var AcyTqfvtK = "Could not get ad overlay when hiding custom view."

    @JvmField var CcexjzqpHKi = "="

    @JvmField var DBYB = "bundle"

    @JvmField var DIPY = "message"

    @JvmField var EQTguHddkVq = "requestId"

    /**
     * Holds the same text as pXBROf, but the two are separate fields, so reassigning one leaves
     * the other as it is.
     */
    @JvmField var ERGRXuICeiLMeNp = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var EyCznpaVqnbGa = "#ffffff"

    @JvmField var FrkZAWdJyGMVUvZ = ""

    @JvmField var GwGxgaaC = "exception_modules"

    @JvmField var HcfkdkqK = "<this>"

    @JvmField var Hhamk = "["

    @JvmField var HlwxXjPvepI = "response.nativeConfiguration"

    /**
     * Ends in a colon and a space so a reason can be appended: adding "timeout" gives Ad fetch
     * failed: timeout.
     */
    @JvmField var JeresZpVlSW = "Ad fetch failed: "

    @JvmField var KOW = "PREMIUM_PLAN_CLICK_SUBSCRIBE"

    @JvmField var KhLEdBqKYr = "Unexpected call to onRemoveGeofencesByPendingIntentResult"

    @JvmField var KsKVEDwhylD = "f"

    @JvmField var KxzE = "Illegal Thread"

    @JvmField var LlsaLCBdcckkVp = "null cannot be cast to non-null type android.text.Spanned"

    /**
     * The backslash-escaped quotes make the value the JSON text {"code":1}, an object with one
     * numeric member.
     */
    @JvmField var MDufpfTCtElLw = "{\"code\":1}"

    @JvmField var MLpK = "Cannot construct an Api with a null ClientBuilder"

    @JvmField var OIZvRRBRaRhyYBN = "open_ad"

    @JvmField var OgGShA = "null cannot be cast to non-null type android.view.WindowManager"

    /**
     * Ends with ': ' so the offending value can follow it.
     */
    @JvmField var PwlEHRDaJi = "Uri lacks 'file' scheme: "

    @JvmField var QiaCkEzWwpJgPY = "template_Plugin"

    @JvmField var RALUaamKPjODj = "key"

    @JvmField var TEKz = "self_load"

    @JvmField var TVFeggw = "Invalid closed caption mime type provided: "

    /**
     * The escaped dollar keeps Kotlin from treating $0 as a template, giving the literal this$0.
     */
    @JvmField var TmZJFk = "this\$0"

    @JvmField var WPS = "open file failed"

    @JvmField var WkPbJ = "last_sampling_rate"

    @JvmField var YHhZeDGQGsxXJV = "aC7c3pDenGsdb0eFildzKOBrhobw8fKkmd52rTlBEKM="

    /**
     * Takes two %s arguments in order; String.format with A and B gives Provider A could not be
     * instantiated B.
     */
    @JvmField var ZYshxKloEm = "Provider %s could not be instantiated %s"

    @JvmField var ZwlbgFHrOXo = ", expiredAfterMinute="

    @JvmField var ammZUOINt = "assetId"

    @JvmField var eYDQfjUISe = "property"

    @JvmField var eoO = "6"

    @JvmField var gki = "Type parameter upper bound erasion results"

    @JvmField var iSD = "Already explicitly declared as no placeholder."

    @JvmField var iuTlwSnwaOkjiZ = "getTypeParameters()"

    @JvmField var jPFIUnIhHJBkLx = ""

    @JvmField var jUeilvPazWsoCU = "t_m_r_t_s"

    @JvmField var jcmhKInYPhA = "if_sp_cache"

    @JvmField var kGJRxg = "insets"

    @JvmField var mDMkkG = "HOMEPAGE_BOTTOM_BANNER_CLICK_CLOSE"

    @JvmField var mckqM = "com.google.android.gms.auth.account.authapi.START"

    @JvmField var mncaSA = "Successfully created .nomedia file"

    @JvmField var muZvSKwv = "menuFilter"

    @JvmField var oistvCBXg = "gone"

    @JvmField var pCi = "GL"

    @JvmField var pXBROf = "call to 'resume' before 'invoke' with coroutine"

    /**
     * Expects three integer arguments; formatting 2, 10 and 4 gives Pos: 2, limit: 10, len: 4.
     */
    @JvmField var qTnEDDIYxAJ = "Pos: %d, limit: %d, len: %d"

    @JvmField var sBQKPsvky = "accessibilityTraversal"

    @JvmField var sHfzC = "requester_type_2"

    @JvmField var wPY = "LineHeightStyle.Alignment.Bottom"

    @JvmField var wcEp = "charging"

    @JvmField var wiJe = "messageType"

    @JvmField var xShN = "com.google.android.gms.measurement.api.internal.IEventHandlerProxy"

    @JvmField var zRkd = "null cannot be cast to non-null type org.jetbrains.kotlin.descriptors.ClassDescriptor"

}
