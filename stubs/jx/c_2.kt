/* Stands for Timber's Timber.Forest (the static log), handed on to the real Timber. */
package jx

import timber.log.Timber

class c_2 private constructor() {
    /** Timber.e(t) */
    fun f(t: Throwable) {
        Timber.e(t)
    }

    /** Timber.d(t) */
    fun a(t: Throwable) {
        Timber.d(t)
    }

    /** Timber.d(t, message) */
    fun d(t: Throwable, message: String) {
        Timber.d(t, message)
    }

    /** Timber.tag(tag) for the next call */
    fun i(tag: String) {
        Timber.tag(tag)
    }

    /** Timber.e(message) */
    fun e(message: String) {
        Timber.e(message)
    }

    /** Timber.d(message) */
    fun b(message: String) {
        Timber.d(message)
    }

    companion object {
        @JvmField
        val a = c_2()
    }
}
