package app.ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/*
 * What PlaceChildrenLambda reads while it places a column's children: the column's measure policy
 * (a0_2) with its horizontal alignment, and a child's own parent data (n1_2) with the alignment that
 * overrides it.
 */

/** A column's measure policy: [b] places each child across the column's width. */
class a0_2(@JvmField val b: Alignment.Horizontal)

/** A column child's parent data: [c], when set, places this child instead of the column's alignment. */
class n1_2(@JvmField var c: Alignment.Horizontal? = null)

/** The x of a child of [size] in [space] (Alignment.Horizontal.align). */
fun Alignment.Horizontal.a(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
    align(size, space, layoutDirection)

/** The x of a child in the [space] left over beside it. */
fun Alignment.Horizontal.b(space: Int, layoutDirection: LayoutDirection): Int =
    align(0, space, layoutDirection)
