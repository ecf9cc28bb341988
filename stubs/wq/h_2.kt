/*
 * Stands for kotlinx-serialization-json's JsonDecodingException (internal there): a
 * SerializationException with the message; kind is a selector and unused.
 */
package wq

import kotlinx.serialization.SerializationException

class h_2(message: String, kind: Int) : SerializationException(message)
