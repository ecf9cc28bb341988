/* Stands for Coil's Transformation (array element type). */
package o9

typealias c_2 = coil.transform.Transformation
