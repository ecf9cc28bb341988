/* Shrunk name of Coil's Size. */
package m9

typealias h_2 = coil.size.Size
