/* The decompiled name of kotlinx.coroutines' CoroutineScope. */
package scopes

typealias ScopedObject = kotlinx.coroutines.CoroutineScope
