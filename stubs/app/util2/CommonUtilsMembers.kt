/* Member names of real library classes as CommonUtils reads them; each hands on to the real member. */
package app.util2

import okhttp3.Protocol

/** OkHttp's Protocol text ("http/1.1", "h2" ...), which Protocol.toString() gives. */
internal val Protocol.protocol: String
    get() = toString()
