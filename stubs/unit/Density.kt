/* The decompiled name of Compose's Density. */
package unit

typealias Density = androidx.compose.ui.unit.Density
