package ou

/** The payload of an event that carries nothing but its code. */
object EmptyPayload
