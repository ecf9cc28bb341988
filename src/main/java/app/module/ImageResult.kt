package app.module

/** The state of an image that Coil loads into a Compose painter. */
typealias ImageResult = coil.compose.AsyncImagePainter.State
