/* Stands for kotlin-reflect's lazily computed type (a library internal): c computes it. */
package sp

class d0_2(@JvmField val c: () -> Any?)
