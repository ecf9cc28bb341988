/* Stands for Firebase Analytics' instance holder (a() = the instance; its a.zzy = logEvent). */
package wf

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class a_2 {
    /** The event sink. */
    class Sink {
        fun zzy(name: String, params: Bundle?) = Firebase.analytics.logEvent(name, params)
    }

    @JvmField val a = Sink()

    companion object {
        private val instance = a_2()

        @JvmStatic fun a(): a_2 = instance
    }
}
