/* Stands for kotlin-reflect's DescriptorUtils.isKindOf (n: kind 1 = class, 3 = enum class). */
package ep

object d_2 {
    @JvmStatic fun n(descriptor: Any?, kind: Int): Boolean {
        val jClass = (descriptor as? co.e_2)?.jClass ?: return false
        return when (kind) {
            1 -> !jClass.isInterface && !jClass.isEnum && !jClass.isAnnotation
            3 -> jClass.isEnum
            else -> false
        }
    }
}
