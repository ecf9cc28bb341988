package shared

/** State shared between screens, made by ServiceFactory (kind 9). Nothing reads it. */
class SharedState
