/*
 * Stand-in for kotlinx.serialization's ClassValue-based serializer cache (internal to
 * kotlinx-serialization-core): a java.lang.ClassValue whose entries the owner's factory computes.
 */
package instances

import app.holder.ValueHolder
import functions.Factory
import serial.Provider

/** One entry per class, computed once by the owner's factory (the owner's secondary value). */
class InstanceCache(private val owner: ValueHolder) : ClassValue<CacheEntry>() {
    override fun computeValue(type: Class<*>): CacheEntry =
        CacheEntry((owner.secondary as Factory).invoke(type.kotlin) as Provider)
}
