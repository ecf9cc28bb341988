package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The screens a test opens. [closeAll] (run by [AppReset]) closes them and lets the main looper
 * settle, so that no frame of theirs is left pending for the next test: Compose's UI dispatcher is
 * kept for the whole process and waits for the message it posted.
 */
object Screens {
    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent): T = track(Robolectric.buildActivity(type, intent)).setup().get()

    /** Tracks a controller that the test drives itself. */
    fun <T : Activity> track(controller: ActivityController<T>): ActivityController<T> = controller.also { controllers += it }

    fun closeAll() {
        controllers.forEach { it.close() }
        controllers.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
