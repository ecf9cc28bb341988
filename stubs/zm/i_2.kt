/* Stands for the stdlib's Lazy, seen from Java; it hands on to the Lazy it wraps. */
package zm

class i_2<out T>(lazy: Lazy<T>) : Lazy<T> by lazy
