/*
 * Relays error bundles to the held target and refuses any call that carries an origin.
 */
package app.ixrivia

import android.os.Bundle
import android.text.TextUtils
import com.google.android.gms.measurement.internal.S3_2
import com.google.android.gms.measurement.internal.i2_2

class ErrorLogListener(val target: Any?) : S3_2 {

    override fun a(origin: String?, eventName: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        // The cast comes before the origin check, so a target of another type throws
        // ClassCastException before the origin is looked at.
        val owner = target as i2_2
        // Only events without an origin may be logged from the client side.
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        owner.u("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }
}
