/* Stands for kotlin-reflect's TypeParameterUpperBoundEraser. */
package r9

class e2
