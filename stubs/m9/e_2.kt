/* Stands for Coil's RealSizeResolver: always answers the given size. */
package m9

import coil.size.Size
import coil.size.SizeResolver

class e_2(private val size: Size) : SizeResolver {
    override suspend fun size(): Size = size
}
