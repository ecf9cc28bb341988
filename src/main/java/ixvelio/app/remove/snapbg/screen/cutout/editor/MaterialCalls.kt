package ixvelio.app.remove.snapbg.screen.cutout.editor

import android.view.View
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout

// The shrunk names of the Material calls the cut-out editor makes, handing on to the real members.

/** getTabAt */
fun TabLayout.i(index: Int): TabLayout.Tab? = getTabAt(index)

/** addOnTabSelectedListener */
fun TabLayout.a(listener: TabLayout.OnTabSelectedListener) = addOnTabSelectedListener(listener)

/** setCustomView */
fun TabLayout.Tab.b(view: View): TabLayout.Tab = setCustomView(view)

/** select */
fun TabLayout.Tab.a() = select()

/** addOnChangeListener */
fun Slider.b(listener: Slider.OnChangeListener) = addOnChangeListener(listener)

/** addOnSliderTouchListener */
fun Slider.a(listener: Slider.OnSliderTouchListener) = addOnSliderTouchListener(listener)
