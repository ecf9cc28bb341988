/*
 * Packs five unrelated two-argument bodies into one Function2 class, and the type field picks
 * which one invoke runs. Types 0, 2 and 3 take a composer and a changed-flags integer, and they
 * forward the three captured params to other functions. Type 1 takes a density and constraints and
 * splits the available width into equal column widths and positions. Any other type turns a new
 * absolute offset into a delta and adds the consumed part to a shared FloatRef.
 */
package app.ui.grid

import an.r_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.layout.g1_2
import app.ui.layout.f_2
import app.ui.layout.j1_2
import app.ui.grid.a_2
import androidx.compose.ui.unit.LayoutDirection
import e0.t_2
import e1.d_2
import e1.e_2
import j0.g2_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import o0.g_2
import p1.w_2
import w0.o_2
import androidx.compose.runtime.MutableState
import z.w1_2
import z.z1_2
import androidx.compose.ui.Modifier

/**
 * param1 to param3 have no fixed type, and each branch casts them to its own types, so the class
 * must be built with arguments that match its type value.
 */
class GridComposeLambda(
  val param1: Any?,
  val param2: Any?,
  val param3: Any?,
  val type: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
  override fun invoke(p1: Any?, p2: Any?): Any {
    return when (type) {
      0 -> {
        val composer = p1 as o_2
        val changed = (p2 as Number).toInt()
        // The body runs unless the low two bits of changed equal 2 and composer.x() returns true;
        // in that case only composer.L() is called.
        if (changed and 3 != 2 || !composer.x()) {
          val titlePair = param1 as String?
          val titleArg = param2 as String?
          val args: Array<Any?> = (param3 as Array<Any?>).copyOf()

          a_2.b(titlePair, titleArg, composer, args)
        } else {
          composer.L()
        }
        Unit
      }

      1 -> {
        val density = p1 as d3.b_2
        val constraints = (p2 as d3.a_2).a
        // An unbounded width (Int.MAX_VALUE) cannot be split into columns, so this check fails
        // fast before any arithmetic.
        if (d3.a_2.h(constraints) == Int.MAX_VALUE) {
          throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
        }
        val ltr = LayoutDirection.Ltr
        val paddingPx = param1 as j1_2
        // The start and end padding are always resolved with left-to-right direction here,
        // whatever the real layout direction is.
        val symStart = c_2.e(paddingPx, ltr)
        val symEnd = c_2.d(paddingPx, ltr)
        val paddingSum = symEnd + symStart
        val totalGridWidth = d3.a_2.h(constraints) - density.J(paddingSum)
        val horizontalArrangement = param3 as f_2
        val mainAxisSpacingPx = density.J(horizontalArrangement.a())
        val fixedWidth = param2 as e0.a_2
        val columnWidthsUnit = fixedWidth.a
        // Worked example: a width of 1000 px with 40 px padding gives 960; with 3 columns and 10
        // px spacing, s = 960 - 20 = 940, g = 313 and r = 1.
        val s = totalGridWidth - (columnWidthsUnit - 1) * mainAxisSpacingPx
        val g = s / columnWidthsUnit
        val r = s % columnWidthsUnit
        val c = ArrayList<Int>(columnWidthsUnit)
        for (i in 0 until columnWidthsUnit) {
          // The first r columns each get one extra pixel, so the widths add up exactly to s, e.g.
          // 314, 313, 313.
          val plusOne = if (i < r) 1 else 0
          c.add(g + plusOne)
        }
        val columnWidths = r_2.J1(c)

        // The arrangement fills the fresh IntArray with one position for each column before it is
        // paired with the widths.
        t_2(columnWidths, IntArray(columnWidths.size).also {
          horizontalArrangement.g(density, totalGridWidth, columnWidths, ltr, it)
        })
      }

      2 -> {
        val composer = p1 as o_2
        val changed = (p2 as Number).toInt()
        if (changed and 3 != 2 || !composer.x()) {
          val stateValue = (param1 as MutableState<*>).value as w_2
          val providedValue = g_2.a.a(w_2.d(stateValue.a))
          val content = param3 as d_2
          val padding = param2 as j1_2

          w0.p_2.a(
            providedValue,
            e_2.c(-1699085201, o0.c_2(padding, content, 1), composer),
            composer,
            56
          )
        } else {
          composer.L()
        }
        Unit
      }

      3 -> {
        val composer = p1 as o_2
        val changed = (p2 as Number).toInt()
        if (changed and 3 != 2 || !composer.x()) {
          val lazyGridState = param3 as g1_2

          val decayAnimationSpec = param1 as y.c_2

          // The wrapped g2_2 captures the grid state and the animation spec from params 3 and 1.
          val factory = e_2.c(1156688164, g2_2(4, lazyGridState, decayAnimationSpec), composer)

          y.o_2.a(decayAnimationSpec, param2 as Modifier, factory, composer, 384)
        } else {
          composer.L()
        }
        Unit
      }

      else -> {
        val offsetPx = (p1 as Number).toFloat()

        val updateActualOffset = param1 as Ref.FloatRef
        // param1 keeps the last applied offset, so p1 is an absolute value and only its change
        // since the last call is processed.
        val delta = offsetPx - updateActualOffset.element

        val updateOffset = param2 as z1_2

        val boundedOffset = updateOffset.g(updateOffset.c(delta))
        val consumedOffset = param3 as w1_2

        val distanceLeft =
          consumedOffset.a

        val consume = updateOffset
        val left = consume.c(consume.f(z1_2.a(distanceLeft, distanceLeft.h, boundedOffset, 1)))

        // Adding only the consumed amount keeps the ref in step with what was actually applied, so
        // the next delta covers any unconsumed remainder.
        updateActualOffset.element += left
        Unit
      }
    }
  }
}
