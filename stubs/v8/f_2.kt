/* Shrunk class that R8 merged from several libraries' statics; each member hands on to the real API. */
package v8

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object f_2 {
    /** Koin's named(). */
    fun q(name: String): Qualifier = named(name)
}
