/* The class wn.p1_2: kotlin-reflect statics (UtilKt). */
package wn

object p1_2 {
    /** The Java class of a class descriptor (toJavaClass), or null for other classifiers. */
    @JvmStatic
    fun k(classifier: Any?): Class<*>? = (classifier as? co.e_2)?.jClass
}
