package asset

/** The kind of media a picker offers. */
enum class AssetType {
    PHOTO,
    VIDEO,
}
