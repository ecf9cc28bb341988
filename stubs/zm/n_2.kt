/* Stands for the stdlib's Result.Failure (the boxed failure of a Result). */
package zm

class n_2(@JvmField val a: Throwable)
