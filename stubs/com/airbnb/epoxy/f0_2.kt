/*
 * Stands for Epoxy's EpoxyModel, handed on to the real com.airbnb.epoxy.EpoxyModel: the
 * hand-written generated models override the short names, which the real callbacks call.
 * m/l = id, q = onMutation, c = addTo, d = addWithDebugValidation, u = validateStateHasNotChangedSinceAdded,
 * g = spanSizeOverride, i = getDefaultLayout, j = getSpanSize, k = getViewType, h = buildView,
 * e/f = bind, t = unbind.
 */
package com.airbnb.epoxy

import android.view.View
import android.view.ViewGroup

abstract class f0_2<T : Any> : EpoxyModel<T>() {

    /** The span size override (EpoxyModel.spanSizeOverride). */
    var g: EpoxyModel.SpanSizeOverrideCallback? = null
        set(value) {
            field = value
            spanSizeOverride(value)
        }

    fun m(id: CharSequence?): f0_2<T> {
        id(id)
        return this
    }

    open fun l(id: Long): f0_2<T> {
        id(id)
        return this
    }

    fun q() = onMutation()

    fun d(controller: EpoxyController) = addWithDebugValidation(controller)

    fun u(position: Int, message: String) = validateStateHasNotChangedSinceAdded(message, position)

    open fun c(controller: x_2) = addTo(controller)

    abstract fun i(): Int

    open fun j(totalSpanCount: Int): Int = totalSpanCount

    open fun k(): Int = layout

    open fun h(parent: ViewGroup): View = super.buildView(parent)

    open fun e(holder: T) {}

    open fun f(holder: T, previousModel: f0_2<*>) = e(holder)

    open fun t(holder: T) {}

    override fun getDefaultLayout(): Int = i()

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = j(totalSpanCount)

    override fun getViewType(): Int = k()

    override fun buildView(parent: ViewGroup): View = h(parent)

    override fun bind(holder: T) = e(holder)

    override fun bind(holder: T, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel is f0_2<*>) f(holder, previouslyBoundModel) else e(holder)
    }

    override fun unbind(holder: T) = t(holder)
}
