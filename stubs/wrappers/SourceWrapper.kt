/* Stand-in for a library wrapper of a source (a library internal). */
package wrappers

import sources.Source

/** The source, wrapped as kind says. */
class SourceWrapper(@JvmField val source: Source, @JvmField val kind: Int)
