package ixvelio.app.remove.data

/** A style of an AI style tool, as the backend lists it: its id, its preview picture and its name. */
open class Effect(val styleId: String, val thumbnailUrl: String? = null, val name: String? = null)
