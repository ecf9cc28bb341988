package app.remove.model

import app.ui.AbstractBarcodeWriter

/**
 * Every service the app offers, in home order: the first commit's catalogue
 * AbstractBarcodeWriter.buildToolItems() (where SnapService is named ToolItem).
 */
object ServiceCatalogue {

    fun services(): List<SnapService> = AbstractBarcodeWriter.buildToolItems()
}
