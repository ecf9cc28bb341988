package itemviews

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** View binding of generate_background_more_item_view. */
class GenerateMoreItemBinding(val root: View, val generateMore: TextView, val icGenmorePro: ImageView)
