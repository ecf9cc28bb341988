/*
 * Fills a top bar row. When navigation is hidden it shows a Pro button, or a limited-deal button
 * fed with the three title times when actions are shown. It then always adds a j3_2.b element
 * whose click runs onTitleClick.
 */
package app.home

import premium.PremiumButtons
import app.ui.compose.j3_2
import androidx.compose.foundation.layout.RowScope

class TopAppBarContent(
    private val showNavigation: Boolean,
    private val showActions: Boolean,
    private val onNavigate: () -> Unit,
    private val titleStart: Long,
    private val titleEnd: Long,
    private val titleDuration: Long,
    private val onAction: () -> Unit,
    private val onTitleClick: () -> Unit
) : (RowScope, w0.o_2, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: w0.o_2, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            // The outer group keyed 4788057 is paired with the p(false) just before j3_2.b. Each
            // branch's keyed group (148473882 or 148569641) is paired with the p(false) right
            // after its button.
            composer.R(4788057)
            // When showNavigation is true, neither premium button is drawn and showActions is
            // ignored.
            if (!showNavigation) {
                if (!showActions) {
                    composer.R(148473882)
                    // onNavigate serves as the Pro button's handler here and as the first handler
                    // of the limited-deal button, while onAction goes only to the limited-deal
                    // button.
                    PremiumButtons.proButton(0, null, onNavigate, composer)
                    composer.p(false)
                } else {
                    composer.R(148569641)
                    PremiumButtons.limitedDealButton(
                        titleStart, titleEnd, titleDuration, onNavigate, onAction, null, composer, 0
                    )
                    composer.p(false)
                }
            }
            composer.p(false)
            j3_2.b(
                0f, 24576, 998, p1.w_2.g, 0L, null, TopBarSingletons.content, null, onTitleClick,
                i0.e_2.a, composer, null, false
            )
        }
    }
}
