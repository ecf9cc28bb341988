/*
 * Stands for Epoxy's GeneratedModel, handed on to the real com.airbnb.epoxy.GeneratedModel:
 * a = handlePostBind, b = handlePreBind (the short names take the position first).
 */
package com.airbnb.epoxy

interface n0_2<T : Any> : GeneratedModel<T> {
    fun a(position: Int, holder: T)

    fun b(position: Int, holder: T)

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: T, position: Int) = b(position, objectToBind)

    override fun handlePostBind(objectToBind: T, position: Int) = a(position, objectToBind)
}
