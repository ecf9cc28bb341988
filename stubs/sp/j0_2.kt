/* Stands for kotlin-reflect's StarProjectionImpl (a = its type parameter). */
package sp

class j0_2(@JvmField val a: co.n0_2)
