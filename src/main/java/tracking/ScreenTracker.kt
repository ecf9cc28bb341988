package tracking

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Screen events of the template list. */
object ScreenTracker {
    fun screenView(): Event = Event("TEMPLATE_LIST_SCREEN_VIEW")

    /** An analytics event, sent by [log]. */
    class Event(val name: String) {
        fun log() = Firebase.analytics.logEvent(name, Bundle())

        fun t() = log()
    }
}
