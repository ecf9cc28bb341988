package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image button that is switched on and off by clicks: each click flips its selected state after
 * its click listener ran, so the listener sees the state from before the click.
 */
class ToggleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    override fun performClick(): Boolean {
        val handled = super.performClick()
        isSelected = !isSelected
        return handled
    }
}
