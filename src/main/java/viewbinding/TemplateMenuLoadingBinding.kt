package viewbinding

import android.view.View

/** The views of layout/template_menu_loading_view: the shimmer, the retry button and its row. */
class TemplateMenuLoadingBinding(
    val root: View,
    val loading: View,
    val refresh: View,
    val retryLayout: View,
)
