/*
 * A ViewBinding under an appcompat-named class: the views of
 * layout/editor_preview_menu_tools_view (the photo editor's bottom menu, EditorMenuView), kind 6.
 * a is the root; b all tools, c add text, d adjust, e filter, f sticker, g template, h portrait tools.
 */
package androidx.appcompat.widget

import android.view.View

class j4_2(
    @JvmField val a: View,
    @JvmField val b: View,
    @JvmField val c: View,
    @JvmField val d: View,
    @JvmField val e: View,
    @JvmField val f: View,
    @JvmField val g: View,
    @JvmField val h: View,
    @JvmField val kind: Int,
)
