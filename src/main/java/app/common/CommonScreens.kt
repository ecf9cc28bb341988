package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.carousel.CarouselState
import app.picker.invokeComposable
import ixvelio.app.remove.R

/** Shared composables as the restart lambdas call them (with their composer). */
object CommonScreens {
    /** Cancel ([onCancel]) and OK ([onConfirm]) buttons. */
    @JvmStatic
    fun ConfirmActions(onCancel: Function0<*>, onConfirm: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            Row(modifier) {
                TextButton(onClick = { onCancel() }) { Text(stringResource(R.string.common_cancel)) }
                TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.common_ok)) }
            }
        }, Unit, composer, changed)

    /** The carousel's items, the selected one in bold (a tap hands its index to [onSelect]), and close ([onClose]). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CarouselPanel(state: CarouselState, onClose: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable<Unit>({
            Row {
                state.items.forEachIndexed { index, label ->
                    Text(
                        label,
                        Modifier.clickable { (onSelect as (Int) -> Any?)(index) },
                        fontWeight = if (index == state.selected) FontWeight.Bold else null,
                    )
                }
                TextButton(onClick = { onClose() }) { Text(stringResource(R.string.common_close)) }
            }
        }, Unit, composer, changed)
}
