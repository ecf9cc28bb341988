/* Stands for kotlin-reflect's ArrayValue: constants and the lambda that computes the array's type. */
package gp

class b_2(value: List<g_2>, @JvmField val computeType: (Any?) -> Any?) : g_2(value)
