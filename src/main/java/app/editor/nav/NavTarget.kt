package app.editor.nav

/** A navigation destination, by its route. */
data class NavTarget(val route: String)
