/* Stands for kotlin-reflect's DeserializationComponents (e = the annotation loader). */
package op

class h_2(@JvmField val e: AnnotationLoader) {
    /** kotlin-reflect's AnnotationAndConstantLoader (t = loadTypeParameterAnnotations). */
    interface AnnotationLoader {
        fun t(proto: Any?, nameResolver: metadata.NameResolver): List<Any?>
    }
}
