/* Stand-in for a library's type-parameter buffer slot (a library internal). */
package types

/** One slot of the type-parameter buffer. */
class TypeParamBuffer
