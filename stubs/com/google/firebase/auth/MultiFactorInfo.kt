/*
 * Stand-in for Firebase Authentication's second-factor infos (com.google.firebase:firebase-auth is not
 * served here): an enrolled second factor, by phone or by an authenticator app (TOTP).
 */
package com.google.firebase.auth

/** A second factor enrolled by a user. */
abstract class MultiFactorInfo(val uid: String, val displayName: String?, val enrollmentTimestamp: Long) {
    abstract val factorId: String
}

/** A phone second factor. */
class PhoneMultiFactorInfo(uid: String, displayName: String?, enrollmentTimestamp: Long, val phoneNumber: String) :
    MultiFactorInfo(uid, displayName, enrollmentTimestamp) {
    override val factorId: String get() = "phone"
}

/** An authenticator app (TOTP) second factor. */
class TotpMultiFactorInfo(uid: String, displayName: String?, enrollmentTimestamp: Long, val totpInfo: Any) :
    MultiFactorInfo(uid, displayName, enrollmentTimestamp) {
    override val factorId: String get() = "totp"
}
