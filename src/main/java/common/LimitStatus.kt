package common

/** Whether a free user may still use a limited feature today (AVAILABLE) or has used it up (LIMIT). */
enum class LimitStatus {
    AVAILABLE,
    LIMIT,
}
