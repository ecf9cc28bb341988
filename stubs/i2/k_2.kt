/* Stands for Compose's AndroidComposeView.ViewTreeOwners (a compose-ui internal): the view's lifecycle owner is a. */
package i2

import androidx.lifecycle.LifecycleOwner

class k_2(@JvmField val a: LifecycleOwner)
