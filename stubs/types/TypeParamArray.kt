/* Stand-in for a library's type-parameter array element (a library internal). */
package types

/** One type parameter's entry. */
class TypeParamArray
