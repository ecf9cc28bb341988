/* Shrunk name of Retrofit's Retrofit, handed on to the real class. */
package xs

typealias r0 = retrofit2.Retrofit
