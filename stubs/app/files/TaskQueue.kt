/*
 * Stand-in for the AdColony SDK's file-job queue (AdColony is discontinued and not served): jobs run one
 * at a time, each job calling next() when it is done.
 */
package app.files

import java.util.ArrayDeque
import java.util.concurrent.Executors

/** File jobs waiting to run, in order. */
class TaskQueue {
    private val jobs = ArrayDeque<Runnable>()
    private var running = false

    /** Adds a job; it starts when no other job runs. */
    fun add(job: Runnable) {
        synchronized(this) {
            jobs.add(job)
            if (running) return
            running = true
        }
        next(this)
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        /** Starts the next job of the queue, or marks the queue idle when none waits. */
        @JvmStatic
        fun next(queue: TaskQueue) {
            val job = synchronized(queue) {
                queue.jobs.poll().also { if (it == null) queue.running = false }
            } ?: return
            executor.execute(job)
        }
    }
}
