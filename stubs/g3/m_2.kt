/*
 * Stands for Compose ui's view-interop focus node (FocusGroupPropertiesNode): the embedded view, its
 * focused child (n) and the owner view that hosts the composition.
 */
package g3

import android.view.View

class m_2(@JvmField val view: View, @JvmField val owner: View, @JvmField var n: View? = null)
