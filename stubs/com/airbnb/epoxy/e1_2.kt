/* Stands for Epoxy's WrappedEpoxyModelClickListener (a model click listener as a View.OnClickListener). */
package com.airbnb.epoxy

import android.view.View

class e1_2<T : EpoxyModel<*>, V>(listener: OnModelClickListener<T, V>) : View.OnClickListener by WrappedEpoxyModelClickListener(listener)
