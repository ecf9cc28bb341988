/* Stand-in for a library source type (a library internal). */
package sources

/** A source of values. */
interface Source
