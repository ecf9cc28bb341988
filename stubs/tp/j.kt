/* Stands for a kotlin-reflect holder of a lazily computed list of descriptors (a library internal). */
package tp

class j(@JvmField val e: Lazy<List<*>?>)
