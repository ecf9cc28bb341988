/* The decompiled name of Compose's FontWeight (not the app's export view model). */
package v2

typealias ExportViewModel = androidx.compose.ui.text.font.FontWeight
