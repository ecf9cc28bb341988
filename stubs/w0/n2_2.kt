/* Stands for a Compose runtime state holder (a library internal). */
package w0

class n2_2(@JvmField var value: Any? = null)
