package logging

import timber.log.Timber

/** The app's log, handed on to Timber. */
object Logger {
    val tree: LogTree = LogTree()

    class LogTree {
        /** Tags the next message. */
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun d(t: Throwable?, message: String) {
            Timber.d(t, message)
        }
    }
}
