package app.collage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One frame of a photo collage. */
class CollageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
