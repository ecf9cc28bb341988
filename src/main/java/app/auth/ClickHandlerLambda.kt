/*
 * Click callback that passes the current country to onClick and returns Unit. Mode 0 does only
 * that; every other mode first logs an analytics event that carries the country, then makes the
 * same call.
 */
package app.auth

import androidx.compose.runtime.MutableState
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class ClickHandlerLambda(
    private val mode: Int,
    private val onClick: (String) -> Unit,
    private val countryState: MutableState<String>
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                onClick.invoke(countryState.value)
                return Unit
            }
            else -> {
                // The single country pair is spread into com.bumptech.glide.c_2.h, and its result
                // becomes the event's parameters.
                val keys = arrayOf(
                    Pair("country", countryState.value)
                )
                val countryClick = com.bumptech.glide.c_2.h(
                    *keys
                )
                Firebase.analytics.logEvent(
                    "PASSPORT_MAKER_HOME_COUNTRY_CLICK_NEXT",
                    countryClick
                )
                onClick.invoke(countryState.value)
                return Unit
            }
        }
    }
}
