/* A cached serializer of kotlinx.serialization's class caches (null when the class has none). */
package serial

import kotlinx.serialization.KSerializer

typealias Provider = KSerializer<*>?
