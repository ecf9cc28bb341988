/* Stands for kotlin-reflect's KFunctionImpl (a library internal): its container (h) and JVM signature (i). */
package wn

class a0_2(@JvmField val h: Container, @JvmField val i: String) {
    /** KDeclarationContainerImpl: its constructors (j) and functions by name (k). */
    class Container(private val members: List<co.s_2>) {
        fun j(): Collection<co.s_2> = members.filter { it.name == "<init>" }

        fun k(name: bp.f_2): Collection<co.s_2> = members.filter { it.name == name.name }

        override fun toString(): String = "container of ${members.size} members"
    }
}
