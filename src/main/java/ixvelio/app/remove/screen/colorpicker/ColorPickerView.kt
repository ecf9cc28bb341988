package ixvelio.app.remove.screen.colorpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The round colour wheel view; AppHelpers' clampToCircle keeps touch points on it. */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
