package tabs

/** An open tab of the home screen, named by its route. */
data class Tab(val route: String)
