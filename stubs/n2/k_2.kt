/* Stands for the scroll-capture candidate consumer (a Function1). */
package n2

typealias k_2 = (Any?) -> Any?
