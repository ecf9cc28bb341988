package ixvelio.app.remove.passportmaker.data

/**
 * The passport preview's remote settings (KEY_PASSPORT_MAKER_PREVIEW_CONFIG): whether the face
 * guideline shows when the preview opens. Unset, it stays hidden until the user switches it on.
 */
data class PassportMakerPreviewConfig(
    val showGuideline: Boolean? = null,
)
