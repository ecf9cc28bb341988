package app.dialog

/** What a connection error dialog tells of: no internet, or a failed request to the app's server. */
enum class ConnectionType { INTERNET, API }
