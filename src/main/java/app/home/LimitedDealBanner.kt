/*
 * Draws the limited-deal banner as a row holding a gift icon and, nested in it, a column with a
 * bold Pro plan label followed by a countdown text. The row and the column are emitted the same
 * way: a layout policy, the key hash and locals read from the composer, and a node modifier are
 * written through the same h2.k_2 setter values. So the column has to be emitted after the icon
 * and finished before the row. onClick is handed only to DealCountdown.countdownText, so it is not
 * wired at all when the countdown is skipped.
 */
package app.home

import app.core.AppContextHolder
import premium.DealCountdown
import ixvelio.app.remove.R
import app.ui.compose.o4_2
import app.ui.compose.v4_2
import app.ui.compose.w4_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.font.FontWeight

class LimitedDealBanner(
    private val remainingMillis: Long,
    private val totalMillis: Long,
    private val onClick: () -> Unit
) : (w0.o_2, Int) -> Unit {
    override fun invoke(composer: w0.o_2, changed: Int) {
        // Skip recomposition when nothing changed
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            // The same base modifier is the starting point for the row, the icon and the column
            // modifiers.
            val modifier = i1.l_2.a
            val rowModifier = androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.d_2.m(modifier, 79f), 32f
            )
            val rowAlignment = i1.b_2.k
            val rowPolicy = c0.o1_2.b(c0.k_2.e, rowAlignment, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowNodeModifier = com.bumptech.glide.c_2.w(rowModifier, composer)
            val nodeFactory = h2.k_2.b
            composer.V()
            // composer.O chooses between creating the node with nodeFactory and the e0 branch; the
            // column below reuses the same factory.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            val setPolicy = h2.k_2.f
            // Policy, locals, key hash and modifier are written in this order; the column repeats
            // the same sequence with its own values.
            w0.p_2.U(rowPolicy, setPolicy, composer)
            val setLocals = h2.k_2.e
            w0.p_2.U(rowLocals, setLocals, composer)
            val setKeyHash = h2.k_2.g
            // The key hash setter runs only when composer.O is set or composer.G() differs from
            // the hash read before the node was emitted.
            if (composer.O || composer.G() != rowKeyHash) {
                r9.a_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = h2.k_2.d
            w0.p_2.U(rowNodeModifier, setModifier, composer)
            tq.f_2.a(
                v8.f_2.r(R.drawable.ic_limited_deal_gift, composer, 6), null,
                androidx.compose.foundation.layout.d_2.i(modifier, 20f), null, null, 0f, null, composer, 432, 120
            )
            // The column sits inside the row after the icon, and it reuses nodeFactory and the
            // setter values captured for the row.
            val columnModifier = androidx.compose.foundation.layout.c_2.k(modifier, 4f, 0f, 0f, 0f, 14)
            val columnAlignment = i1.b_2.n
            val columnPolicy = c0.y_2.a(c0.k_2.c, columnAlignment, composer, 48)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnNodeModifier = com.bumptech.glide.c_2.w(columnModifier, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            w0.p_2.U(columnPolicy, setPolicy, composer)
            w0.p_2.U(columnLocals, setLocals, composer)
            if (composer.O || composer.G() != columnKeyHash) {
                r9.a_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            w0.p_2.U(columnNodeModifier, setModifier, composer)
            // The label style derives from field m of the v4_2 object read through the composition
            // local w4_2.a, and the countdown style derives from field o of the same object.
            val label = xb.c_2.C(R.string.premium_plan_label_pro, composer)
            val typography: CompositionLocal<*> = w4_2.a
            val labelStyle = q2.j0_2.b(
                (composer.k(typography) as v4_2).m, 0L, 0L, null, null, 0L, null, 0, 0L, q2.w_2(), null,
                16252927
            )
            val fontWeight = FontWeight.Bold
            val textColor = p1.w_2.d
            o4_2.b(
                label, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, 196992, 0, 65498
            )
            // composer.R is paired with the composer.p(false) below, which runs whether or not the
            // countdown is emitted.
            composer.R(-1549257386)
            // Both times must be positive. For example, remainingMillis 0 with totalMillis 60000
            // shows only the label.
            if (remainingMillis > 0L && totalMillis > 0L) {
                DealCountdown.countdownText(
                    remainingMillis, totalMillis, null,
                    q2.j0_2.b(
                        (composer.k(typography) as v4_2).o, 0L, bc.n_2.v(8), null, null, 0L, null, 0, 0L,
                        q2.w_2(), null, 16252925
                    ),
                    textColor, onClick, composer, 24576, 4
                )
            }
            // The first call matches the keyed R call above; the two p(true) calls follow the
            // column contents and then the row contents.
            composer.p(false)
            composer.p(true)
            composer.p(true)
        }
    }
}
