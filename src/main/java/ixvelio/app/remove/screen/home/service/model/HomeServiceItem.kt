/*
 * Holds one service section for the home screen: an identifier, a title, its use-case entries, and
 * a badge that is empty unless one is given.
 */
package ixvelio.app.remove.screen.home.service.model

data class HomeServiceItem(
    val id: String,
    val title: String,
    val items: List<HomeServiceUseCaseItem>,
    val badge: String = ""
)
