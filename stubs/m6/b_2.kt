/* Library type seen only as a parameter of AbstractBarcodeWriter's abstract render members (no implementation or caller). */
package m6

typealias b_2 = Any
