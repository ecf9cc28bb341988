package items

import android.view.View

/** A list item model that hands clicks on its view to [clickListener]. */
open class ClickableItemModel(var clickListener: View.OnClickListener? = null)
