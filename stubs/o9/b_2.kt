/* Stands for Coil's Transformation. */
package o9

typealias b_2 = coil.transform.Transformation
