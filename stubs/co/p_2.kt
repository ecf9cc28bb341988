/* Stands for kotlin-reflect's ClassId::getOuterClassId reference (a). */
package co

object p_2 {
    @JvmField val a: (Any?) -> Any? = { (it as bp.b_2).outer }
}
