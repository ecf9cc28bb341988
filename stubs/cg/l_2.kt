/* Stands for the delayed-resume Runnable of kotlinx.coroutines' HandlerContext (a library internal). */
package cg

/** Runs block when the handler gets to it. */
class l_2(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
