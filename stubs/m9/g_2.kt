/* Stands for Coil's Scale. */
package m9

typealias g_2 = coil.size.Scale
