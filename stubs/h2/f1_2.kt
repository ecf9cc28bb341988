/* Shrunk name of Compose's node coordinator, as the layout coordinates it is. */
package h2

typealias f1_2 = androidx.compose.ui.layout.LayoutCoordinates
