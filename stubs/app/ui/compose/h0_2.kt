/* Stands for Material 3's ColorScheme (as the composer's k() wraps it: o0.d_2, with the cached text field colours S). */
package app.ui.compose

typealias h0_2 = o0.d_2
