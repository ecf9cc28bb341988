/*
 * Stand-in for Play Integrity (com.google.android.play:integrity), which needs Google Play on the
 * device. It answers each request with an unsigned verdict for its nonce, which only this project's
 * local backend accepts.
 */
package com.google.android.play.core.integrity

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object IntegrityManagerFactory {
    @JvmStatic
    fun create(context: Context): IntegrityManager = IntegrityManager()
}

class IntegrityManager internal constructor() {
    fun requestIntegrityToken(request: IntegrityTokenRequest): Task<IntegrityTokenResponse> =
        Tasks.forResult(IntegrityTokenResponse("unsigned-verdict." + request.nonce()))
}

class IntegrityTokenRequest private constructor(private val nonce: String) {
    fun nonce(): String = nonce

    class Builder internal constructor() {
        private var nonce: String? = null

        fun setNonce(nonce: String): Builder = apply { this.nonce = nonce }

        fun build(): IntegrityTokenRequest = IntegrityTokenRequest(requireNotNull(nonce) { "nonce is required" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class IntegrityTokenResponse internal constructor(private val token: String) {
    fun token(): String = token
}
