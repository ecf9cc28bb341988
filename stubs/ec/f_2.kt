/* Stands for navigation-fragment's findNavController(fragment) (J) and NavController.navigateUp (n); it hands on to them. */
package ec

import androidx.compose.foundation.layout.fillMaxSize
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class f_2(@JvmField val controller: NavController) {
    /** navigateUp() */
    fun n(): Boolean = controller.navigateUp()

    companion object {
        @JvmStatic
        fun J(fragment: Fragment): f_2 = f_2(NavHostFragment.findNavController(fragment))

        /** Material 3's CircularProgressIndicator, called with an explicit composer (the sign-in screen's loading state). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun b(changed: Int, composer: androidx.compose.runtime.Composer) {
            val content: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize(), androidx.compose.ui.Alignment.Center) {
                    androidx.compose.material3.CircularProgressIndicator()
                }
            }
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
