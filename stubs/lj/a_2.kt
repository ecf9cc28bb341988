/* Stands for zxing's EncodeHintType. */
package lj

typealias a_2 = com.google.zxing.EncodeHintType
