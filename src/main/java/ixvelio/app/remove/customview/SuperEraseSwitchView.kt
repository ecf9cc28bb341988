package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SwitchCompat

/** The super-erase on/off switch; the listener hears each switch tap. */
class SuperEraseSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {
    fun setOnSwitchClickListener(listener: View.OnClickListener) = setOnClickListener(listener)
}
