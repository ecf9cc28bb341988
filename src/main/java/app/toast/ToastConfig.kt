package app.toast

import app.widget.ToastType
import com.android.billingclient.api.q_2

/** What a top toast shows (type, text, icon) and the analytics events of its launch, auto dismiss and close tap. */
class ToastConfig {
    var type: ToastType = ToastType.INFO
    var text: String = ""
    var iconRes: Int = 0
    var durationMillis: Long = 3000L
    var launchEvent: q_2? = null
    var autoDismissEvent: q_2? = null
    var closeEvent: q_2? = null

    /** The text (SnackConfig's name). */
    var message: String by ::text

    /** The close-tap event (SnackConfig's name). */
    var tapCloseEvent: q_2? by ::closeEvent
}
