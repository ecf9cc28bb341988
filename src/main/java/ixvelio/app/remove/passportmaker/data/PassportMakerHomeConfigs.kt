package ixvelio.app.remove.passportmaker.data

/** The passport maker home's settings of the remote configuration. */
class PassportMakerHomeConfig

/** The passport maker editor's settings of the remote configuration. */
class PassportMakerEditorConfig
