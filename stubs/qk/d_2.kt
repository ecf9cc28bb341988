/* Library type seen only as a parameter of AbstractBarcodeWriter's abstract render members (no implementation or caller). */
package qk

typealias d_2 = Any
