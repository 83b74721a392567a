/*
 * Holds an installation id and an auth token, either of which may be null, as a value type whose
 * equality, hash and text form all depend on both fields.
 */
package com.google.firebase.crashlytics.internal.common

internal class FirebaseInstallationId(val fid: String?, val authToken: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirebaseInstallationId) return false
        if (fid != other.fid) return false
        if (authToken != other.authToken) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so with both fields null the result is 31 * 0 + 0 = 0.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
