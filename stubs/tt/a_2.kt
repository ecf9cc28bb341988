/* Stands for kotlin-reflect's type mapping (i = mapType to a JvmType): a primitive class maps to Primitive, anything else to Object. */
package tt

import androidx.compose.foundation.verticalScroll

object a_2 {
    @JvmStatic fun i(type: sp.b0_2, mode: uo.q_2, factory: bq.c_2): uo.k_2 {
        val jClass = (type.classifier as? co.e_2)?.jClass ?: Any::class.java
        val primitive = if (type.nullable) null else jClass.kotlin.javaPrimitiveType
        return if (primitive != null) uo.j(kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType.valueOf(primitive.name.uppercase()))
        else uo.i_2(jClass.name.replace('.', '/'))
    }

    /** Compose's rememberScrollState(), called with an explicit composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState {
        var state: androidx.compose.foundation.ScrollState? = null
        val content: @androidx.compose.runtime.Composable () -> Unit = { state = androidx.compose.foundation.rememberScrollState() }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }

    /** Compose's Modifier.verticalScroll(state). */
    @JvmStatic fun r(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState): androidx.compose.ui.Modifier =
        modifier.verticalScroll(state)
}
