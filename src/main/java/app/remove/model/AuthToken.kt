package app.remove.model

/** A token that the backend issued, and when it stops being accepted (epoch millis). */
data class AuthToken(val value: String, val expiresAt: Long)
