/*
 * Stands for Epoxy's OnModelClickListener, handed on to the real
 * com.airbnb.epoxy.OnModelClickListener: `f` is onClick(model, parentView, clickedView, position).
 */
package com.airbnb.epoxy

import android.view.View

interface x0_2 : OnModelClickListener<f0_2<Any>, Any?> {
    fun f(model: f0_2<*>, holder: Any?, view: View, position: Int)

    override fun onClick(model: f0_2<Any>, parentView: Any?, clickedView: View, position: Int) =
        f(model, parentView, clickedView, position)
}
