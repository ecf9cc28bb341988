/* Stands for Navigation's NavController (a NavHostController where x() is called); it hands on to the real one. */
package j7

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class j0_2(@JvmField val controller: NavController) {
    /** setLifecycleOwner */
    fun x(owner: LifecycleOwner) {
        (controller as NavHostController).setLifecycleOwner(owner)
    }

    companion object {
        /** navigate(route) */
        @JvmStatic
        fun m(navController: j0_2, route: String) = navController.controller.navigate(route)
    }
}
