package app.editor

/** The offer the home screen opens: the limited deal or the normal plans. */
enum class LimitedDealKind { LIMITED_DEAL, NORMAL }
