/* Shrunk name of Navigation's NavHostController; it hands on to the real one. */
package j7

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController

class j0_2(@JvmField val controller: NavHostController) {
    /** setLifecycleOwner */
    fun x(owner: LifecycleOwner) {
        controller.setLifecycleOwner(owner)
    }
}
