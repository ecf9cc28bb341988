package ixvelio.app.remove.data

/** A restyle style: its id, its preview picture and its name. */
data class Effect(val styleId: String, val thumbnailUrl: String? = null, val name: String? = null)
