/* Stand-in for kotlinx.serialization's internal CacheEntry (internal to kotlinx-serialization-core). */
package instances

import serial.Provider

/** One cached serializer lookup; a null provider records that the class has none. */
class CacheEntry(@JvmField val provider: Provider)
