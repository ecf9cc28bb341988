package app.databinding

import android.view.View

/** The binding of the remove-object suggestion banner. */
class SuggestionBannerBinding(val root: View) {
    companion object {
        @JvmStatic
        fun bind(view: View) = SuggestionBannerBinding(view)
    }
}
