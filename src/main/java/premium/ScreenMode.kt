package premium

/**
 * How the plan screen was opened, given as an index into the entries by the "screen_mode" extra:
 * as a popup, for the limited-time deal, or as the normal screen (index 2, the default).
 */
enum class ScreenMode {
    POPUP,
    LIMITED_DEAL,
    NORMAL,
}
