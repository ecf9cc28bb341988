/* Stands for kotlin-reflect's NotFoundClasses (g = the stand-in class of a missing id). */
package ag

open class m_2 {
    open fun g(classId: bp.b_2, typeParametersCount: List<Any?>): co.e_2 = co.e_2(Any::class.java)
}
