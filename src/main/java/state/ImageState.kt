package state

import app.editor2.EditorStateBase

/**
 * What the photo editor holds of the cut-out of its image: nothing yet (UninitializedState), no
 * cut-out (EmptyState), or a background removed (RemovedState).
 */
abstract class ImageState : EditorStateBase()
