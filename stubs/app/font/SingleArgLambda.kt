/* Stand-in for DataStore's SimpleActor completion callback (onComplete; a library internal). */
package app.font

/** Told the cause (or null) when the actor's scope completes. */
fun interface SingleArgLambda {
    fun invoke(cause: Throwable?)
}
