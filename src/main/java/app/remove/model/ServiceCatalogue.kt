package app.remove.model

import app.ui.AbstractBarcodeWriter

/**
 * Every service the app offers, in home order, as AbstractBarcodeWriter.buildToolItems() lists
 * them.
 */
object ServiceCatalogue {

    fun services(): List<SnapService> = AbstractBarcodeWriter.buildToolItems()
}
