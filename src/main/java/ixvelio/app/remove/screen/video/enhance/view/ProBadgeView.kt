package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

/** The "PRO" badge, shown to premium users. */
class ProBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setPro(isPro: Boolean) {
        isVisible = isPro
    }
}
