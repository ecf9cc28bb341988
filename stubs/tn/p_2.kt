/* Stands for the stdlib's KProperty0. */
package tn

typealias p_2 = kotlin.reflect.KProperty0<Any?>
