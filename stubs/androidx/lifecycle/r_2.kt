/* Shrunk name of AndroidX Lifecycle's Lifecycle.State. */
package androidx.lifecycle

typealias r_2 = Lifecycle.State
