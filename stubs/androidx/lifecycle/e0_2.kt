/* Shrunk name of AndroidX Lifecycle's LifecycleOwner. */
package androidx.lifecycle

typealias e0_2 = LifecycleOwner
