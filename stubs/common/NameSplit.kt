/* The triple (package parts, simple names, is local) of kotlin-metadata's NameResolverImpl: a Kotlin Triple. */
package common

typealias NameSplit = Triple<Any?, Any?, Any?>
