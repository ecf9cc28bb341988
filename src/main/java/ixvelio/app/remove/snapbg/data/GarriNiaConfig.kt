package ixvelio.app.remove.snapbg.data

/** The snap-bg editor's settings of the remote configuration (KEY_SNAP_BG_EDITOR_CONFIG). */
class GarriNiaConfig
