package callbacks

import android.view.View
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo

/** A layer callback with a flag (a tap on the remove icon, or the "more" menu). */
typealias LayerFlagCallback = (View, Boolean) -> Unit

/** A layer callback (edit, delete, double tap). */
typealias LayerCallback = (View) -> Unit

/** A layer moved, scaled or rotated: the view and its transform before the gesture. */
typealias TransformCallback = (View, LayerTransformInfo?) -> Unit
