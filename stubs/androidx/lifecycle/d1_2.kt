/* Shrunk name of androidx.lifecycle.SavedStateHandle, handed on to the real class. */
package androidx.lifecycle

typealias d1_2 = SavedStateHandle
