package logging

import timber.log.Timber

/** The app's log, handed on to Timber. */
object Logger {
    val tree: LogTree = LogTree()

    /** Logs [t] as an error, under the name the photo editor calls it by. */
    fun error(t: Throwable) {
        tree.error(t)
    }

    /** The same log, under the name the video slider reads it by. */
    val instance: LogTree
        get() = tree

    /** The same log, under the name the network code reads it by. */
    val logService: LogTree
        get() = tree

    class LogTree {
        /** Tags the next message. */
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun d(t: Throwable?, message: String) {
            Timber.d(t, message)
        }

        fun debug(message: String) {
            Timber.d(message)
        }

        fun error(t: Throwable) {
            Timber.e(t)
        }
    }
}
