/* Stands for kotlin-reflect's KClassImpl.Data (a library internal): its class (e), whose Java class is e.m.c. */
package wn

class p_2(@JvmField val e: Owner) {
    /** The KClassImpl. */
    class Owner(@JvmField val m: JavaClass) {
        override fun toString(): String = "class " + m.c.name
    }

    /** The Java class it wraps. */
    class JavaClass(@JvmField val c: Class<*>)
}
