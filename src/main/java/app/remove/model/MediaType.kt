package app.remove.model

/** The kind of media a service works on. */
enum class MediaType {
    PHOTO,
    VIDEO
}
