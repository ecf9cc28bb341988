package app.logging

import logging.Logger

/** Reports a caught error to the app's log. */
object ErrorReporter {
    val instance: ErrorReporter get() = this

    fun report(t: Throwable) = Logger.error(t)
}
