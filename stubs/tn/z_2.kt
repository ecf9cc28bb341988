/* Shrunk name of kotlin-stdlib's KVariance. */
package tn

typealias z_2 = kotlin.reflect.KVariance
