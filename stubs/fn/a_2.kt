/* Stands for the stdlib's BaseContinuationImpl (internal to the stdlib; only tested with `is` here). */
package fn

interface a_2
