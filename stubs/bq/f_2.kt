/* Stands for kotlin-reflect's SmartList (a = size). */
package bq

class f_2 : ArrayList<Any?>() {
    val a: Int get() = size
}
