/* The decompiled name of Compose's PlatformTypefaces (internal to compose-ui-text); not a purchase view model. */
package v2

import android.graphics.Typeface

interface PurchaseViewModel {
    fun createDefault(style: Int, weight: ExportViewModel): Typeface

    fun createFromFamily(family: GenericFamily, weight: ExportViewModel, style: Int): Typeface
}
