/* Stands for kotlin-reflect's NotFoundClasses type-parameter count lambda (e: none for a class id). */
package co

object q_2 {
    @JvmField val e: (Any?) -> Any? = { 0 }
}
