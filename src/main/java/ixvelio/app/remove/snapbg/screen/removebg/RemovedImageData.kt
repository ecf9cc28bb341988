package ixvelio.app.remove.snapbg.screen.removebg

/**
 * The result of a background removal that the editor keeps with its state and history. The photo
 * editor only carries it along, so no fields are read here yet.
 */
class RemovedImageData
