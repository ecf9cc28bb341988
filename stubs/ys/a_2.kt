/* Shrunk name of Retrofit's Converter.Factory, handed on to the real class. */
package ys

typealias a_2 = retrofit2.Converter.Factory
