package helpers

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/**
 * Keeps a view [marginDp] above the navigation bar: its bottom margin becomes the navigation bar's
 * height plus [marginDp] density-independent pixels.
 */
class NavigationBarInsetsListener(private val marginDp: Float) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val margin = (marginDp * view.resources.displayMetrics.density).toInt()
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = navigationBar.bottom + margin
        }
        return insets
    }
}
