package premium

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.home.LimitedDealBanner
import ixvelio.app.remove.R

/** The home top bar's paywall buttons, called with an explicit composer. */
object PremiumButtons {
    /** The Pro button: opens the paywall. */
    fun proButton(changed: Int, modifier: Modifier?, onClick: () -> Unit, composer: Composer) = compose(composer) {
        Button(onClick, (modifier ?: Modifier).padding(end = 8.dp)) { Text(stringResource(R.string.premium_plan_label_pro)) }
    }

    /** The limited-deal button: the deal banner with the time left of the deal that started at [startMillis]. */
    fun limitedDealButton(
        startMillis: Long, endMillis: Long, durationMillis: Long, onClick: () -> Unit, onFinished: () -> Unit,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = compose(composer) {
        Button(onClick, (modifier ?: Modifier).padding(end = 8.dp)) {
            val remaining = startMillis + durationMillis - System.currentTimeMillis()
            LimitedDealBanner(remaining, durationMillis, onFinished).invoke(w0.o_2(currentComposer), 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun compose(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
