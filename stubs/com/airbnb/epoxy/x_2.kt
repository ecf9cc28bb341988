/*
 * Stands for Epoxy's EpoxyController, handed on to the real com.airbnb.epoxy.EpoxyController.
 * Its `addInternal` (package-private in Epoxy) is open to the app's controllers, which add their
 * hand-written generated models with it.
 */
package com.airbnb.epoxy

abstract class x_2 : EpoxyController() {
    /** EpoxyController.addInternal: adds [modelToAdd] to the models being built. */
    public override fun addInternal(modelToAdd: EpoxyModel<*>) {
        super.addInternal(modelToAdd)
    }
}
