/*
 * Wraps a zero-argument property reference as a ColorProducer whose value is the referenced
 * Color's packed Long; two adapters are equal when they wrap equal references, and hashCode is
 * consistent with that.
 */
package app.ui.compose

import colors.Color
import colors.ColorProducer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0 as PropertyRef

class LongStateAdapter(
    @JvmField val liveData: PropertyRef
) : ColorProducer, FunctionAdapter {

    override val value: Long
        get() = (liveData.get() as Color).value

    override fun getFunctionDelegate(): Function<*> {
        return liveData
    }

    override fun equals(other: Any?): Boolean {
        return (other is ColorProducer) && (other is FunctionAdapter) && liveData == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return liveData.hashCode()
    }
}
