package pickerui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import media.MediaAsset

/**
 * The picker grid's span and key rules; [kind] selects which: 12, 14, 16 and 17 span the whole
 * line (the bottom spacer, the samples header, the album tab and the permission prompt); 15 is
 * the key of a sample, its uri, which can't equal the grid's fixed string keys.
 */
class GridItemSpec(
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(argument: Any?): Any = when (kind) {
        12, 14, 16, 17 -> GridItemSpan((argument as LazyGridItemSpanScope).maxLineSpan)
        15 -> (argument as MediaAsset).uri.toString()
        else -> throw IllegalArgumentException("Unknown grid rule $kind")
    }
}
