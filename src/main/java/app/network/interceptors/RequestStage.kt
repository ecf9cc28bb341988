package app.network.interceptors

/** Which point of a tagged request was reached: PRIMARY = the call started, SECONDARY = its response body started. */
enum class RequestStage {
    PRIMARY,
    SECONDARY,
}
