/*
 * Shows a deal's time left as text that updates while CountdownTimer, run as an effect, counts
 * down the seconds state.
 */
package premium

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.home.CountdownTimer

/** The deal's time left as HH:MM:SS, counting down each second; [onFinished] runs when it reaches zero. */
object DealCountdown {
    fun countdownText(
        remainingMillis: Long, totalMillis: Long, modifier: Modifier?, style: TextStyle, color: Long,
        onFinished: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = PremiumButtons.compose(composer) {
        // Keyed on remainingMillis, so a new value makes a new state and restarts the effect; 5999
        // ms becomes 5 s.
        val seconds = remember(remainingMillis) { mutableLongStateOf(remainingMillis / 1000) }
        LaunchedEffect(seconds) { CountdownTimer(onFinished, seconds).invoke() }
        val s = seconds.longValue
        // 3725 s gives 1 h, 2 min and 5 s, shown as 01:02:05.
        Text("%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60), modifier ?: Modifier, Color(color.toULong()), style = style)
    }
}
