package viewbinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView

/** View binding of background_generation_resize_bottom_sheet. */
class ResizeSheetBinding(val ivCancel: ImageView, val root: ConstraintLayout, val rcvOptions: EpoxyRecyclerView)
