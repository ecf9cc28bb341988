/* Shrunk name of kotlin-reflect's TypeParameterUpperBoundEraser. */
package r9

class e2
