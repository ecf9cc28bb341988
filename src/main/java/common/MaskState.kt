package common

/** The mask that a remove-text scan gives the editor (see app.editor2.ScannedMask). */
abstract class MaskState
