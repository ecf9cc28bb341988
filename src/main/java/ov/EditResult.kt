package ov

import ixvelio.app.remove.screen.removebg.customview.BrushStroke
import java.util.Stack

/** An edit of a cut-out: its image and mask files and the brush history that goes with them. */
data class EditResult(
    val originPath: String?,
    val maskPath: String?,
    val kind: Int,
    val undoStack: Stack<BrushStroke>,
    val redoStack: Stack<BrushStroke>,
)
