package apphelpers

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ads.container.JsonWrapper
import app.common.JsonArrayWrapper
import app.home.LimitedDealState
import com.android.billingclient.api.q_2
import ixvelio.app.remove.snapbg.data.template.Template
import kotlin.jvm.internal.TryNowDialog
import kotlin.jvm.internal.getJsonArrayWrapper
import kotlin.jvm.internal.isWhiteCustomTemplate
import kotlin.jvm.internal.limitedDealPopupLaunchEvent
import kotlin.jvm.internal.putBoolean
import kotlin.jvm.internal.putInteger
import kotlin.jvm.internal.putJsonArrayWrapper
import kotlin.jvm.internal.putJsonWrapper
import kotlin.jvm.internal.putString
import kotlin.jvm.internal.setStatusBarColor

/**
 * The static functions of kotlin/jvm/internal/AppHelpers.kt under the short names
 * that its callers use: Kotlin code cannot name a file's class, so the callers reach AppHelpers'
 * functions through this object.
 */
object l_2 {

    /** isWhiteCustomTemplate */
    @JvmStatic
    fun W(template: Template): Boolean = template.isWhiteCustomTemplate

    /** setStatusBarColor */
    @JvmStatic
    fun x(activity: Activity, color: Int, isLight: Boolean) = setStatusBarColor(activity, color, isLight)

    /** The AdColony SDK's JSON helpers: putBoolean, putInteger, putString, putJsonArrayWrapper, putJsonWrapper, getJsonArrayWrapper. */
    @JvmStatic
    fun s(json: JsonWrapper, key: String, value: Boolean) = json.putBoolean(key, value)

    @JvmStatic
    fun r(value: Int, key: String, json: JsonWrapper) = putInteger(value, key, json)

    @JvmStatic
    fun i(json: JsonWrapper, key: String, value: String?) = json.putString(key, value)

    @JvmStatic
    fun j(json: JsonWrapper, key: String, array: JsonArrayWrapper) = json.putJsonArrayWrapper(key, array)

    @JvmStatic
    fun k(json: JsonWrapper, key: String, value: JsonWrapper) = json.putJsonWrapper(key, value)

    @JvmStatic
    fun e(json: JsonWrapper, key: String): JsonArrayWrapper = json.getJsonArrayWrapper(key)

    /** limitedDealPopupLaunchEvent */
    @JvmStatic
    fun d0(): q_2 = limitedDealPopupLaunchEvent()

    /** The limited-deal popup (TryNowDialog): [onBuy] gets the deal. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun c(deal: LimitedDealState, onBuy: (LimitedDealState) -> Unit, onDismiss: () -> Unit) =
        TryNowDialog(deal, onBuy as (Any?) -> Any?, onDismiss, w0.o_2(currentComposer), 0)

    /** The limited-deal popup as its recomposition calls it, with the composer and its change flags. */
    @JvmName("cRestart")
    @Suppress("UNCHECKED_CAST")
    fun c(deal: LimitedDealState, onBuy: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        TryNowDialog(deal, onBuy as (Any?) -> Any?, onDismiss as () -> Any?, w0.o_2(composer), changed)
}
