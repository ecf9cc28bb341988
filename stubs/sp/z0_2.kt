/* Stands for a kotlin-reflect descriptor that a substitutor can rewrite (a library internal). */
package sp

open class z0_2 {
    /** This descriptor with the substitutor's replacements (substitute). */
    open fun q0(substitutor: tp.g_2): Any? = substitutor.substitute(this)
}
