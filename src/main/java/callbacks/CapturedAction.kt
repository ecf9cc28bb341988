package callbacks

import nav.ScreenNavigator

/** A click action over a captured value; [kind] picks it. Kind 4 returns to the navigator's previous route. */
class CapturedAction(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> (captured as ScreenNavigator).back()
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
