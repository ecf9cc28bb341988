/* Stands for kotlin-reflect's Annotations (a = EMPTY), handed on to kotlin-reflect's own: no annotations. */
package eo

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl

object g_2 {
    @JvmField val a: Annotations = AnnotationsImpl(emptyList())
}
