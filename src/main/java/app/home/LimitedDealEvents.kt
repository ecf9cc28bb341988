package app.home

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.billingclient.api.q_2
import ixvelio.app.remove.R

/**
 * The limited-deal analytics events. The first commit keeps them in its shrunk helper facade
 * `kotlin.jvm.internal.l_2` (AppHelpers.kt), which cannot be built in the `kotlin` package, so
 * HomeViewModel imports this object under that name.
 */
object LimitedDealEvents {
    /** The limited-deal popup was shown (the facade's limitedDealPopupLaunchEvent). */
    fun d0(): q_2 = q_2("LIMITED_DEAL_POPUP_LAUNCH")

    /** The limited-deal popup (the facade's c): the deal's discount, with buy and close. */
    @Composable
    fun c(deal: LimitedDealState, onBuy: (LimitedDealState) -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ onBuy(deal) }) { Text(stringResource(R.string.home_limited_deal_buy, deal.discountText)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.common_close)) } },
            title = { Text(stringResource(R.string.home_limited_deal_title)) },
        )
    }
}
