/* The decompiled name of okio's Buffer. */
package nr

typealias ByteSink = okio.Buffer
